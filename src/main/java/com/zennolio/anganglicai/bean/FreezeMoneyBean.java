/*
 * Holds one set of account figures and user settings, all as plain Strings, each reached through a
 * matching getter and setter. No method computes, checks or converts anything. A setter stores the
 * given reference as it is and the getter returns that same reference, so null, empty or
 * non-numeric text all pass through unchanged. Any arithmetic on the money-like fields must parse
 * them first, and that parse step is where bad input shows up. The class declares no constructor
 * and no field initializers, so every field starts as null.
 */
package com.zennolio.anganglicai.bean;

public class FreezeMoneyBean extends BaseBean {
    /**
     * Money-like values such as this one are text, not numbers. new BigDecimal(getPrivateMoney())
     * gives 12.50 for "12.50", but throws NumberFormatException for "" or "abc" and
     * NullPointerException while the field is still null.
     */
    private String privateMoney;
    private String caseDough;
    private String totalIncome;
    private String totalRebate;
    private String debtamountRatecoupon;
    private String totalRatecoupon;
    private String totalBalance;
    /**
     * userid and id are separate fields with nothing linking them, so setting one leaves the other
     * as it was.
     */
    private String userid;
    /**
     * type, state and flag are free-form Strings, so checks against expected values need equals
     * rather than ==. While the field is null, getState().equals(x) throws, so put the known value
     * first, as "1".equals(getState()).
     */
    private String type;
    private String totalWithdraw;
    private String totalPrincipal;
    private String totalPayment;
    private String totalInterest;
    private String state;
    private String newbiePrincipal;
    private String freezeWithdraw;
    /**
     * flag and bindFlag are independent Strings, and no method reads one to set the other.
     */
    private String flag;
    private String debtamountPrincipal;
    /**
     * defaultCardno and smsMobile keep whatever text they are given, and nothing here masks,
     * formats or trims them.
     */
    private String defaultCardno;
    private String degree;
    /**
     * degreeExpire is kept as raw text, and no date parsing happens here, so its format is
     * whatever the setter received.
     */
    private String degreeExpire;
    /**
     * Although the name speaks of counts, freewithdrawCounts is a String. Integer.parseInt("3")
     * gives 3, while parseInt(null) or parseInt("") throws NumberFormatException.
     */
    private String freewithdrawCounts;
    private String freezeBuy;
    private String id;
    private String lastPrincipal;
    private String smsMobile;
    private String totalAwards;
    private String totalRecharge;
    private String debtamountInterest;
    private String debtamount;
    /**
     * bonus2 and balance2 are separate fields beside bonus and balance. No method copies or
     * compares across each pair, so updating one never updates its partner.
     */
    private String bonus2;
    private String bonus;
    private String bindIdStatus;
    private String bindId;
    private String bindFlag;
    private String balance2;
    private String balance;
    private String autoInvestorpayment;

    /**
     * Every getter here returns the field reference directly and every setter overwrites it
     * without checks. The last setter call wins, and a later call with null clears the value.
     */
    public String getPrivateMoney() {
        return privateMoney;
    }

    public void setPrivateMoney(String privateMoney) {
        this.privateMoney = privateMoney;
    }

    public String getCaseDough() {
        return caseDough;
    }

    public void setCaseDough(String caseDough) {
        this.caseDough = caseDough;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTotalRebate() {
        return totalRebate;
    }

    public void setTotalRebate(String totalRebate) {
        this.totalRebate = totalRebate;
    }

    public String getDebtamountRatecoupon() {
        return debtamountRatecoupon;
    }

    public void setDebtamountRatecoupon(String debtamountRatecoupon) {
        this.debtamountRatecoupon = debtamountRatecoupon;
    }

    public String getTotalRatecoupon() {
        return totalRatecoupon;
    }

    public void setTotalRatecoupon(String totalRatecoupon) {
        this.totalRatecoupon = totalRatecoupon;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalWithdraw() {
        return totalWithdraw;
    }

    public void setTotalWithdraw(String totalWithdraw) {
        this.totalWithdraw = totalWithdraw;
    }

    public String getTotalPrincipal() {
        return totalPrincipal;
    }

    public void setTotalPrincipal(String totalPrincipal) {
        this.totalPrincipal = totalPrincipal;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(String totalPayment) {
        this.totalPayment = totalPayment;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNewbiePrincipal() {
        return newbiePrincipal;
    }

    public void setNewbiePrincipal(String newbiePrincipal) {
        this.newbiePrincipal = newbiePrincipal;
    }

    public String getFreezeWithdraw() {
        return freezeWithdraw;
    }

    public void setFreezeWithdraw(String freezeWithdraw) {
        this.freezeWithdraw = freezeWithdraw;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDebtamountPrincipal() {
        return debtamountPrincipal;
    }

    public void setDebtamountPrincipal(String debtamountPrincipal) {
        this.debtamountPrincipal = debtamountPrincipal;
    }

    public String getDefaultCardno() {
        return defaultCardno;
    }

    public void setDefaultCardno(String defaultCardno) {
        this.defaultCardno = defaultCardno;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getDegreeExpire() {
        return degreeExpire;
    }

    public void setDegreeExpire(String degreeExpire) {
        this.degreeExpire = degreeExpire;
    }

    public String getFreewithdrawCounts() {
        return freewithdrawCounts;
    }

    public void setFreewithdrawCounts(String freewithdrawCounts) {
        this.freewithdrawCounts = freewithdrawCounts;
    }

    public String getFreezeBuy() {
        return freezeBuy;
    }

    public void setFreezeBuy(String freezeBuy) {
        this.freezeBuy = freezeBuy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastPrincipal() {
        return lastPrincipal;
    }

    public void setLastPrincipal(String lastPrincipal) {
        this.lastPrincipal = lastPrincipal;
    }

    public String getSmsMobile() {
        return smsMobile;
    }

    public void setSmsMobile(String smsMobile) {
        this.smsMobile = smsMobile;
    }

    public String getTotalAwards() {
        return totalAwards;
    }

    public void setTotalAwards(String totalAwards) {
        this.totalAwards = totalAwards;
    }

    public String getTotalRecharge() {
        return totalRecharge;
    }

    public void setTotalRecharge(String totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    public String getDebtamountInterest() {
        return debtamountInterest;
    }

    public void setDebtamountInterest(String debtamountInterest) {
        this.debtamountInterest = debtamountInterest;
    }

    public String getDebtamount() {
        return debtamount;
    }

    public void setDebtamount(String debtamount) {
        this.debtamount = debtamount;
    }

    public String getBonus2() {
        return bonus2;
    }

    public void setBonus2(String bonus2) {
        this.bonus2 = bonus2;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getBindIdStatus() {
        return bindIdStatus;
    }

    public void setBindIdStatus(String bindIdStatus) {
        this.bindIdStatus = bindIdStatus;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getBalance2() {
        return balance2;
    }

    public void setBalance2(String balance2) {
        this.balance2 = balance2;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAutoInvestorpayment() {
        return autoInvestorpayment;
    }

    public void setAutoInvestorpayment(String autoInvestorpayment) {
        this.autoInvestorpayment = autoInvestorpayment;
    }
}
