/*
 * Adds a total, kept as a String, to BaseBean's error fields.
 */
package com.zennolio.anganglicai.bean;

public class BuyRecordListBean extends BaseBean {

    private String total;

    public String getTotal() {
        return total;
    }
}
