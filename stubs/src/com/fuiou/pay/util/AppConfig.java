// Stand-in for the Fuiou SDK's AppConfig: own code written from this app's callers, a key-value store in SharedPreferences.
package com.fuiou.pay.util;

import android.content.Context;

public final class AppConfig {

    private static final String FILE = "fuiou_app_config";

    private AppConfig() {
    }

    /** A null value removes the key. */
    public static void setData(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Returns "" for a key that is not set. */
    public static String getData(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }
}
