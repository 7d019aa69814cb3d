/*
 * Eight read-only strings: title, seq, state, stateN, plandate, amount, principal and interest.
 * The class implements Serializable, so instances can pass through Java serialization.
 */
package com.zennolio.anganglicai.bean;

import java.io.Serializable;

public class CreditorPlanBean implements Serializable {

    /**
     * Pinned version id: changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private String seq;
    private String state;
    private String stateN;
    private String plandate;
    private String amount;
    private String principal;
    private String interest;

    public String getTitle() {
        return title;
    }

    public String getSeq() {
        return seq;
    }

    public String getState() {
        return state;
    }

    public String getStateN() {
        return stateN;
    }

    public String getPlandate() {
        return plandate;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getInterest() {
        return interest;
    }
}
