/*
 * Adds one read-only msg string to the inherited errcode and err.
 */
package com.zennolio.anganglicai.bean;

public class BonusExpiredMsgBean extends BaseBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
