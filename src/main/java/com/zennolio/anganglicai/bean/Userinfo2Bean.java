/*
 * Holds one user's account data as a plain mutable record: every field has a matching getter and
 * setter that read or write it directly, with no validation, conversion or derived value.
 * Money-like figures are kept as String, so whatever text is set is returned unchanged, and any
 * arithmetic or formatting is left to callers. Counters and flags are primitive int, so a field
 * that was never set reads as 0 rather than null. It extends BaseBean, whose members are inherited
 * alongside these.
 */
package com.zennolio.anganglicai.bean;

/**
 * 用户信息bean
 *
 */

public class Userinfo2Bean extends BaseBean {

    /**
     * String fields start as null until set, so a caller that parses total_withdraw, balance or
     * similar text must handle null as well as non-numeric content; the bean never checks the
     * format.
     */
    private String total_withdraw;
    private String total_recharge;
    /**
     * Int fields default to 0, so a 0 from a getter can mean either an explicit zero or a value
     * that was never set; this class gives no way to tell the two apart.
     */
    private int freewithdrawDegree;
    private String defaultCardno;
    private String debt_interest;
    private String tradepwd;
    private int freewithdrawCounts;
    private int total_invite_buy;
    /**
     * Kept as raw text; nothing here builds or checks the link.
     */
    private String invite_link;
    private String head;
    private String debt_principle;
    private String angCash;
    private int bindIdStatus;
    private String escrowaccount;
    private String balance;
    private String todayPaymentSurplus;
    private String smsMobile;
    private int integral;
    private int bindFlag;
    private String idcard;
    private String balance2;
    private int total_invite;
    private String total_interest;
    private String bindId;
    private String bonus;
    private String realname;
    private String total_principle;
    private String debtamount;
    private String nick;
    private int investcounts;
    private int modify;
    private int newMessageCount;
    private String mobile;
    private String bonus2;
    private int binding;
    private int degree;
    private String escrowuser;
    private int bonusCount;
    /**
     * Set and read like any other field; nothing in this class gives it a lifetime or clears it.
     */
    private String sessionid;

    /**
     * Each accessor pair mirrors its field's name, underscores included (for example
     * getDebt_interest), so renaming a field means renaming both methods and every caller.
     */
    public String getAngCash() {
        return angCash;
    }

    public void setAngCash(String angCash) {
        this.angCash = angCash;
    }

    /**
     * balance and balance2 are independent fields; setting one never updates the other.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance2() {
        return balance2;
    }

    public void setBalance2(String balance2) {
        this.balance2 = balance2;
    }

    /**
     * bindFlag, bindIdStatus and binding are three separate ints, with no rule here linking their
     * values.
     */
    public int getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public int getBindIdStatus() {
        return bindIdStatus;
    }

    public void setBindIdStatus(int bindIdStatus) {
        this.bindIdStatus = bindIdStatus;
    }

    public int getBinding() {
        return binding;
    }

    public void setBinding(int binding) {
        this.binding = binding;
    }

    /**
     * Like balance and balance2, bonus and bonus2 are stored separately and are never kept in step
     * with each other.
     */
    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getBonus2() {
        return bonus2;
    }

    public void setBonus2(String bonus2) {
        this.bonus2 = bonus2;
    }

    public int getBonusCount() {
        return bonusCount;
    }

    public void setBonusCount(int bonusCount) {
        this.bonusCount = bonusCount;
    }

    public String getDebt_interest() {
        return debt_interest;
    }

    public void setDebt_interest(String debt_interest) {
        this.debt_interest = debt_interest;
    }

    public String getDebt_principle() {
        return debt_principle;
    }

    public void setDebt_principle(String debt_principle) {
        this.debt_principle = debt_principle;
    }

    public String getDebtamount() {
        return debtamount;
    }

    public void setDebtamount(String debtamount) {
        this.debtamount = debtamount;
    }

    public String getDefaultCardno() {
        return defaultCardno;
    }

    public void setDefaultCardno(String defaultCardno) {
        this.defaultCardno = defaultCardno;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getEscrowaccount() {
        return escrowaccount;
    }

    public void setEscrowaccount(String escrowaccount) {
        this.escrowaccount = escrowaccount;
    }

    public String getEscrowuser() {
        return escrowuser;
    }

    public void setEscrowuser(String escrowuser) {
        this.escrowuser = escrowuser;
    }

    /**
     * freewithdrawCounts and freewithdrawDegree are separate ints; neither getter adjusts for the
     * other.
     */
    public int getFreewithdrawCounts() {
        return freewithdrawCounts;
    }

    public void setFreewithdrawCounts(int freewithdrawCounts) {
        this.freewithdrawCounts = freewithdrawCounts;
    }

    public int getFreewithdrawDegree() {
        return freewithdrawDegree;
    }

    public void setFreewithdrawDegree(int freewithdrawDegree) {
        this.freewithdrawDegree = freewithdrawDegree;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * Held as an int, so the value stays within the 32-bit signed range; nothing here caps or
     * checks it.
     */
    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getInvestcounts() {
        return investcounts;
    }

    public void setInvestcounts(int investcounts) {
        this.investcounts = investcounts;
    }

    public String getInvite_link() {
        return invite_link;
    }

    public void setInvite_link(String invite_link) {
        this.invite_link = invite_link;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getModify() {
        return modify;
    }

    public void setModify(int modify) {
        this.modify = modify;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Returns the value as it was set; the setter accepts null, so a cleared session id simply
     * reads back as null.
     */
    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getSmsMobile() {
        return smsMobile;
    }

    public void setSmsMobile(String smsMobile) {
        this.smsMobile = smsMobile;
    }

    /**
     * Returned as stored text; this bean does no per-day reset or recalculation.
     */
    public String getTodayPaymentSurplus() {
        return todayPaymentSurplus;
    }

    public void setTodayPaymentSurplus(String todayPaymentSurplus) {
        this.todayPaymentSurplus = todayPaymentSurplus;
    }

    public String getTotal_interest() {
        return total_interest;
    }

    public void setTotal_interest(String total_interest) {
        this.total_interest = total_interest;
    }

    public int getTotal_invite() {
        return total_invite;
    }

    public void setTotal_invite(int total_invite) {
        this.total_invite = total_invite;
    }

    public int getTotal_invite_buy() {
        return total_invite_buy;
    }

    public void setTotal_invite_buy(int total_invite_buy) {
        this.total_invite_buy = total_invite_buy;
    }

    public String getTotal_principle() {
        return total_principle;
    }

    public void setTotal_principle(String total_principle) {
        this.total_principle = total_principle;
    }

    public String getTotal_recharge() {
        return total_recharge;
    }

    public void setTotal_recharge(String total_recharge) {
        this.total_recharge = total_recharge;
    }

    public String getTotal_withdraw() {
        return total_withdraw;
    }

    public void setTotal_withdraw(String total_withdraw) {
        this.total_withdraw = total_withdraw;
    }

    /**
     * Returns the stored String exactly as it was set, with no masking or transformation.
     */
    public String getTradepwd() {
        return tradepwd;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }
}
