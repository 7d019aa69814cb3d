/*
 * Wraps one DebtBean, which pairs a long plandate with a list of DebtDetialsBean entries. Each
 * entry holds one record's amounts, rates and identifiers behind plain getters and setters. Data
 * only enters through setters and leaves through getters, with no computation on the way. Some
 * numeric fields are boxed (Double, Integer) and others are primitive, and that choice decides
 * whether an unset value reads as null or as 0.
 */
package com.zennolio.anganglicai.bean;

import java.util.List;

public class InvestRecordItemBean extends BaseBean {

    /**
     * debt starts as null, so getDebt().getDebtDetials() throws NullPointerException until setDebt
     * has been called with a non-null value.
     */
    private DebtBean debt;

    public DebtBean getDebt() {
        return debt;
    }

    public void setDebt(DebtBean debt) {
        this.debt = debt;
    }

    /**
     * Static nested, so a DebtBean can be created on its own and passed to setDebt.
     */
    public static class DebtBean {

        private long plandate;
        /**
         * The field and its accessors keep the spelling DebtDetials with a capital D.
         * getDebtDetials returns this list reference itself, so changes made through it change
         * this bean.
         */
        private List<DebtDetialsBean> DebtDetials;

        public long getPlandate() {
            return plandate;
        }

        public void setPlandate(long plandate) {
            this.plandate = plandate;
        }

        public List<DebtDetialsBean> getDebtDetials() {
            return DebtDetials;
        }

        public void setDebtDetials(List<DebtDetialsBean> DebtDetials) {
            this.DebtDetials = DebtDetials;
        }

        public static class DebtDetialsBean {

            /**
             * ratecoupon_amount, ratecoupon_per and rebate_amount are boxed and may be null.
             * Writing double a = getRatecoupon_amount() unboxes the value and throws
             * NullPointerException while it is null. Primitive fields such as bonus_per and
             * interest read 0 when never set.
             */
            private Double ratecoupon_amount;
            private int id;
            private String no;
            /**
             * amount and realpay are ints, so they hold whole numbers only, within Integer range,
             * and a value such as 100.5 can't be stored in them.
             */
            private int amount;
            private int state;
            private int byday;
            private double bonus_per;
            private Double ratecoupon_per;
            private double rate;
            /**
             * period and byday are ints that start at 0, so a caller can't tell "unset" from an
             * explicit 0.
             */
            private int period;
            private int realpay;
            private String link;
            private String title;
            private Integer rebate_amount; //返现券
            private double PreferentialIncome; //优惠利息
            private double interest;//利息
            private int plantype;//产品类型
            private long lastupdated;//时间


            public Double getRatecoupon_per() {
                return ratecoupon_per;
            }

            public void setRatecoupon_per(Double ratecoupon_per) {
                this.ratecoupon_per = ratecoupon_per;
            }

            public Integer getRebate_amount() {
                return rebate_amount;
            }

            public void setRebate_amount(Integer rebate_amount) {
                this.rebate_amount = rebate_amount;
            }

            public int getPlantype() {
                return plantype;
            }

            public void setPlantype(int plantype) {
                this.plantype = plantype;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public double getBonus_per() {
                return bonus_per;
            }

            public void setBonus_per(double bonus_per) {
                this.bonus_per = bonus_per;
            }

            public int getByday() {
                return byday;
            }

            public void setByday(int byday) {
                this.byday = byday;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getInterest() {
                return interest;
            }

            public void setInterest(double interest) {
                this.interest = interest;
            }

            public long getLastupdated() {
                return lastupdated;
            }

            public void setLastupdated(long lastupdated) {
                this.lastupdated = lastupdated;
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

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public Double getRatecoupon_amount() {
                return ratecoupon_amount;
            }

            public void setRatecoupon_amount(Double ratecoupon_amount) {
                this.ratecoupon_amount = ratecoupon_amount;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getPreferentialIncome() {
                return PreferentialIncome;
            }

            public void setPreferentialIncome(double preferentialIncome) {
                // The field starts with a capital P and the parameter with a lower-case p, so this
                // bare assignment writes the field. Renaming the parameter to PreferentialIncome
                // would make it assign to itself and leave the field unchanged.
                PreferentialIncome = preferentialIncome;
            }

            public int getRealpay() {
                return realpay;
            }

            public void setRealpay(int realpay) {
                this.realpay = realpay;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
