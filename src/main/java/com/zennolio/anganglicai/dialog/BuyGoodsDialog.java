package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennolio.anganglicai.R;

/**
 * 实物兑换确认框, showing the delivery address the caller fills in.
 */

public class BuyGoodsDialog extends Dialog {

    public BuyGoodsDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_buy_goods);
    }
}
