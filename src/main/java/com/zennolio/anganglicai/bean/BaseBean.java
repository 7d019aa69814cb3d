/*
 * Holds read-only errcode and err, which many other bean classes inherit.
 */
package com.zennolio.anganglicai.bean;

public class BaseBean {

    private int errcode;
    private String err;

    public int getErrcode() {
        return errcode;
    }

    public String getErr() {
        return err;
    }
}
