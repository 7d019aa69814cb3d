/*
 * Carries a debtid with inbox and inboxtmp text. Both inbox getters return "0.00" when the stored
 * value is null or empty, while getDebtid returns null if it was never set.
 */
package com.zennolio.anganglicai.bean;

import android.text.TextUtils;

public class RefreshPriceBean extends BaseBean{

    private String debtid;
    private String inbox;
    private String inboxtmp;

    public String getDebtid() {
        return debtid;
    }

    public void setDebtid(String debtid) {
        this.debtid = debtid;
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
}
