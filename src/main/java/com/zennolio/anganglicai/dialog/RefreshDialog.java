/*
 * Builds an update-prompt MaterialDialog on demand for the context given at construction; the
 * caller decides when to show it.
 */
package com.zennolio.anganglicai.dialog;

import android.content.Context;
import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 版本更新提示框——MaterialDialog实现
 */
public class RefreshDialog {

    private Context context;

    public RefreshDialog(Context context) {
        this.context = context;
    }

    public MaterialDialog getMaterialDialog() {
        // Declared final so the click listener below can dismiss this same instance; each call
        // creates a fresh dialog.
        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setTitle("版本更新提示");
        mMaterialDialog
                .setMessage("尊敬的用户,您的版本过低,请问是否更新?");
        mMaterialDialog.setPositiveButton("OK",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The only button simply closes the dialog.
                        mMaterialDialog.dismiss();
                    }
                });
        return mMaterialDialog;
    }
}
