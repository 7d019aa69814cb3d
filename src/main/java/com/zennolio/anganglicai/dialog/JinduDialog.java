package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennolio.anganglicai.R;

/**
 * 进度框: a spinner and the text (R.id.text) the caller sets, such as "登录中...".
 */

public class JinduDialog extends Dialog {

    public JinduDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_jindu);
    }
}
