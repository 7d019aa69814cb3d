package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennolio.anganglicai.R;

/**
 * 投资确认框. The caller fills text_tishi and handles dialog_cancel_tv and dialog_next_tv.
 */

public class BuyDialog extends Dialog {

    public BuyDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_buy);
    }
}
