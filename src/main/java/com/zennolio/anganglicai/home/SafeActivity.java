/*
 * Shows a static safety-guarantee screen with the status bar hidden, and closes when the back area
 * is tapped.
 */
package com.zennolio.anganglicai.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

/**
 * @desc 安全保障
 */
public class SafeActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.safe_iv)
    ImageView safeIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        DisplayUtils.hindStatusBar(this);
        // Binding comes after setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);
    }



    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
