/*
 * Mixes types: _id is a long; stock, state and type are ints; name, image, integral, price,
 * appDesc, appProcess and appTips are strings. BonusBean keeps its _id as a String, but this one
 * is numeric. Unset ints read as 0, so a zero stock looks the same as a missing one.
 */
package com.zennolio.anganglicai.bean;

public class ProductIntegralBean {

    private long _id;
    private String name;
    private String image;
    private String integral;
    private String price;
    private int stock;
    private int state;
    private int type;
    private String appDesc;
    private String appProcess;
    private String appTips;

    public long get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppProcess() {
        return appProcess;
    }

    public String getAppTips() {
        return appTips;
    }
}
