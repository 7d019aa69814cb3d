/*
 * Holds a flat record of mixed String and int fields with getters and setters, plus a toString
 * that prints every field. Unlike the other beans in this package, it extends nothing and has no
 * nested types. Number-like values such as amount, rate, buymin and buymax are Strings, while id,
 * buytime, increase_rate, plantype and prodtype are ints. The Strings start as null and the ints
 * as 0.
 */
package com.zennolio.anganglicai.bean;

public class JavaBean {
    private String activity_title;
    private String activity_url;
    private String amount;
    private String bonusPer;
    /**
     * buymax and buymin are text, and comparing them as Strings puts "100" before "20". Parse both
     * to numbers before checking that an amount falls between them.
     */
    private String buymax;
    private String buymin;
    /**
     * buytime is an int, so it starts at 0 and stays within Integer range, and no unit is applied
     * to it here.
     */
    private int buytime;
    private String byday;
    private String collateral;
    private String desc_link;
    private int id;
    private String inbox;
    private String inboxtmp;
    /**
     * increase_rate is an int while rate is a String, so combining them needs rate parsed first.
     * Double.parseDouble("8.5") gives 8.5, but it throws for null or "".
     */
    private int increase_rate;
    private String interestMode;
    private String lastpayment;
    private String latterpayment;
    private String period;
    /**
     * plantype (int) and plantypeN (String) are set separately, and nothing keeps the two
     * consistent.
     */
    private int plantype;
    private String plantypeN;
    private int prodtype;
    private String progress_link;
    private String rate;
    private String start;
    /**
     * state and stateN are both Strings and, like the other paired fields, are stored
     * independently of each other.
     */
    private String state;
    private String stateN;
    private String surety;
    private String surety_link;
    private String title;
    private String title_memo;
    private String type;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBonusPer() {
        return bonusPer;
    }

    public void setBonusPer(String bonusPer) {
        this.bonusPer = bonusPer;
    }

    public String getBuymax() {
        return buymax;
    }

    public void setBuymax(String buymax) {
        this.buymax = buymax;
    }

    public String getBuymin() {
        return buymin;
    }

    public void setBuymin(String buymin) {
        this.buymin = buymin;
    }

    public int getBuytime() {
        return buytime;
    }

    public void setBuytime(int buytime) {
        this.buytime = buytime;
    }

    public String getByday() {
        return byday;
    }

    public void setByday(String byday) {
        this.byday = byday;
    }

    public String getCollateral() {
        return collateral;
    }

    public void setCollateral(String collateral) {
        this.collateral = collateral;
    }

    public String getDesc_link() {
        return desc_link;
    }

    public void setDesc_link(String desc_link) {
        this.desc_link = desc_link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInbox() {
        return inbox;
    }

    public void setInbox(String inbox) {
        this.inbox = inbox;
    }

    public String getInboxtmp() {
        return inboxtmp;
    }

    public void setInboxtmp(String inboxtmp) {
        this.inboxtmp = inboxtmp;
    }

    public int getIncrease_rate() {
        return increase_rate;
    }

    public void setIncrease_rate(int increase_rate) {
        this.increase_rate = increase_rate;
    }

    public String getInterestMode() {
        return interestMode;
    }

    public void setInterestMode(String interestMode) {
        this.interestMode = interestMode;
    }

    public String getLastpayment() {
        return lastpayment;
    }

    public void setLastpayment(String lastpayment) {
        this.lastpayment = lastpayment;
    }

    public String getLatterpayment() {
        return latterpayment;
    }

    public void setLatterpayment(String latterpayment) {
        this.latterpayment = latterpayment;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getPlantype() {
        return plantype;
    }

    public void setPlantype(int plantype) {
        this.plantype = plantype;
    }

    public String getPlantypeN() {
        return plantypeN;
    }

    public void setPlantypeN(String plantypeN) {
        this.plantypeN = plantypeN;
    }

    public int getProdtype() {
        return prodtype;
    }

    public void setProdtype(int prodtype) {
        this.prodtype = prodtype;
    }

    public String getProgress_link() {
        return progress_link;
    }

    public void setProgress_link(String progress_link) {
        this.progress_link = progress_link;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateN() {
        return stateN;
    }

    public void setStateN(String stateN) {
        this.stateN = stateN;
    }

    public String getSurety() {
        return surety;
    }

    public void setSurety(String surety) {
        this.surety = surety;
    }

    public String getSurety_link() {
        return surety_link;
    }

    public void setSurety_link(String surety_link) {
        this.surety_link = surety_link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_memo() {
        return title_memo;
    }

    public void setTitle_memo(String title_memo) {
        this.title_memo = title_memo;
    }

    /**
     * getType returns the stored reference. Its setter is declared after toString but pairs with
     * it as usual.
     */
    public String getType() {
        return type;
    }

    /**
     * Builds the text by concatenation in field declaration order, wrapping each String field in
     * single quotes and printing int fields bare. A null String prints as 'null'. With only id = 7
     * and title = "A" set, the output starts JavaBean{activity_title='null', and contains id=7 and
     * title='A'. A newly added field shows up here only if it is appended to this chain.
     */
    @Override
    public String toString() {
        return "JavaBean{" +
                "activity_title='" + activity_title + '\'' +
                ", activity_url='" + activity_url + '\'' +
                ", amount='" + amount + '\'' +
                ", bonusPer='" + bonusPer + '\'' +
                ", buymax='" + buymax + '\'' +
                ", buymin='" + buymin + '\'' +
                ", buytime=" + buytime +
                ", byday='" + byday + '\'' +
                ", collateral='" + collateral + '\'' +
                ", desc_link='" + desc_link + '\'' +
                ", id=" + id +
                ", inbox='" + inbox + '\'' +
                ", inboxtmp='" + inboxtmp + '\'' +
                ", increase_rate=" + increase_rate +
                ", interestMode='" + interestMode + '\'' +
                ", lastpayment='" + lastpayment + '\'' +
                ", latterpayment='" + latterpayment + '\'' +
                ", period='" + period + '\'' +
                ", plantype=" + plantype +
                ", plantypeN='" + plantypeN + '\'' +
                ", prodtype=" + prodtype +
                ", progress_link='" + progress_link + '\'' +
                ", rate='" + rate + '\'' +
                ", start='" + start + '\'' +
                ", state='" + state + '\'' +
                ", stateN='" + stateN + '\'' +
                ", surety='" + surety + '\'' +
                ", surety_link='" + surety_link + '\'' +
                ", title='" + title + '\'' +
                ", title_memo='" + title_memo + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Overwrites type with the given reference, null included, like the other setters.
     */
    public void setType(String type) {
        this.type = type;
    }
}
