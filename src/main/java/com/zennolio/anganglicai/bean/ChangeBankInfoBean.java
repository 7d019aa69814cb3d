/*
 * Adds a dta field typed Object, so callers must cast it.
 */
package com.zennolio.anganglicai.bean;

public class ChangeBankInfoBean extends BaseBean {

    private Object dta;

    public Object getDta() {
        return dta;
    }
}
