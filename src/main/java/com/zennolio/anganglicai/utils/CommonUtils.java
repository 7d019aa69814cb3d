/*
 * Builds device identifiers for requests and formats money and dates; the output follows the
 * device's default time zone and locale.
 */
package com.zennolio.anganglicai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class CommonUtils {

    /**
     * 设备唯一标识：ANDROID_ID，取不到时用一个保存在本地的UUID
     */
    public static String getDeviceDeviceUID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Falls back only when ANDROID_ID is null or empty; the stored id is then created once and
        // reused on later calls.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = sp.getString("uuid", "");
        if (TextUtils.isEmpty(id)) {
            // A random UUID with its dashes removed, which leaves 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("uuid", id).apply();
        }
        return id;
    }

    /**
     * 融宝要求的终端信息：设备标识和型号
     */
    public static String getDeviceInfoForReapal(Context context) {
        return getDeviceDeviceUID(context) + "|" + Build.MODEL;
    }

    /** 毫秒转 yyyy-MM-dd */
    public static String msToDateAccurateToDay(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** 毫秒字符串转 yyyy-MM-dd HH:mm:ss */
    public static String msToDateAccurateToSecond(String ms) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text, and none of
        // the msToDate variants catch it.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(ms)));
    }

    /** 毫秒字符串转 yyyy-MM-dd */
    public static String msToDate(String ms) {
        return msToDateAccurateToDay(Long.parseLong(ms));
    }

    /** 金额格式化，如 1234.5 -> 1,234.50 */
    public static String parseMoney(String money) {
        return parseMoney(Double.parseDouble(money));
    }

    public static String parseMoney(double money) {
        // DecimalFormat rounds half-even here, so 0.125 gives 0.12 and 1234.5 gives 1,234.50; the
        // separators follow the default locale.
        return new DecimalFormat("#,##0.00").format(money);
    }
}
