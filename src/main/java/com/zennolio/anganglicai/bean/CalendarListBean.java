/*
 * Beside BaseBean's errors, it nests a DataBean with two AmountBean values, today and month, each
 * holding a double amount. ListBean pairs a title with a long plandate and a double amount.
 */
package com.zennolio.anganglicai.bean;

public class CalendarListBean extends BaseBean {

    private DataBean data;

    /**
     * Returns null while data is unset, so a chain such as getData().getToday() needs a null check
     * first.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AmountBean today;
        private AmountBean month;

        public AmountBean getToday() {
            return today;
        }

        public AmountBean getMonth() {
            return month;
        }

        public static class AmountBean {

            /**
             * A double defaults to 0.0 when it is never assigned, so a missing amount reads as
             * zero rather than null.
             */
            private double amount;

            public double getAmount() {
                return amount;
            }
        }

        public static class ListBean {

            private String title;
            private long plandate;
            private double amount;

            public String getTitle() {
                return title;
            }

            public long getPlandate() {
                return plandate;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
