/*
 * Holds one DebtBean with an int count and a list of ListBean records, read through
 * getDebt().getList(). Each level is null until its setter runs. The accessors only store and
 * return values. ListBean mixes primitive fields, which default to 0, with boxed Double fields,
 * which default to null.
 */
package com.zennolio.anganglicai.bean;

import java.util.List;

public class NewInvestRecordBean extends BaseBean {

    private DebtBean debt;

    public DebtBean getDebt() {
        return debt;
    }

    public void setDebt(DebtBean debt) {
        this.debt = debt;
    }

    public static class DebtBean {

        /**
         * count is stored apart from list and may differ from list.size(), so a loop bounded by
         * count can run past the end of the list when count is larger.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * amount is int here, so no fractional part can be stored, while interest beside it is
             * double.
             */
            private int amount;
            private String buyid;
            private int byday;
            private String id;
            private double interest;
            /**
             * lastupdated and plandate are long, so they can hold values past the int limit.
             */
            private long lastupdated;
            private int period;
            private long plandate;
            /**
             * plantype is an int and plantypeN a separate String; setting one leaves the other
             * unchanged, and nothing here keeps them consistent.
             */
            private int plantype;
            private String plantypeN;
            /**
             * Text, like buyid and id, so these values are compared with equals rather than ==.
             */
            private String proj_id;
            /**
             * Boxed Double, so these two can be null. Assigning getRatecoupon_amount() or
             * getRebate_amount() to a double unboxes the value and throws NullPointerException
             * when it is null, so check for null first.
             */
            private Double ratecoupon_amount;
            private Double rebate_amount;
            private String title;

            public String getPlantypeN() {
                return plantypeN;
            }

            public void setPlantypeN(String plantypeN) {
                this.plantypeN = plantypeN;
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

            public String getBuyid() {
                return buyid;
            }

            public void setBuyid(String buyid) {
                this.buyid = buyid;
            }

            public int getByday() {
                return byday;
            }

            public void setByday(int byday) {
                this.byday = byday;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public long getPlandate() {
                return plandate;
            }

            public void setPlandate(long plandate) {
                this.plandate = plandate;
            }

            public String getProj_id() {
                return proj_id;
            }

            public void setProj_id(String proj_id) {
                this.proj_id = proj_id;
            }

            public Double getRatecoupon_amount() {
                return ratecoupon_amount;
            }

            public void setRatecoupon_amount(Double ratecoupon_amount) {
                this.ratecoupon_amount = ratecoupon_amount;
            }

            public Double getRebate_amount() {
                return rebate_amount;
            }

            public void setRebate_amount(Double rebate_amount) {
                this.rebate_amount = rebate_amount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
