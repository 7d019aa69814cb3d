package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennolio.anganglicai.R;

/**
 * 红包即将过期提示框. The caller fills bonus_expire_textView and closes it with btn_hongbao_close.
 */

public class BonusExpireDialog extends Dialog {

    public BonusExpireDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_bonus_expire);
    }
}
