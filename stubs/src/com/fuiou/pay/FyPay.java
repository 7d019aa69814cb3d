// Stand-in for the Fuiou payment SDK entry (billing, not rebuilt): answers unpaid unless test code sets paid.
package com.fuiou.pay;

import android.content.Context;

public final class FyPay {

    /** Only test code sets this; when true, RequestOrder answers as a successful payment. */
    public static boolean paid;

    private FyPay() {
    }

    public static void init(Context context) {
    }
}
