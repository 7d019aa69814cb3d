/*
 * Shows the activity_take_in_verify layout with DisplayUtils.hindStatusBar applied;
 * ButterKnife.bind runs even though the class declares no bound fields or click handlers.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class TakeInVerifyActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_in_verify);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
    }
}
