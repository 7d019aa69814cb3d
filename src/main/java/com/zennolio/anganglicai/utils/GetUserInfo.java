/*
 * Fetches the signed-in user's account and finance data and copies it into the static fields of
 * UserInfo. getUserInfo builds a signed parameter map with HttpMapUtils, posts it through
 * NetUtils, parses the JSON reply into a UserFinanceBean with Gson and hands it to initUserInfo.
 * initUserInfo overwrites the UserInfo fields and persists them with UserInfo.save, using the
 * context given to the constructor. The init* setters change one UserInfo field each, in memory
 * only.
 */
package com.zennolio.anganglicai.utils;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.common.AppConstants;
import com.zennolio.anganglicai.bean.UserFinanceBean;
import com.zennolio.anganglicai.bean.UserInfo;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 获取用户资金相关信息并解析
 */
public class GetUserInfo {
    /**
     * Needed only by initUserInfo for UserInfo.save; the request itself uses the application
     * context from CCApp.
     */
    private Context context;

    public  GetUserInfo(Context context){
        this.context=context;
    }
    /**
     * 获取用户资金相关信息
     */
    public   void getUserInfo() {
        // The callback adds session id and user type after the common signed fields, so both are
        // included when HttpMapUtils builds the "oriquery" entry.
        final HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_userinfo", new
                HttpMapUtils.HttpMap() {

                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("sessionid", UserInfo.sessionId);
                        map.put("type", AppConstants.USERTYPE);
                    }
                });
        // NetUtils calls success only for replies without an error code and message, so on a
        // failed or rejected request UserInfo keeps its previous values.
        NetUtils.connect("c1_get_userinfo", Request.Method.POST, CCApp.getAppContext(),map, "getUserInfo", new NetUtils
                .JudgeCode() {
            @Override
            public void success(JSONObject jsonObject) {
                String userinfo = jsonObject.toString();
                Gson gson = new Gson();
                UserFinanceBean user = gson.fromJson(userinfo, UserFinanceBean.class);
                // UserInfo.UPDATE is cleared only after a successful reply, before the fields are
                // copied.
                UserInfo.UPDATE = false;
                //初始化用户信息
                initUserInfo(user);
            }

            @Override
            public void error() {

            }
        });
    }
    /**
     * 初始化用户信息
     */
    public void initUserInfo(UserFinanceBean fianceBean) {
        UserInfo.balance = fianceBean.getBalance();
        UserInfo.balance2 = fianceBean.getBalance2();
        UserInfo.bonus = fianceBean.getBonus();
        UserInfo.bonus2 = fianceBean.getBonus2();
        UserInfo.debtamount = fianceBean.getDebtamount();
        UserInfo.email = fianceBean.getEmail();
        UserInfo.head = fianceBean.getHead();

        UserInfo.nick = fianceBean.getNick();
        UserInfo.total_interest = fianceBean.getTotal_interest();
        UserInfo.total_principle = fianceBean.getTotal_principle();
        UserInfo.total_recharge = fianceBean.getTotal_recharge();
        UserInfo.total_withdraw = fianceBean.getTotal_withdraw();
        UserInfo.idcard = fianceBean.getIdcard();
        UserInfo.mobile = fianceBean.getMobile();
        UserInfo.realname = fianceBean.getRealname();
        UserInfo.degree = fianceBean.getDegree();
        UserInfo.defaultCardno = fianceBean.getDefaultCardno();
        UserInfo.tradepwd = fianceBean.getTradepwd();
        UserInfo.total_invite_buy = fianceBean.getTotal_invite_buy();
        UserInfo.total_invite = fianceBean.getTotal_invite();
        UserInfo.invite_link = fianceBean.getInvite_link();
        UserInfo.binding = fianceBean.getBinding();
        UserInfo.modify = fianceBean.getModify();
        UserInfo.integral = fianceBean.getIntegral();
        UserInfo.bindFlag = fianceBean.getBindFlag();
        UserInfo.bindId_reapal = fianceBean.getBindId();
        // A missing bind status becomes "0" and a missing SMS mobile becomes "", so these two
        // fields are never null afterwards; every other field takes the bean's value as is, null
        // included.
        UserInfo.bindIdStatus_reapal = fianceBean.getBindIdStatus() == null ? "0" : fianceBean.getBindIdStatus();
        UserInfo.smsMobile = fianceBean.getSmsMobile() == null ? "" : fianceBean.getSmsMobile();
        UserInfo.angCash = fianceBean.getAngCash();

        UserInfo.freeze_withdraw = fianceBean.getFreeze_withdraw();
        UserInfo.freeze_buy = fianceBean.getFreeze_buy();
        UserInfo.debt_principle = fianceBean.getDebt_principle();
        UserInfo.debt_interest = fianceBean.getDebt_interest();
        UserInfo.recname = fianceBean.getRecname();
        UserInfo.recphone = fianceBean.getRecphone();
        UserInfo.recprovince = fianceBean.getRecprovince();
        UserInfo.recity = fianceBean.getRecity();
        UserInfo.reczone = fianceBean.getReczone();
        UserInfo.recaddress = fianceBean.getRecaddress();


        UserInfo.rebateCount = fianceBean.getRebateCount();
        UserInfo.ratecouponsCount = fianceBean.getRatecouponsCount();
        // Saving comes after all assignments, so the stored copy matches the complete reply.
        UserInfo.save(context);
    }
    /**
     * This setter and the ones below only assign a UserInfo field and do not call UserInfo.save,
     * so the change is kept in memory only.
     */
    public void initIdCard(String IdCard) {

        UserInfo.idcard = IdCard;
    }
    public void initTradePwd(String tradepwd) {

        UserInfo.tradepwd = tradepwd;
    }
    public void initRealName(String realname) {
        UserInfo.realname = realname;
    }
    public void initrecname(String recname) {
        UserInfo.recname = recname;
    }
    public void initrecphone(String recphone) {
        UserInfo.recphone = recphone;
    }
    public void initrecprovince(String recprovince) {
        UserInfo.recprovince = recprovince;
    }
    public void initrecity(String recity) {
        UserInfo.recity = recity;
    }
    public void initreczone(String reczone) {
        UserInfo.reczone = reczone;
    }
    public void initrecaddress(String recaddress) {
        UserInfo.recaddress = recaddress;
    }
}
