/*
 * Carries the applydate text of a withdrawal result on top of the fields inherited from BaseBean.
 */
package com.zennolio.anganglicai.bean;

/**
 * 提现结果信息的bean
 *
 */
public class WithdrawResultBean extends BaseBean {

    private String applydate;

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }
}
