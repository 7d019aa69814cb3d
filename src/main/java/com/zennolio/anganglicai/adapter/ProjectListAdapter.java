/*
 * Binds investment projects into list rows: funding progress, base and extra annual rate, term
 * with its unit, minimum purchase, title and a state badge. Progress is inboxtmp divided by
 * amount, capped at 100%, and forced to 100% for state "20". Rows in state "20" or "11" are
 * grayed, lose their progress bar and get their own badge image in img_new; rows in other states
 * show the progress area. notifyDataSetChange hands a new list to both this adapter and the base
 * adapter.
 */
package com.zennolio.anganglicai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.ProjectDetailBean;
import com.zennolio.anganglicai.utils.DensityUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectListAdapter extends BaseQuickAdapter<ProjectDetailBean, BaseViewHolder> {
    private List<ProjectDetailBean> list = new ArrayList<>();

    public ProjectListAdapter(int layoutResId, List<ProjectDetailBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailBean item) {
        // Keeps holders from being reused, so gray colors and visibility set for a sold-out or
        // repaying row are not carried to another row.
        helper.setIsRecyclable(false);
        int position = helper.getAdapterPosition();
        ProjectDetailBean proDetailBean = list.get(position);
        long times = Long.parseLong(proDetailBean.getStart());
        //进度条显示
        String inbox = proDetailBean.getInbox();
        String inboxtmp = proDetailBean.getInboxtmp();
        double invested = 0;
        // invested stays 0 unless both inbox and inboxtmp are non-empty; only inboxtmp supplies
        // the value.
        if (!"".equals(inbox) && inbox.length() > 0 && !"".equals(inboxtmp) && inboxtmp.length() > 0) {
            invested = Double.parseDouble(inboxtmp);
        }
        // E.g. inboxtmp "2500" and amount "10000" give 0.25, shown as "25%" with progress 25. A
        // zero amount with positive invested gives infinity, which the cap turns into 1.
        double number = invested / Double.parseDouble(proDetailBean.getAmount());
        if (number > 1 || proDetailBean.getState().equals("20")) {
            number = 1;
        }
        // Truncates rather than rounds: 0.999 shows as 99%.
        helper.setText(R.id.text_seek, (int) (number * 100) + "%");
        ProgressBar progressBar = helper.getView(R.id.progress);
        progressBar.setProgress((int) (number * 100));
        String byday;
        // byday "31" marks a term counted in days; any other value means months.
        if (list.get(position).getByday().equals("31")) {
            byday = "天";
        } else {
            byday = "月";
        }
        //年化利率
        float rate = Float.parseFloat(proDetailBean.getRate());
        //加息利率
        float bonusRate = Float.parseFloat(proDetailBean.getBonusPer());
        //总计利率
        float totalRate = rate + bonusRate;
        // Only the exact string "0" hides the extra-rate views; any other value shows the bonus
        // next to the base rate.
        if (proDetailBean.getBonusPer().equals("0")) {
            helper.setText(R.id.text1, "" + NumUtils.addNum(rate + ""));//加息率为0
        } else {
            helper.setText(R.id.text1, "" + NumUtils.addNum(rate + ""));//加息率不为0
            helper.setText(R.id.textxiao1, NumUtils.addNum(bonusRate + ""));
            helper.setVisible(R.id.textxiao2, true);
            helper.setVisible(R.id.textxiao1, true);
            helper.setVisible(R.id.textxiao3, true);
        }
        helper.setText(R.id.text2, proDetailBean.getPeriod() + byday);
        helper.setText(R.id.text3, proDetailBean.getBuymin());

        //加息标识的显示。加息率大于0显示。否则不显示
        helper.setVisible(R.id.img_jiaxi, false);
        // The rate-up flag is hidden first and shown only when bonusPer parses to a number above
        // 0.
        if (!TextUtils.isEmpty(proDetailBean.getBonusPer())) {
            if (new Double(proDetailBean.getBonusPer()).compareTo(0.0) == 1) {
                helper.setVisible(R.id.img_jiaxi, true);
            }
        }

        //新手专享
        if (proDetailBean.getType() != null && proDetailBean.getType().trim().equals("33")) {
            helper.setText(R.id.text, "新手专享" + proDetailBean.getTitle().trim());
            helper.setVisible(R.id.img_new, true);
        } else {
            helper.setText(R.id.text, proDetailBean.getTitle().trim());
            helper.setVisible(R.id.img_new, false);
        }

        //回款中
        if (proDetailBean.getState().equals("20")) {
            int grayFont = CCApp.getAppContext().getResources().getColor(R.color.colorGrayFont);
            helper.setVisible(R.id.img_new, true);
            progressBar.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_new, R.drawable.icon_back_money);
            helper.setTextColor(R.id.text1, grayFont);
            TextView textView=helper.getView(R.id.text1);
            // The 25dp value goes through DensityUtils.dip2px and px2sp before setTextSize, which
            // reads its argument as sp.
            textView.setTextSize(DensityUtils.px2sp(CCApp.getAppContext(),DensityUtils.dip2px(CCApp.getAppContext(),25)));
            helper.setTextColor(R.id.text2, grayFont);
            helper.setTextColor(R.id.textxiao1, grayFont);
            helper.setTextColor(R.id.textxiao2, grayFont);
            helper.setTextColor(R.id.textxiao3, grayFont);
            helper.setTextColor(R.id.text3, grayFont);
            helper.setTextColor(R.id.text4, grayFont);

        } else if (proDetailBean.getState().equals("11")) {//已售罄
            int grayFont = CCApp.getAppContext().getResources().getColor(R.color.colorGrayFont);
            helper.setVisible(R.id.img_new, true);
            progressBar.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_new, R.mipmap.icon_sell_out);
            helper.setTextColor(R.id.text1, grayFont);
            TextView textView=helper.getView(R.id.text1);
            textView.setTextSize(DensityUtils.px2sp(CCApp.getAppContext(),DensityUtils.dip2px(CCApp.getAppContext(),25)));
            helper.setTextColor(R.id.text2, grayFont);
            helper.setTextColor(R.id.textxiao1, grayFont);
            helper.setTextColor(R.id.textxiao2, grayFont);
            helper.setTextColor(R.id.textxiao3, grayFont);
            helper.setTextColor(R.id.text3, grayFont);
            helper.setTextColor(R.id.text4, grayFont);
        } else {
            // Rows that are neither repaying nor sold out show the progress section.
            helper.setVisible(R.id.ly_seek, true);
            progressBar.setVisibility(View.VISIBLE);

        }

    }

    /**
     * convert reads rows from this list, and the base adapter counts them.
     */
    public void notifyDataSetChange(List<ProjectDetailBean> list) {
        this.list = list;
        setNewData(list);
    }
}
