/*
 * Eight read-only strings: type, typeN, memo, regdate, tradedate, income, payout and amount.
 * MoneyRecordTZBean's innermost ListBean types type as int, tradedate as long and income as
 * double, but here every value is text.
 */
package com.zennolio.anganglicai.bean;

public class MoneyFlowBean {

    private String type;
    private String typeN;
    private String memo;
    private String regdate;
    private String tradedate;
    private String income;
    private String payout;
    private String amount;

    public String getType() {
        return type;
    }

    public String getTypeN() {
        return typeN;
    }

    public String getMemo() {
        return memo;
    }

    public String getRegdate() {
        return regdate;
    }

    public String getTradedate() {
        return tradedate;
    }

    public String getIncome() {
        return income;
    }

    public String getPayout() {
        return payout;
    }

    public String getAmount() {
        return amount;
    }
}
