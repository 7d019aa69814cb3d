/*
 * Adds read-only times and integral strings to the inherited errcode and err.
 */
package com.zennolio.anganglicai.bean;

public class BuyResultBean extends BaseBean {

    private String times;
    private String integral;

    public String getTimes() {
        return times;
    }

    public String getIntegral() {
        return integral;
    }
}
