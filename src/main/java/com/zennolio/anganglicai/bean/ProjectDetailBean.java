/*
 * Carries a flat set of String properties plus a float increase_rate, and is Serializable so an
 * instance can be written to a stream whole. Most getters return the stored text unchanged. When
 * the field is null or empty, getAmount, getInbox, getInboxtmp, getBuymin and getBuymax return
 * "0.00" and getStart returns a fixed numeric string, so these six getters never return null.
 * Every value except increase_rate is text, so any calculation must parse it first.
 */
package com.zennolio.anganglicai.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Also extends BaseBean. For serialization, BaseBean's own fields must be serializable; if
 * BaseBean itself is not Serializable, it needs an accessible no-arg constructor.
 */
public class ProjectDetailBean extends BaseBean implements Serializable {
    /**
     * Fixed at 1L, so adding or removing fields does not by itself change the identifier. Streams
     * written before such a change still deserialize, and any new fields are left at their
     * defaults.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String plantypeN;
    private String type;
    private String title;
    private String plantype;
    private String amount;
    private String inbox;
    private String inboxtmp;
    private String rate;//利率
    private String period;
    private String byday;
    private String surety;
    /**
     * The only field that is not text; float keeps about seven significant digits, so it is a poor
     * fit for values that need more precision.
     */
    private float increase_rate;
    private String start;
    private String latterpayment;//收益起息时间
    private String lastpayment;//还款时间
    private String interestMode;//计息方式
    private String collateral;
    private String desc_link;
    private String progress_link;
    private String surety_link;
    private String state;
    private String stateN;
    private String buymin;
    private String buymax;
    private String bonusPer;
    private String prodtype;
    private String activity_title;
    private String activity_url;
    private String title_memo;


    public String getPlantypeN() {
        return plantypeN;
    }

    public void setPlantypeN(String plantypeN) {
        this.plantypeN = plantypeN;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getIncrease_rate() {
        return increase_rate;
    }

    public void setIncrease_rate(float increase_rate) {
        this.increase_rate = increase_rate;
    }

    public String getInterestMode() {
        return interestMode;
    }

    public void setInterestMode(String interestMode) {
        this.interestMode = interestMode;
    }

    public String getTitle_memo() {
        return title_memo;
    }

    public void setTitle_memo(String title_memo) {
        this.title_memo = title_memo;
    }

    public String getPlantype() {
        return plantype;
    }

    public void setPlantype(String plantype) {
        this.plantype = plantype;
    }

    public String getLatterpayment() {
        return latterpayment;
    }

    public void setLatterpayment(String latterpayment) {
        this.latterpayment = latterpayment;
    }

    public String getCollateral() {
        return collateral;
    }

    public void setCollateral(String collateral) {
        this.collateral = collateral;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        // TextUtils.isEmpty is true for both null and "", so either one yields "0.00". A string of
        // spaces is not empty, so "  " is returned as stored.
        return TextUtils.isEmpty(amount) ? "0.00" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInbox() {
        return TextUtils.isEmpty(inbox) ? "0.00" : inbox;
    }

    public void setInbox(String inbox) {
        this.inbox = inbox;
    }

    public String getInboxtmp() {
        return TextUtils.isEmpty(inboxtmp) ? "0.00" : inboxtmp;
    }

    public void setInboxtmp(String inboxtmp) {
        this.inboxtmp = inboxtmp;
    }

    /**
     * Unlike the amount getters, getRate has no fallback and returns null when the field is unset.
     */
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getByday() {
        return byday;
    }

    public void setByday(String byday) {
        this.byday = byday;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSurety() {
        return surety;
    }

    public void setSurety(String surety) {
        this.surety = surety;
    }

    public String getProgress_link() {
        return progress_link;
    }

    public void setProgress_link(String progress_link) {
        this.progress_link = progress_link;
    }

    public String getDesc_link() {
        return desc_link;
    }

    public void setDesc_link(String desc_link) {
        this.desc_link = desc_link;
    }

    public String getSurety_link() {
        return surety_link;
    }

    public void setSurety_link(String surety_link) {
        this.surety_link = surety_link;
    }

    public String getBuymin() {
        // buymin and buymax share the same "0.00" fallback, and the getters do not check that
        // buymin is at most buymax.
        return TextUtils.isEmpty(buymin) ? "0.00" : buymin;
    }

    public void setBuymin(String buymin) {
        this.buymin = buymin;
    }

    public String getBuymax() {
        return TextUtils.isEmpty(buymax) ? "0.00" : buymax;
    }

    public void setBuymax(String buymax) {
        this.buymax = buymax;
    }

    public String getStart() {
        // A null or empty start yields the fixed string shown, so a caller that parses the result
        // as a long gets a number instead of a NumberFormatException.
        return TextUtils.isEmpty(start) ? "9416984288000" : start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStateN() {
        return stateN;
    }

    public void setStateN(String stateN) {
        this.stateN = stateN;
    }

    public String getBonusPer() {
        return bonusPer;
    }

    public void setBonusPer(String bonusPer) {
        this.bonusPer = bonusPer;
    }


    public String getProdtype() {
        return prodtype;
    }

    public void setProdtype(String prodtype) {
        this.prodtype = prodtype;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public String getLastpayment() {
        return lastpayment;
    }

    public void setLastpayment(String lastpayment) {
        this.lastpayment = lastpayment;
    }
}
