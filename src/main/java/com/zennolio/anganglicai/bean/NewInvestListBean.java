/*
 * Holds one DebtBean, which holds an int total and a list of ListBean records, so readers reach a
 * record through getDebt().getList().get(i). Each level stays null until its setter runs, so that
 * chain throws NullPointerException if the debt or the list was never set. The accessors store and
 * return values unchanged and do no checks. ListBean resembles MinimumBean.ListBean but uses
 * underscore names and double for amount, inbox and the totals, so code that moves data between
 * the two must convert both names and types.
 */
package com.zennolio.anganglicai.bean;

import java.util.List;

public class NewInvestListBean extends BaseBean {

    /**
     * Stays null until setDebt runs, and every caller that reaches the list goes through this
     * reference.
     */
    private DebtBean debt;

    public DebtBean getDebt() {
        return debt;
    }

    public void setDebt(DebtBean debt) {
        this.debt = debt;
    }

    /**
     * Static nested holder pairing a total with the records. total is set separately from list, so
     * nothing here keeps total equal to list.size(); for example, total can be 25 while the list
     * holds 10 entries.
     */
    public static class DebtBean {

        private int total;
        /**
         * Null until setList runs; the returned list is the stored object, so changes made through
         * it show here.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record. The underscore names carry into the accessors, so JavaBean naming yields
         * properties such as bonus_per from getBonus_per and is_payment_ahead from
         * getIs_payment_ahead, which match the field names exactly.
         */
        public static class ListBean {

            private int agentdebt;
            private int agentid;
            /**
             * amount, inbox and the three totals are double here, unlike the int and String
             * choices in MinimumBean.ListBean. A decimal such as 0.1 is held only approximately,
             * so compare these values with a tolerance and format them before display.
             */
            private double amount;
            private double bonus_per;
            private int borrower;
            private int borroweraccount;
            private int buymax;
            private int buymin;
            private int byday;
            private int cash_borrower;
            private int cash_borroweraccount;
            private int collateral;
            /**
             * Text here but long in MinimumBean.ListBean, so turning it into a number needs
             * parsing, and null or blank text gets no default.
             */
            private String firstpayment;
            private String id;
            /**
             * inbox is double here, int in MinimumBean.ListBean, and String with a "0.00" fallback
             * in ProjectDetailBean, so the same name has three representations across these
             * classes.
             */
            private double inbox;
            private int interest_mode;
            /**
             * int, not boolean, so callers compare it with a number; the is_ prefix does not make
             * getIs_payment_ahead a boolean accessor.
             */
            private int is_payment_ahead;
            private int maxon;
            private String no;
            private int period;
            private int perioddays;
            private int plantype;
            private int prodtype;
            private double rate;
            /**
             * start stays long as in MinimumBean, so values past the int limit of 2147483647 are
             * kept whole.
             */
            private long start;
            private int state;
            private int suretyid;
            private String title;
            /**
             * No method derives total_payment from total_payment_interest and
             * total_payment_principle; each holds whatever was last set, and defaults to 0.0.
             */
            private double total_payment;
            private double total_payment_interest;
            private double total_payment_principle;
            private int type;

            public int getAgentdebt() {
                return agentdebt;
            }

            public void setAgentdebt(int agentdebt) {
                this.agentdebt = agentdebt;
            }

            public int getAgentid() {
                return agentid;
            }

            public void setAgentid(int agentid) {
                this.agentid = agentid;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getBonus_per() {
                return bonus_per;
            }

            public void setBonus_per(double bonus_per) {
                this.bonus_per = bonus_per;
            }

            public int getBorrower() {
                return borrower;
            }

            public void setBorrower(int borrower) {
                this.borrower = borrower;
            }

            public int getBorroweraccount() {
                return borroweraccount;
            }

            public void setBorroweraccount(int borroweraccount) {
                this.borroweraccount = borroweraccount;
            }

            public int getBuymax() {
                return buymax;
            }

            public void setBuymax(int buymax) {
                this.buymax = buymax;
            }

            public int getBuymin() {
                return buymin;
            }

            public void setBuymin(int buymin) {
                this.buymin = buymin;
            }

            public int getByday() {
                return byday;
            }

            public void setByday(int byday) {
                this.byday = byday;
            }

            public int getCash_borrower() {
                return cash_borrower;
            }

            public void setCash_borrower(int cash_borrower) {
                this.cash_borrower = cash_borrower;
            }

            public int getCash_borroweraccount() {
                return cash_borroweraccount;
            }

            public void setCash_borroweraccount(int cash_borroweraccount) {
                this.cash_borroweraccount = cash_borroweraccount;
            }

            public int getCollateral() {
                return collateral;
            }

            public void setCollateral(int collateral) {
                this.collateral = collateral;
            }

            public String getFirstpayment() {
                return firstpayment;
            }

            public void setFirstpayment(String firstpayment) {
                this.firstpayment = firstpayment;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getInbox() {
                return inbox;
            }

            public void setInbox(double inbox) {
                this.inbox = inbox;
            }

            public int getInterest_mode() {
                return interest_mode;
            }

            public void setInterest_mode(int interest_mode) {
                this.interest_mode = interest_mode;
            }

            public int getIs_payment_ahead() {
                return is_payment_ahead;
            }

            public void setIs_payment_ahead(int is_payment_ahead) {
                this.is_payment_ahead = is_payment_ahead;
            }

            public int getMaxon() {
                return maxon;
            }

            public void setMaxon(int maxon) {
                this.maxon = maxon;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public int getPerioddays() {
                return perioddays;
            }

            public void setPerioddays(int perioddays) {
                this.perioddays = perioddays;
            }

            public int getPlantype() {
                return plantype;
            }

            public void setPlantype(int plantype) {
                this.plantype = plantype;
            }

            public int getProdtype() {
                return prodtype;
            }

            public void setProdtype(int prodtype) {
                this.prodtype = prodtype;
            }

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public long getStart() {
                return start;
            }

            public void setStart(long start) {
                this.start = start;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getSuretyid() {
                return suretyid;
            }

            public void setSuretyid(int suretyid) {
                this.suretyid = suretyid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getTotal_payment() {
                return total_payment;
            }

            public void setTotal_payment(double total_payment) {
                this.total_payment = total_payment;
            }

            public double getTotal_payment_interest() {
                return total_payment_interest;
            }

            public void setTotal_payment_interest(double total_payment_interest) {
                this.total_payment_interest = total_payment_interest;
            }

            public double getTotal_payment_principle() {
                return total_payment_principle;
            }

            public void setTotal_payment_principle(double total_payment_principle) {
                this.total_payment_principle = total_payment_principle;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
