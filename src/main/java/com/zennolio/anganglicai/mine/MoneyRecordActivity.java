/*
 * Shows the user's money records as five swipeable pages under a fixed tab bar, opening on the
 * page named by the "position" intent extra. onCreate fills mTitleList, installs ViewpagerAdapter
 * on the ViewPager and then links the TabLayout to it, so the tab titles come from the adapter.
 * The adapter builds the first four pages as MoneyRecordFragment instances for the
 * "c1_get_cashflow" request, each with a different type code. The fifth page is a
 * MoneyRecordTZFragment for "c2_get_InvestProfit".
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
import com.zennolio.anganglicai.adapter.MoneyRecordAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.MoneyFlowBean;
import com.zennolio.anganglicai.mine.mineFragment.MoneyRecordFragment;
import com.zennolio.anganglicai.mine.mineFragment.MoneyRecordTZFragment;
import com.zennolio.anganglicai.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MoneyRecordActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    private int pageNum = 1;
    private List<MoneyFlowBean> list = new ArrayList<>();
    private List<MoneyFlowBean> list1 = new ArrayList<>();
    private MoneyRecordAdapter moneyRecordAdapter;
    private int count = 0;
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;
    private String type = "";
    /**
     * Type codes handed to each cash-flow page as its type argument; getItem picks one per tab
     * position.
     */
    private static final String TYPE_ALL = "";
    private static final String TYPE_RECHARGE = "50";
    private static final String TYPE_WHITDRAW = "51";
    private static final String TYPE_BUY = "65";
    private int position = 0;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<String> mTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_record);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // Index of the page to show first; 0 when the extra is absent, and applied only at the end
        // of onCreate, once the adapter is attached.
        position = getIntent().getIntExtra("position", 0);
        mTitleList.add("全部");
        mTitleList.add("充值");
        mTitleList.add("提现");
        mTitleList.add("投资");
        mTitleList.add("收益");
        ViewpagerAdapter mAdapter = new ViewpagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        // A limit of 4 on either side of the current page covers all five pages, so each fragment
        // stays alive after its first visit instead of being rebuilt on every tab switch.
        viewpager.setOffscreenPageLimit(4);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(0)));//添加tab选项
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(1)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(2)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(3)));
        tablayout.addTab(tablayout.newTab().setText(mTitleList.get(4)));
        // Linking the TabLayout to the pager fills the tab bar from getPageTitle, so mTitleList's
        // order must match the cases in getItem.
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabsFromPagerAdapter(mAdapter);
        viewpager.setCurrentItem(position);

    }


    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    //viewpager的adapter
    class ViewpagerAdapter extends FragmentPagerAdapter {

        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment ft = null;
            switch (position) {
                case 0:
                    ft = MoneyRecordFragment.newInstance("c1_get_cashflow", TYPE_ALL);
                    break;
                case 1:
                    ft = MoneyRecordFragment.newInstance("c1_get_cashflow", TYPE_RECHARGE);
                    break;
                case 2:
                    ft = MoneyRecordFragment.newInstance("c1_get_cashflow", TYPE_WHITDRAW);
                    break;
                case 3:
                    ft = MoneyRecordFragment.newInstance("c1_get_cashflow", TYPE_BUY);
                    break;
                case 4:
                    ft = MoneyRecordTZFragment.newInstance("c2_get_InvestProfit");
                    break;
            }
            return ft;
        }

        @Override
        public int getCount() {
            // Must agree with the five entries in mTitleList and the five cases in getItem.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }

}
