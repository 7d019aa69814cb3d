/*
 * Shows two swipeable pages under a fixed-mode tab bar. onCreate fills mTitleList, then attaches a
 * ViewpagerAdapter to the pager and links the tab bar to it. The adapter builds one fragment per
 * page and takes each page title from mTitleList, so both titles must be in the list before the
 * tab bar asks for them.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.mine.mineFragment.TotalAssetFragment;
import com.zennolio.anganglicai.mine.mineFragment.TotalAssetSecondFragment;
import com.zennolio.anganglicai.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

//总资产
public class TotalAssetsActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<String> mTitleList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_totalassets);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        mTitleList.add("总资产");
        mTitleList.add("累计收益");
        ViewpagerAdapter mAdapter = new ViewpagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(0)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(1)));
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabsFromPagerAdapter(mAdapter);

    }

    @OnClick(R.id.back_rl)
    public void onClick() {
        // Back only closes this screen and returns to whatever started it.
        finish();
    }
    /**
     * Supplies exactly two pages. As a FragmentPagerAdapter, it has getItem create a fragment only
     * when the fragment manager does not already hold one for that position.
     */
    class ViewpagerAdapter extends FragmentPagerAdapter {
        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 would return null, but getCount keeps the pager to
            // those two.
            Fragment ft = null;
            switch (position) {
                case 0:
                    // Both pages are given the same request name and differ only in which fragment
                    // class builds the page.
                    ft = TotalAssetFragment.newInstance("c1_get_userInvestorAccount");
                    break;
                case 1:
                    ft = TotalAssetSecondFragment.newInstance("c1_get_userInvestorAccount");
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
