/*
 * Holds a list of ListBean records on top of whatever BaseBean carries, and each record is a flat
 * set of numeric and text properties with plain getter and setter pairs. No method here computes
 * or checks anything: each getter returns the field as last stored, and each setter overwrites it.
 * A field that was never set keeps the Java default, which is 0 for the numeric types and null for
 * the list and String fields. NewInvestListBean.DebtBean.ListBean has a similar record shape but
 * uses other names and types, so the two are not interchangeable.
 */
package com.zennolio.anganglicai.bean;

import java.util.List;

public class MinimumBean extends BaseBean {

    /**
     * Null until setList runs, so callers that iterate the result must check for null. getList
     * hands back the stored list object itself, so changes made through it are visible here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record of the list, declared static so it can be created without an enclosing
     * MinimumBean instance. The accessors follow JavaBean naming, so name-based tools see the
     * field names as property names; for example, getCashBorroweraccount maps to
     * cashBorroweraccount.
     */
    public static class ListBean {
        private int agentdebt;
        private int agentid;
        /**
         * Kept as text while most counters here are int, so arithmetic on it needs parsing first,
         * and the caller must handle a null or non-numeric value.
         */
        private String amount;
        /**
         * bonusPer and rate are double, so a decimal such as 0.1 is stored as the nearest binary
         * value; format it before display rather than printing the raw double.
         */
        private double bonusPer;
        private int borrower;
        private int borroweraccount;
        private int buymax;
        private int buymin;
        private int byday;
        private int cashBorrower;
        private int cashBorroweraccount;
        private int collateral;
        /**
         * long rather than int, like start; int stops at 2147483647, so in this record only these
         * two fields can hold values above that.
         */
        private long firstpayment;
        private String id;
        private int inbox;
        private String inboxTmp;
        private int interestMode;
        /**
         * int despite the is prefix, so the JavaBean property from getIsPaymentAhead is
         * isPaymentAhead, and callers compare it with a number, not with true or false.
         */
        private int isPaymentAhead;
        private int maxon;
        private String no;
        private int period;
        private int perioddays;
        private int plantype;
        private int prodtype;
        private double rate;
        private long start;
        private int state;
        private int suretyid;
        private String title;
        /**
         * The three totals are int, so no fractional part can be kept. Nothing here ties
         * totalPayment to the sum of the other two, and each is set on its own.
         */
        private int totalPayment;
        private int totalPaymentInterest;
        private int totalPaymentPrinciple;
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public double getBonusPer() {
            return bonusPer;
        }

        public void setBonusPer(double bonusPer) {
            this.bonusPer = bonusPer;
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

        public int getCashBorrower() {
            return cashBorrower;
        }

        public void setCashBorrower(int cashBorrower) {
            this.cashBorrower = cashBorrower;
        }

        public int getCashBorroweraccount() {
            return cashBorroweraccount;
        }

        public void setCashBorroweraccount(int cashBorroweraccount) {
            this.cashBorroweraccount = cashBorroweraccount;
        }

        public int getCollateral() {
            return collateral;
        }

        public void setCollateral(int collateral) {
            this.collateral = collateral;
        }

        public long getFirstpayment() {
            return firstpayment;
        }

        public void setFirstpayment(long firstpayment) {
            this.firstpayment = firstpayment;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getInbox() {
            return inbox;
        }

        public void setInbox(int inbox) {
            this.inbox = inbox;
        }

        public String getInboxTmp() {
            return inboxTmp;
        }

        public void setInboxTmp(String inboxTmp) {
            this.inboxTmp = inboxTmp;
        }

        public int getInterestMode() {
            return interestMode;
        }

        public void setInterestMode(int interestMode) {
            this.interestMode = interestMode;
        }

        public int getIsPaymentAhead() {
            return isPaymentAhead;
        }

        public void setIsPaymentAhead(int isPaymentAhead) {
            this.isPaymentAhead = isPaymentAhead;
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

        public int getTotalPayment() {
            return totalPayment;
        }

        public void setTotalPayment(int totalPayment) {
            this.totalPayment = totalPayment;
        }

        public int getTotalPaymentInterest() {
            return totalPaymentInterest;
        }

        public void setTotalPaymentInterest(int totalPaymentInterest) {
            this.totalPaymentInterest = totalPaymentInterest;
        }

        public int getTotalPaymentPrinciple() {
            return totalPaymentPrinciple;
        }

        public void setTotalPaymentPrinciple(int totalPaymentPrinciple) {
            this.totalPaymentPrinciple = totalPaymentPrinciple;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
