/*
 * Converts between dp, px and sp with the screen's display metrics. Adding 0.5 before the int cast
 * rounds positive results, e.g. 10 dp at density 1.5 gives 15 px.
 */
package com.zennolio.anganglicai.utils;

import android.content.Context;

public class DensityUtils {
    /** dp 转 px */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** px 转 sp */
    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
