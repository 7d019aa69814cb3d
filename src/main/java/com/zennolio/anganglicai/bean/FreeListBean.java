/*
 * Eleven read-only strings: name, model, color, image, address, buytime, amount, period, rate,
 * plandate and interest. It repeats seven of FreeBean's field names but does not extend it, and
 * buytime and plandate are text, not numeric timestamps.
 */
package com.zennolio.anganglicai.bean;

public class FreeListBean {

    private String name;
    private String model;
    private String color;
    private String image;
    private String address;
    private String buytime;
    private String amount;
    private String period;
    private String rate;
    private String plandate;
    private String interest;

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getBuytime() {
        return buytime;
    }

    public String getAmount() {
        return amount;
    }

    public String getPeriod() {
        return period;
    }

    public String getRate() {
        return rate;
    }

    public String getPlandate() {
        return plandate;
    }

    public String getInterest() {
        return interest;
    }
}
