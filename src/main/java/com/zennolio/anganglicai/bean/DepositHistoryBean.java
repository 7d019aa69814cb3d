/*
 * Five read-only strings: amount, regdate, escrowdate, state and stateN. All of them are text, so
 * dates and amounts need parsing before any numeric comparison.
 */
package com.zennolio.anganglicai.bean;

public class DepositHistoryBean {

    private String amount;
    private String regdate;
    private String escrowdate;
    private String state;
    private String stateN;

    public String getAmount() {
        return amount;
    }

    public String getRegdate() {
        return regdate;
    }

    public String getEscrowdate() {
        return escrowdate;
    }

    public String getState() {
        return state;
    }

    public String getStateN() {
        return stateN;
    }
}
