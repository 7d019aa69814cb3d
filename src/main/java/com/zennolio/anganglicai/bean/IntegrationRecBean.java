/*
 * Three read-only strings, time, memo and integral; integral stays text even when it holds a
 * number.
 */
package com.zennolio.anganglicai.bean;

public class IntegrationRecBean {

    private String time;
    private String memo;
    private String integral;

    public String getTime() {
        return time;
    }

    public String getMemo() {
        return memo;
    }

    public String getIntegral() {
        return integral;
    }
}
