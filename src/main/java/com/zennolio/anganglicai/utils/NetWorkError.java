/*
 * Holds the result codes and fixed messages found in server replies, compared against "errcode" in
 * NetUtils and Net2Utils, plus a connectivity check. RESULT_OK (0) is success, and RESULT_ERROR
 * (300) gets a toast in both network helpers.
 */
package com.zennolio.anganglicai.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

public class NetWorkError {
    public static final int RESULT_OK = 0;
    public static final int STATE_WAIT = 33;
    //重复登录
    public static final int RESULT_RELOGIN = 1;
    //验证码错误
    public static final int RESULT_VERIFY_FIAL = 2;
    //系统繁忙
    public static final int RESULT_SYSTEM_ERROR = 3;
    public static final int RESULT_NOT_TUOGUAN=6;
    public static final int RESULT_bind_ERROR = 120;
    public static final int RESULT_bind_REPEATED = 121;

    public static final int RESULT_SERVICE=301;

    //服务器错误（未知）
    public static final int RESULT_ERROR = 300;
    /** 请勿频繁操作 */
    public static final String RESULT_FREQUENT = "请勿频繁操作";
    /** 交易密码输入有误 */
    public static final String RESULT_WRONGPWD = "交易密码输入有误";

    /**
     * True when the Wi-Fi or mobile network state is CONNECTED; no other network type is checked.
     */
    public static boolean isConnected(Context _context) {
        ConnectivityManager connManager = (ConnectivityManager)_context.getSystemService(Context.CONNECTIVITY_SERVICE);
        State wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        if (State.CONNECTED == wifi){
            return true;
        }
        // A device without a mobile radio has no info for that type.
        NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        State moblie = mobileInfo == null ? State.DISCONNECTED : mobileInfo.getState();
        if (State.CONNECTED == moblie){
            return true;
        }
        return false;
    }
}
