/*
 * Runs a message center with two tabs, a notice tab and a message tab, over a two-page pager. Taps
 * on the tab labels go through render, which sets the selected state, the text colors and the
 * current pager page together, so the tabs and pages stay in step. Both pages are MessageFragment
 * instances built with different arguments.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.mine.mineFragment.MessageFragment;
import com.zennolio.anganglicai.mine.mineFragment.MyViewPager;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class MessageCenterActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        render(noticeTv);
        viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager()));
    }

    @OnClick({R.id.back_rl, R.id.notice_tv, R.id.message_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.notice_tv:
                render(noticeTv);
                break;
            case R.id.message_tv:
                render(messageTv);
                break;
            default:
                break;
        }
    }

    /**
     * Only notice_tv picks the first tab; any other view is treated as the message tab and shows
     * page 1.
     */
    private void render(TextView tv) {
        if (tv.getId() == R.id.notice_tv) {
            noticeTv.setSelected(true);
            messageTv.setSelected(false);
            noticeTv.setTextColor(getResources().getColor(R.color.colorWhite));
            messageTv.setTextColor(getResources().getColor(R.color.colorFontLight));
            viewpager.setCurrentItem(0,true);
        }else{
            noticeTv.setSelected(false);
            messageTv.setSelected(true);
            noticeTv.setTextColor(getResources().getColor(R.color.colorFontLight));
            messageTv.setTextColor(getResources().getColor(R.color.colorWhite));
            viewpager.setCurrentItem(1,true);
        }
    }

    class ViewpagerAdapter extends FragmentPagerAdapter {

        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 would return null, but getCount limits the pager to
            // those two.
            Fragment ft = null;
            switch (position) {
                case 0:
                    // Page 0 gets an empty string, while page 1 gets the c5_getUserMessageInfos
                    // name, so the two fragments are told apart only by this argument.
                    ft = MessageFragment.newInstance("");
                    break;
                case 1:
                    ft = MessageFragment.newInstance("c5_getUserMessageInfos");
                    break;
            }
            return ft;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
