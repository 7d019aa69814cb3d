/*
 * Lets payment-result callers always get a JSONObject and never an exception: malformed text
 * yields an empty object.
 */
package com.zennolio.anganglicai.utils;

import org.json.JSONObject;

public class BaseHelper {
    /**
     * 支付结果字符串转为JSONObject，无法解析时返回空对象
     */
    public static JSONObject string2JSON(String str) {
        try {
            return new JSONObject(str);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
