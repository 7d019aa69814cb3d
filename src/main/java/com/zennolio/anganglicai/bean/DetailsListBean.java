/*
 * At the top level it carries only BaseBean's errors. The nested ListBean has a long plandate, a
 * double amount and an int state, each defaulting to zero.
 */
package com.zennolio.anganglicai.bean;

public class DetailsListBean extends BaseBean {

    public static class ListBean {

        private long plandate;
        private double amount;
        private int state;

        public long getPlandate() {
            return plandate;
        }

        public double getAmount() {
            return amount;
        }

        public int getState() {
            return state;
        }
    }
}
