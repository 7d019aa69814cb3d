/*
 * Holds three String values, pn, size and total, plus a list of ListBean rows. Each row is a plain
 * holder of mixed String, int, long and double fields with getters and setters. Nothing here
 * computes or validates: callers parse the String fields themselves and read the typed ones
 * directly. getList returns the stored list itself, so adding to or removing from it changes this
 * bean's contents.
 */
package com.zennolio.anganglicai.bean;

import java.util.List;

public class InvestRecordBean extends BaseBean {

    /**
     * pn, size and total are text. Integer.parseInt(getSize()) yields 10 for "10", but throws
     * NumberFormatException for null or "".
     */
    private String pn;
    private String size;
    private String total;

    /**
     * list starts as null, not as an empty list, so looping over getList() before setList has been
     * called throws NullPointerException.
     */
    private List<ListBean> list;

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a row can be built with new InvestRecordBean.ListBean() without an outer
     * instance.
     */
    public static class ListBean {
        private String title;
        private int debtid;
        private String link;
        /**
         * Each int state field here has a String twin whose name adds a trailing N (debtState with
         * debtStateN, state with stateN). Nothing ties them together, so setting one leaves the
         * other unchanged.
         */
        private int debtState;
        private String debtStateN;
        /**
         * date is a raw long with no unit or time zone applied here, so any conversion to a
         * calendar value is left to the caller.
         */
        private long date;
        /**
         * Number-like values use mixed types: amount, rebate_amount, bonusPer and ratecoupon are
         * Strings, while interest, rate and ratecoupon_per are doubles. The doubles start at 0.0
         * and can never be null, whereas the Strings start as null.
         */
        private String amount;
        private double interest;
        private double rate;
        private String rebate_amount;
        private double ratecoupon_per;
        private String bonusPer;
        /**
         * period is an int, so it starts at 0 and holds only whole numbers.
         */
        private int period;
        private int state;
        private String stateN;
        private String end_payment_date;
        private String interest_day;
        private String auditdate;
        private String ratecoupon;

        /**
         * Accessor names keep the field's underscore, as in getRebate_amount, so renaming the
         * field alone does not rename its accessors.
         */
        public String getRebate_amount() {
            return rebate_amount;
        }

        public void setRebate_amount(String rebate_amount) {
            this.rebate_amount = rebate_amount;
        }

        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }

        public String getInterest_day() {
            return interest_day;
        }

        public void setInterest_day(String interest_day) {
            this.interest_day = interest_day;
        }

        public String getEnd_payment_date() {
            return end_payment_date;
        }

        public void setEnd_payment_date(String end_payment_date) {
            this.end_payment_date = end_payment_date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBonusPer() {
            return bonusPer;
        }

        public void setBonusPer(String bonusPer) {
            this.bonusPer = bonusPer;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getDebtState() {
            return debtState;
        }

        public void setDebtState(int debtState) {
            this.debtState = debtState;
        }

        public String getDebtStateN() {
            return debtStateN;
        }

        public void setDebtStateN(String debtStateN) {
            this.debtStateN = debtStateN;
        }

        public int getDebtid() {
            return debtid;
        }

        public void setDebtid(int debtid) {
            this.debtid = debtid;
        }

        public double getInterest() {
            return interest;
        }

        public void setInterest(double interest) {
            this.interest = interest;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public String getRatecoupon() {
            return ratecoupon;
        }

        public void setRatecoupon(String ratecoupon) {
            this.ratecoupon = ratecoupon;
        }

        public double getRatecoupon_per() {
            return ratecoupon_per;
        }

        public void setRatecoupon_per(double ratecoupon_per) {
            this.ratecoupon_per = ratecoupon_per;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateN() {
            return stateN;
        }

        public void setStateN(String stateN) {
            this.stateN = stateN;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
