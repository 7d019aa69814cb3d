/*
 * Nests a RecordBean holding an int count, and RecordBean in turn declares a ListBean with an int
 * type, long tradedate and double income. Any primitive left unset reads as zero, so an absent
 * count is indistinguishable from a count of 0.
 */
package com.zennolio.anganglicai.bean;

public class MoneyRecordTZBean extends BaseBean {

    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public static class RecordBean {

        private int count;

        public int getCount() {
            return count;
        }

        public static class ListBean {

            private int type;
            private long tradedate;
            private double income;

            public int getType() {
                return type;
            }

            public long getTradedate() {
                return tradedate;
            }

            public double getIncome() {
                return income;
            }
        }
    }
}
