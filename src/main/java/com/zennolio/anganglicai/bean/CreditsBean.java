/*
 * Eight read-only strings: productname, reg, integral, type, prov, city, area and address. It
 * extends nothing, so it has no errcode or err, and even integral and type compare as text unless
 * parsed.
 */
package com.zennolio.anganglicai.bean;

public class CreditsBean {

    private String productname;
    private String reg;
    private String integral;
    private String type;
    private String prov;
    private String city;
    private String area;
    private String address;

    public String getProductname() {
        return productname;
    }

    public String getReg() {
        return reg;
    }

    public String getIntegral() {
        return integral;
    }

    public String getType() {
        return type;
    }

    public String getProv() {
        return prov;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
