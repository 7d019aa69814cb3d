/*
 * Writes debug messages to Logcat under one tag, and stays silent when CCApp.isDebug is false.
 */
package com.zennolio.anganglicai.utils;

import android.util.Log;

import com.zennolio.anganglicai.base.CCApp;

public class LogUtil {

    private static final String TAG = "LogUtil";
    private static final int MAX = 3000;

    /**
     * 调试日志，仅 CCApp.isDebug 时输出；null 也可，长文本分段输出
     */
    public static void e(String msg) {
        if (!CCApp.isDebug) {
            return;
        }
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += MAX) {
            // Prints in chunks of 3000 chars, so 7000 chars print as 3000, 3000 and 1000. A null
            // message prints "null" and an empty one prints nothing.
            Log.e(TAG, text.substring(i, Math.min(text.length(), i + MAX)));
        }
    }
}
