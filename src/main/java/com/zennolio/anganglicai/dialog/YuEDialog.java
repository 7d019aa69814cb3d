/*
 * A themed dialog whose layout is set in the constructor. It attaches no listeners, so the caller
 * must wire both buttons.
 */
package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennolio.anganglicai.R;

/**
 * 余额不足提示框. dialog_next_tv leads to top-up, dialog_cancel_tv dismisses.
 */

public class YuEDialog extends Dialog {

    public YuEDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_yue);
    }
}
