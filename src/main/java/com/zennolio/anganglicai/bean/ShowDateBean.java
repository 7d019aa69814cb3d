/*
 * Groups ten statistics as String fields, each already commented, with getter and setter pairs.
 * Unlike the other beans, it does not extend BaseBean.
 */
package com.zennolio.anganglicai.bean;

public class ShowDateBean{

    /**
     * The fields are public, so code can read or write them directly and skip the accessors.
     * Because the accessors add no logic, both routes see the same value.
     */
    public String investStat;//累计成交额(元)
    public String regStat;//累计用户数
    public String runtime;//平台运营时间
    public String investCount;//累计笔数
    public String investUserCount;//累计投资用户
    public String interestSumStat;//累计收益数
    public String fullAditAvgTime;//满标审核时长
    /**
     * The averages are kept as text like the totals, so any arithmetic on them needs parsing and a
     * null check.
     */
    public String interestAvg;//平均年化收益
    public String investUserAvg;//平均每户累计投资
    public String investCountAvg;//平均每单投资额

    /**
     * No getter here applies a fallback, so an unset statistic comes back as null rather than a
     * default such as the "0.00" used in ProjectDetailBean.
     */
    public String getInvestStat() {
        return investStat;
    }

    public void setInvestStat(String investStat) {
        this.investStat = investStat;
    }

    public String getRegStat() {
        return regStat;
    }

    public void setRegStat(String regStat) {
        this.regStat = regStat;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getInvestCount() {
        return investCount;
    }

    public void setInvestCount(String investCount) {
        this.investCount = investCount;
    }

    public String getInvestUserCount() {
        return investUserCount;
    }

    public void setInvestUserCount(String investUserCount) {
        this.investUserCount = investUserCount;
    }

    public String getInterestSumStat() {
        return interestSumStat;
    }

    public void setInterestSumStat(String interestSumStat) {
        this.interestSumStat = interestSumStat;
    }

    public String getFullAditAvgTime() {
        return fullAditAvgTime;
    }

    public void setFullAditAvgTime(String fullAditAvgTime) {
        this.fullAditAvgTime = fullAditAvgTime;
    }

    public String getInterestAvg() {
        return interestAvg;
    }

    public void setInterestAvg(String interestAvg) {
        this.interestAvg = interestAvg;
    }

    public String getInvestUserAvg() {
        return investUserAvg;
    }

    public void setInvestUserAvg(String investUserAvg) {
        this.investUserAvg = investUserAvg;
    }

    public String getInvestCountAvg() {
        return investCountAvg;
    }

    public void setInvestCountAvg(String investCountAvg) {
        this.investCountAvg = investCountAvg;
    }
}
