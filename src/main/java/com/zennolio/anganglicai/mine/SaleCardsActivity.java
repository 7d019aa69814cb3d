/*
 * Shows three coupon tabs in a ViewPager: deduction coupons, rate-increase coupons and cash red
 * packets. Each tab is a HongbaoFragment built from a request name and a type number. mTitleList
 * supplies the tab labels and page titles, so onCreate fills it before the adapter is attached and
 * asks for titles. Tapping the search text opens ExpireCardsActivity, and the back row finishes
 * the screen.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.SaleCardsAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.BonusBean;
import com.zennolio.anganglicai.mine.mineFragment.HongbaoFragment;
import com.zennolio.anganglicai.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleCardsActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_search)
    TextView textSearch;
    private int service = 0;
    private int pageNum = 1;
    private String url = "c2_get_rebates";
    private SaleCardsAdapter saleCardsAdapter;
    private List<BonusBean> list = new ArrayList<>();
    private List<BonusBean> list1 = new ArrayList<>();
    private int count = 0;
    private int TOTAL_COUNTER;
    private int mCurrentCounter = 0;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Index order must match getItem's positions, because getPageTitle reads this list by
     * position.
     */
    private List<String> mTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_cards);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        mTitleList.add("抵扣券");
        mTitleList.add("加息券");
        mTitleList.add("现金红包");

        ViewpagerAdapter mAdapter = new ViewpagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every page's fragment alive from any tab, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(2);

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager below replaces these tabs with ones built from getPageTitle, so the
        // labels come from the same list either way.
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(0)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(1)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(2)));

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

    @OnClick(R.id.text_search)
    public void onClick() {
        startActivity(new Intent(this, ExpireCardsActivity.class));
    }

    class ViewpagerAdapter extends FragmentPagerAdapter {
        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment ft = null;
            switch (position) {
                case 0:
                    // Type numbers do not follow position order: position 0 gives rebates with
                    // type 0, position 1 gives rate coupons with type 2, and position 2 gives
                    // bonus with type 1.
                    ft = HongbaoFragment.newInstance("c2_get_rebates", 0);
                    break;
                case 1:
                    ft = HongbaoFragment.newInstance("c2_get_ratecoupon", 2);
                    break;
                case 2:
                    ft = HongbaoFragment.newInstance("c1_get_bonus", 1);
                    break;
                // Not reached, because getCount limits positions to 0 through 2.
                default:
                    break;
            }
            return ft;
        }

        @Override
        public int getCount() {
            // Must equal the size of mTitleList and the number of cases in getItem.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
