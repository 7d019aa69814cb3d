/*
 * Shows the activity_change_phone_num_two layout, calls DisplayUtils.hindStatusBar and then
 * ButterKnife.bind. It declares no bound fields or click handlers, so it has no further logic.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class ChangePhoneNumTwoActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_num_two);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
    }
}
