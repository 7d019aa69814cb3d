/*
 * Builds one centred white TextView per PAGES entry and pages through them with a ViewPager backed
 * by BidInfoAdapter. Only reaching the last page reveals the start button.
 */
package com.zennolio.anganglicai.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.BidInfoAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide. The start button on the last page records that the guide was seen
 * ("Guide"/isFirst = false) and opens the main screen.
 */
public class GuideActivity extends BaseActivity {

    /**
     * The array's length sets the page count, so adding an entry adds a page and moves the start
     * button to the new last page.
     */
    private static final String[] PAGES = {"欢迎使用示例金融", "注册认证，绑卡即可投资", "签到赚积分，积分商城兑好礼"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        DisplayUtils.hindStatusBar(this);
        // Declared final so the two anonymous listeners below can use it.
        final View start = findViewById(R.id.guide_start);
        List<View> views = new ArrayList<>();
        for (String page : PAGES) {
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(22);
            tv.setTextColor(Color.WHITE);
            tv.setText(page);
            views.add(tv);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.guide_vp);
        viewPager.setAdapter(new BidInfoAdapter(this, views));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This does not fire for the first page shown, so the button's starting visibility
                // comes from the layout. With three pages, position 2 shows it and positions 0 and
                // 1 hide it.
                start.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSharedPreferences("Guide", MODE_PRIVATE).edit().putBoolean("isFirst", false).apply();
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // Finishing removes the guide from the back stack, so pressing Back in
                // MainActivity does not return here.
                finish();
            }
        });
    }
}
