/*
 * Adds thirteen read-only String fields to BaseBean, MCHNTCD through VERSION, each returned by a
 * getter that keeps the same uppercase spelling. Every value, AMT and SIGN included, is plain
 * text, so this class does no formatting, rounding or checking. Callers receive exactly what was
 * stored, and null when a field is unset.
 */
package com.zennolio.anganglicai.bean;

public class FuiouMsgBean extends BaseBean {

    private String MCHNTCD;
    private String AMT;
    private String BACKURL;
    private String BANKCARD;
    private String MCHNTORDERID;
    private String IDTYPE;
    private String USERID;
    private String IDNO;
    private String NAME;
    private String SIGN;
    private String SIGNTP;
    private String TYPE;
    private String VERSION;

    public String getMCHNTCD() {
        return MCHNTCD;
    }

    public String getAMT() {
        return AMT;
    }

    public String getBACKURL() {
        return BACKURL;
    }

    public String getBANKCARD() {
        return BANKCARD;
    }

    public String getMCHNTORDERID() {
        return MCHNTORDERID;
    }

    public String getIDTYPE() {
        return IDTYPE;
    }

    public String getUSERID() {
        return USERID;
    }

    public String getIDNO() {
        return IDNO;
    }

    public String getNAME() {
        return NAME;
    }

    public String getSIGN() {
        return SIGN;
    }

    public String getSIGNTP() {
        return SIGNTP;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getVERSION() {
        return VERSION;
    }
}
