/*
 * Passes the caller's theme to the Dialog constructor, then sets the layout, so findViewById can
 * reach its views once construction returns.
 */
package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennolio.anganglicai.R;

/**
 * 兑换/购买结果框. The caller writes exchange_state and handles dialog_next_tv.
 */

public class BuyGoodsResultDialog extends Dialog {

    public BuyGoodsResultDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_buy_goods_result);
    }
}
