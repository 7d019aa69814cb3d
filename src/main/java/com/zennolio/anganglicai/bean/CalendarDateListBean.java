/*
 * Extends CreditorPlanListBean and nests a ListBean holding one plandate as a long.
 */
package com.zennolio.anganglicai.bean;

public class CalendarDateListBean extends CreditorPlanListBean {

    public static class ListBean {

        private long plandate;

        public long getPlandate() {
            return plandate;
        }
    }
}
