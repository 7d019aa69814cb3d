/*
 * Three read-only strings: date, amount and mobile. Even date and amount stay plain text.
 */
package com.zennolio.anganglicai.bean;

public class BuyRecordBean {

    private String date;
    private String amount;
    private String mobile;

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getMobile() {
        return mobile;
    }
}
