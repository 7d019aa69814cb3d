/*
 * Shows a fixed layout with the status bar hidden, and the back_rl click closes the screen.
 */
package com.zennolio.anganglicai.shop;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class PrivateMoneyActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_money);
        // bind registers the back_rl handler, so it must run before any click can reach
        // onViewClicked.
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(PrivateMoneyActivity.this);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
