/*
 * Adds result_code, result_msg and order_no as read-only strings. Because result_code is text,
 * compare it with equals.
 */
package com.zennolio.anganglicai.bean;

public class ReapalMsgBean extends BaseBean {

    private String result_code;
    private String result_msg;
    private String order_no;

    public String getResult_code() {
        return result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public String getOrder_no() {
        return order_no;
    }
}
