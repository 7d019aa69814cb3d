/*
 * Shows two tabbed pages of ExpireCardFragment, one per title, in a ViewPager linked to a
 * TabLayout. onCreate fills mTitleList, attaches the inner adapter, then links the tabs, whose
 * labels come from the adapter's getPageTitle and so from that list. Both back handlers just
 * finish the activity.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.BonusBean;
import com.zennolio.anganglicai.mine.mineFragment.ExpireCardFragment;
import com.zennolio.anganglicai.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpireCardsActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private int service = 0;
    private int pageNum = 1;

    private String url = "";

    private List<BonusBean> list1 = new ArrayList<>();
    private List<BonusBean> list2 = new ArrayList<>();
    private List<BonusBean> list3 = new ArrayList<>();
    private int count1 = 0;
    private int count2 = 0;

    /**
     * Tab titles indexed by page position; it must hold two entries before the adapter is asked
     * for titles, matching getCount.
     */
    private List<String> mTitleList = new ArrayList<>();//页卡标题集合

    /**
     * 活动布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expire_cards);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        mTitleList.add("抵扣券");
        mTitleList.add("加息券");
        ViewpagerAdapter mAdapter = new ViewpagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        // With only two pages, a limit of one keeps the neighbouring page alive, so both fragments
        // stay in memory.
        viewpager.setOffscreenPageLimit(1);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(0)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(1)));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the two
        // tabs added just above.
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabsFromPagerAdapter(mAdapter);
    }

    @OnClick(R.id.back_rl)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    /**
     * Bound to the same back_rl id as onClick and does the same thing.
     */
    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    class ViewpagerAdapter extends FragmentPagerAdapter {

        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds the fragment with c2_get_rebates and 0, position 1 with
            // c2_get_ratecoupon and 2; any other position would return null, but getCount limits
            // requests to 0 and 1.
            Fragment ft = null;
            switch (position) {
                case 0:
                    ft = ExpireCardFragment.newInstance("c2_get_rebates", 0);
                    break;
                case 1:
                    ft = ExpireCardFragment.newInstance("c2_get_ratecoupon", 2);
                    break;
            }
            return ft;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
