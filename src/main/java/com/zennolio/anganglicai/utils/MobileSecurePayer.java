// Billing stand-in for the LianLian payment SDK: answers unpaid unless test code sets paid.
package com.zennolio.anganglicai.utils;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {

    /** Only test code sets this; then payments answer ret_code "0000". */
    public static boolean paid;

    /**
     * Answers the order in content through callback as a message with the given what and a JSON
     * string (ret_code, ret_msg) as obj, posted asynchronously as the SDK does.
     */
    public boolean payAuth(String content, Handler callback, int what, Activity activity, boolean isTestServer) {
        JSONObject result = new JSONObject();
        try {
            if (paid) {
                result.put("ret_code", "0000");
                result.put("ret_msg", "交易成功");
                result.put("result_pay", "SUCCESS");
            } else {
                result.put("ret_code", "9999");
                result.put("ret_msg", "支付未完成");
                result.put("result_pay", "FAILURE");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.sendMessage(callback.obtainMessage(what, result.toString()));
        return true;
    }
}
