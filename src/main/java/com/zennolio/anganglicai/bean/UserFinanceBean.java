/*
 * Carries one user's account figures, profile details, card-binding state and contact address as
 * plain strings. Each getter and setter stores and returns its value unchanged, except getDegree,
 * which hides the unrated values. No arithmetic, parsing or validation happens here, so the sums
 * described beside the fields are not computed by this class. The fields listed after tradepwd are
 * public, so callers can read and write them directly as well as through the accessors.
 */
package com.zennolio.anganglicai.bean;

/**
 * 用户信息bean
 */
public class UserFinanceBean extends BaseBean {
    /**
     * Amounts are kept as text, so a caller that adds or compares them has to parse them first; an
     * empty or null value passes through every accessor untouched.
     */
    private String balance;//资金账户余额=当前余额+待收本息总额+账户余额
    private String balance2;//账户余额
    private String total_principle;//待收本息总额=当前出借待收本息总额 + 当前债权待收本息总额
    private String total_interest;//总计收益=累积持仓收益+债权累积收益
    private String total_recharge;//累计充值
    private String total_withdraw;//总计提现
    private String debtamount;//出借债权本金余额
    private String bonus;//奖励金余额=账户奖励金余额+冻结中的奖励金+已转出的债权奖励金
    private String bonus2;//账户奖励金余额
    private String nick;//用户昵称
    private String head;//头像
    private String email;//邮箱
    private String realname;//真实姓名
    private String idcard;//身份证
    private String mobile;//手机号码
    /**
     * Stored raw by setDegree, so "0" survives in the field and is only hidden on the way out
     * through getDegree.
     */
    private String degree;//0 未评判，1-6依次升高
    private String defaultCardno;//默认银行卡 所有绑定卡返回xml字符串形式处理
    /**
     * Held and returned exactly as set; nothing in this class masks or transforms it.
     */
    private String tradepwd;//交易密码
    /**
     * From here on the fields are public, so assignments can skip the setters; both routes write
     * the same field, and nothing else reacts to the change.
     */
    public String total_invite_buy;//累计邀请来款
    public String total_invite;//累计邀请人数
    public String freeze_withdraw;//提现冻结金额
    public String freeze_buy;//购买冻结金额
    public String debt_principle;//债权待收本金
    public String debt_interest;//债权待收利息
    public String rebateCount;//返现券张数
    public String ratecouponsCount;//加息劵张数
    public String binding;//是否绑卡
    public String modify;//是否设置密码
    public String integral;//积分
    public String invite_link;//邀请好友链接
    /**
     * Held as text, so a value such as "01" or " 1" is a different string from "1" for any caller
     * that compares it.
     */
    public String bindFlag; // 0 未绑定 1 绑定浙商 2 易宝.
    public String bindId; // 浙商绑定ID
    /**
     * The statuses in the note above are kept as their digit strings, with no check that the value
     * is one of them.
     */
    public String bindIdStatus; // 浙商认证状态 0 失败 1 认证出借 2 认证提现 3认证出借与提现
    public String smsMobile; // 预留短信手机号码
    public String angCash;// 账户安鑫币
    public String recname;// 联系人名称
    public String recphone;// 联系人电话
    public String recprovince;// 省
    public String recity;// 市
    public String reczone;// 区
    public String recaddress;// 详细地址

    /**
     * Coupon counts are strings too; no getter converts them, so a count that was never set comes
     * back as null rather than zero.
     */
    public String getRebateCount() {
        return rebateCount;
    }

    public void setRebateCount(String rebateCount) {
        this.rebateCount = rebateCount;
    }

    public String getRatecouponsCount() {
        return ratecouponsCount;
    }

    public void setRatecouponsCount(String ratecouponsCount) {
        this.ratecouponsCount = ratecouponsCount;
    }

    public String getRecname() {
        return recname;
    }

    public void setRecname(String recname) {
        this.recname = recname;
    }

    public String getRecphone() {
        return recphone;
    }

    public void setRecphone(String recphone) {
        this.recphone = recphone;
    }

    public String getRecprovince() {
        return recprovince;
    }

    public void setRecprovince(String recprovince) {
        this.recprovince = recprovince;
    }

    public String getRecity() {
        return recity;
    }

    public void setRecity(String recity) {
        this.recity = recity;
    }

    public String getReczone() {
        return reczone;
    }

    public void setReczone(String reczone) {
        this.reczone = reczone;
    }

    public String getRecaddress() {
        return recaddress;
    }

    public void setRecaddress(String recaddress) {
        this.recaddress = recaddress;
    }

    public String getFreeze_withdraw() {
        return freeze_withdraw;
    }

    public void setFreeze_withdraw(String freeze_withdraw) {
        this.freeze_withdraw = freeze_withdraw;
    }

    public String getFreeze_buy() {
        return freeze_buy;
    }

    public void setFreeze_buy(String freeze_buy) {
        this.freeze_buy = freeze_buy;
    }

    public String getDebt_principle() {
        return debt_principle;
    }

    public void setDebt_principle(String debt_principle) {
        this.debt_principle = debt_principle;
    }

    public String getDebt_interest() {
        return debt_interest;
    }

    public void setDebt_interest(String debt_interest) {
        this.debt_interest = debt_interest;
    }

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    /**
     * Returns the combined balance; the plain account balance is read through getBalance2 instead.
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

    public String getTotal_principle() {
        return total_principle;
    }

    public void setTotal_principle(String total_principle) {
        this.total_principle = total_principle;
    }

    public String getTotal_interest() {
        return total_interest;
    }

    public void setTotal_interest(String total_interest) {
        this.total_interest = total_interest;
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

    public String getDebtamount() {
        return debtamount;
    }

    public void setDebtamount(String debtamount) {
        this.debtamount = debtamount;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns "" when degree is null or exactly "0", and the stored text otherwise: "3" gives "3",
     * while "0" and null both give "". The "" prefix changes nothing, because null has already
     * been handled, and values such as "00" or " 0" are not treated as unrated.
     */
    public String getDegree() {
        return !(degree == null || "0".equals("" + degree)) ? degree : "";
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getDefaultCardno() {
        return defaultCardno;
    }

    public void setDefaultCardno(String defaultCardno) {
        this.defaultCardno = defaultCardno;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBonus2() {
        return bonus2;
    }

    public void setBonus2(String bonus2) {
        this.bonus2 = bonus2;
    }

    public String getTotal_invite_buy() {
        return total_invite_buy;
    }

    public void setTotal_invite_buy(String total_invite_buy) {
        this.total_invite_buy = total_invite_buy;
    }

    public String getTotal_invite() {
        return total_invite;
    }

    public void setTotal_invite(String total_invite) {
        this.total_invite = total_invite;
    }

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public String getModify() {
        return modify;
    }

    public void setModify(String modify) {
        this.modify = modify;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getInvite_link() {
        return invite_link;
    }

    public void setInvite_link(String invite_link) {
        this.invite_link = invite_link;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }

    /**
     * UserInfo keeps this value under bindId_reapal and the status under bindIdStatus_reapal, so
     * copying from this bean into UserInfo needs an explicit mapping between the differing names.
     */
    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getBindIdStatus() {
        return bindIdStatus;
    }

    public void setBindIdStatus(String bindIdStatus) {
        this.bindIdStatus = bindIdStatus;
    }

    public String getSmsMobile() {
        return smsMobile;
    }

    public void setSmsMobile(String smsMobile) {
        this.smsMobile = smsMobile;
    }

    public String getAngCash() {
        return angCash;
    }

    public void setAngCash(String angCash) {
        this.angCash = angCash;
    }

}
