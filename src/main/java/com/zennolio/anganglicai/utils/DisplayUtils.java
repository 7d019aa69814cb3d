/*
 * Adds the translucent status bar flag to an activity's window, so its layout can draw beneath the
 * status bar.
 */
package com.zennolio.anganglicai.utils;

import android.app.Activity;
import android.view.WindowManager;

public class DisplayUtils {
    /**
     * 隐藏状态栏的黑色区域：状态栏透明，内容全屏显示（在 setContentView 之后调用）
     */
    public static void hindStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
