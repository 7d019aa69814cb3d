/*
 * Screen that shows the activity_contact_us layout with a hidden status bar; its back row closes
 * it and its feedback row opens FeedBackActivity.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.feed_back_ll)
    LinearLayout feedBackLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        DisplayUtils.hindStatusBar(this);
        // Binding comes after setContentView because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
    }

    @OnClick({R.id.back_rl, R.id.feed_back_ll})
    public void onViewClicked(View view) {
        // One handler serves both ids; any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.feed_back_ll:
                startActivity(new Intent(this,FeedBackActivity.class));
                break;
        }
    }
}
