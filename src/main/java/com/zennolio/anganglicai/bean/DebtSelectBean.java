/*
 * Three levels deep: debt holds a DebtBean, which holds a ResultBean with a String id, int type
 * and period, and double rate, bonusPer, buymin, amount and inbox. Reaching those values takes
 * getDebt().getResult(), and either step returns null when unset.
 */
package com.zennolio.anganglicai.bean;

public class DebtSelectBean extends BaseBean {

    private DebtBean debt;

    public DebtBean getDebt() {
        return debt;
    }

    public static class DebtBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String id;
            /**
             * Primitives default to zero, so an unset type, rate or amount reads as 0 or 0.0
             * rather than null.
             */
            private int type;
            private double rate;
            private double bonusPer;
            private int period;
            private double buymin;
            private double amount;
            private double inbox;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public double getRate() {
                return rate;
            }

            public double getBonusPer() {
                return bonusPer;
            }

            public int getPeriod() {
                return period;
            }

            public double getBuymin() {
                return buymin;
            }

            public double getAmount() {
                return amount;
            }

            public double getInbox() {
                return inbox;
            }
        }
    }
}
