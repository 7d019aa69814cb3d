/*
 * Shows the sign-in dialog layout centred on screen and shifted upward. All setup happens in the
 * constructor, so the dialog is ready as soon as it is created.
 */
package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.utils.DensityUtils;

/**
 * 签到对话框
 *
 */

public class SignDialog extends Dialog {

    public SignDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_sign_new);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Reaches the window service through CCApp's application context rather than the context
        // passed to the constructor.
        WindowManager m = (WindowManager) CCApp.getAppContext().getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        int width = m.getDefaultDisplay().getWidth(); //获取屏幕宽度
        int height = m.getDefaultDisplay().getHeight();//获取屏幕高度
        params.x = 0;
        // With CENTER gravity, a negative y lifts the dialog; DensityUtils turns the 30dp offset
        // into pixels.
        params.y = -DensityUtils.dip2px(CCApp.getAppContext(), 30);

        // Writes the edited params back to the window so the x and y offsets take effect.
        window.setAttributes(params);
    }
}
