/*
 * Shows invest records as a ViewPager of InvestFragment pages under a fixed TabLayout, one page
 * per state code in STATES, each with the matching tab title from TITLES. The adapter creates each
 * page from the shared URL key and its state. Once setupWithViewPager links them, the tabs read
 * their titles from the adapter.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.mine.mineFragment.InvestFragment;
import com.zennolio.anganglicai.utils.DisplayUtils;

/**
 * 投资记录: one InvestFragment tab per state, 10 投资中, 20 回款中 and 22 已完成.
 */
public class InvestRecordActivity extends BaseActivity {

    private static final String URL = "c1_getOwnDebt";
    /**
     * STATES and TITLES are parallel arrays. The page count comes from STATES, so TITLES needs at
     * least as many entries or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] STATES = {10, 20, 22};
    private static final String[] TITLES = {"投资中", "回款中", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_record);
        DisplayUtils.hindStatusBar(this);
        findViewById(R.id.back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager()));
        // A limit of STATES.length - 1, here 2, keeps all three pages alive alongside the current
        // one, so switching tabs does not destroy and recreate them.
        viewpager.setOffscreenPageLimit(STATES.length - 1);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Called after setAdapter so the tabs are built from the adapter's three page titles.
        tablayout.setupWithViewPager(viewpager);
    }

    class ViewpagerAdapter extends FragmentPagerAdapter {

        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position yet;
            // for example, position 1 yields a page for state 20.
            return InvestFragment.newInstance(URL, STATES[position]);
        }

        @Override
        public int getCount() {
            return STATES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
