/*
 * Holds name, everylimit and daylimit as read-only strings, so a caller must parse any numeric
 * limit.
 */
package com.zennolio.anganglicai.bean;

public class CardRuleBean {

    private String name;
    private String everylimit;
    private String daylimit;

    public String getName() {
        return name;
    }

    public String getEverylimit() {
        return everylimit;
    }

    public String getDaylimit() {
        return daylimit;
    }
}
