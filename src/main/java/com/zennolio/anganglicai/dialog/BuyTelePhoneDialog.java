package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennolio.anganglicai.R;

/**
 * 话费兑换框: asks for the phone number to top up (product_phone).
 */

public class BuyTelePhoneDialog extends Dialog {

    public BuyTelePhoneDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_buy_tele_phone);
    }
}
