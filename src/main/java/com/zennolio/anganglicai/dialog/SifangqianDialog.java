/*
 * Builds a themed dialog from its layout and wires its dialog_next_tv button to dismiss the
 * dialog.
 */
package com.zennolio.anganglicai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.zennolio.anganglicai.R;

/**
 * 私房钱说明框. The caller only shows it, so its button dismisses it here.
 */

public class SifangqianDialog extends Dialog {

    public SifangqianDialog(@NonNull Context context, int resTheme) {
        super(context, resTheme);
        setContentView(R.layout.dialog_sifangqian);
        // This must follow setContentView: before it, findViewById finds no view and the listener
        // call throws NullPointerException.
        findViewById(R.id.dialog_next_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
