/*
 * Six read-only strings: bank, bankico, cardno, prov, city and branch. NewMyCardBean.ListBean
 * extends this class without adding members, so both share these getters.
 */
package com.zennolio.anganglicai.bean;

public class MyCradBean {

    private String bank;
    private String bankico;
    private String cardno;
    private String prov;
    private String city;
    private String branch;

    public String getBank() {
        return bank;
    }

    public String getBankico() {
        return bankico;
    }

    public String getCardno() {
        return cardno;
    }

    public String getProv() {
        return prov;
    }

    public String getCity() {
        return city;
    }

    public String getBranch() {
        return branch;
    }
}
