/*
 * Adds a read-only sessionid string to BaseBean's errcode and err.
 */
package com.zennolio.anganglicai.bean;

public class LoginBean extends BaseBean {

    private String sessionid;

    public String getSessionid() {
        return sessionid;
    }
}
