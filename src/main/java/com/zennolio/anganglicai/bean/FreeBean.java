/*
 * Ten read-only strings: id, debtid, tag, name, model, color, image, amount, rate and period. No
 * getter converts anything, so amount, rate and period stay text until a caller parses them, and
 * parsing a null or malformed value throws.
 */
package com.zennolio.anganglicai.bean;

public class FreeBean {

    private String id;
    private String debtid;
    private String tag;
    private String name;
    private String model;
    private String color;
    private String image;
    private String amount;
    private String rate;
    private String period;

    public String getId() {
        return id;
    }

    public String getDebtid() {
        return debtid;
    }

    public String getTag() {
        return tag;
    }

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

    public String getAmount() {
        return amount;
    }

    public String getRate() {
        return rate;
    }

    public String getPeriod() {
        return period;
    }
}
