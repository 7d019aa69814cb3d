package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zennolio.anganglicai.R;

/**
 * 活动弹窗: an image (huodong_img) and a close button (huodong_btn), both handled by the caller.
 */

public class HuodongDialog extends Dialog {

    public HuodongDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_huodong);
    }
}
