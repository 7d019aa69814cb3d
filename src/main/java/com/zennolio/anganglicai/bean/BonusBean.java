/*
 * Nineteen fields, every one a String including _id and amount, each exposed through a getter. The
 * class implements Serializable, so a whole instance can pass through Java serialization.
 */
package com.zennolio.anganglicai.bean;

import java.io.Serializable;

public class BonusBean implements Serializable {

    /**
     * Pinned version id: changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String _id;
    private String title;
    /**
     * Amount is kept as text, so arithmetic needs parsing first, and parsing a null or malformed
     * value throws.
     */
    private String amount;
    private String couponper;
    private String buymin;
    private String condition;
    private String containNovice;
    private String effective;
    private String effective_date;
    private String expire;
    private String period_d;
    private String period_d_max;
    private String source;
    private String memo;
    private String state;
    private String acttime;
    private String usebegintime;
    private String useendtime;
    private String validity;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCouponper() {
        return couponper;
    }

    public String getBuymin() {
        return buymin;
    }

    public String getCondition() {
        return condition;
    }

    public String getContainNovice() {
        return containNovice;
    }

    public String getEffective() {
        return effective;
    }

    public String getEffective_date() {
        return effective_date;
    }

    public String getExpire() {
        return expire;
    }

    public String getPeriod_d() {
        return period_d;
    }

    /**
     * This is the only setter, so period_d is the one field code can change on an existing
     * instance. The value is stored as given, null included.
     */
    public void setPeriod_d(String period_d) {
        this.period_d = period_d;
    }

    public String getPeriod_d_max() {
        return period_d_max;
    }

    public String getSource() {
        return source;
    }

    public String getMemo() {
        return memo;
    }

    public String getState() {
        return state;
    }

    public String getActtime() {
        return acttime;
    }

    public String getUsebegintime() {
        return usebegintime;
    }

    public String getUseendtime() {
        return useendtime;
    }

    public String getValidity() {
        return validity;
    }
}
