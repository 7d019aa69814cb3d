// Stand-in for the 360 app store update helper (plain stand-in): own code written from this app's callers; it finds no update.
package com.qihoo.appstore.common.updatesdk.lib;

import android.content.Context;

public final class UpdateHelper {

    private static final UpdateHelper INSTANCE = new UpdateHelper();

    private UpdateHelper() {
    }

    public static UpdateHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int themeColor) {
    }

    /** There is no store to ask, so no newer version is ever found and nothing is shown. */
    public void manualUpdate(String packageName) {
    }
}
