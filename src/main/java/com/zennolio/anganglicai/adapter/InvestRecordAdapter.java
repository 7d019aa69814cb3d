/*
 * Fills investment-record rows whose titles and values depend on a state code fixed at
 * construction. Convert reads the bean at the row's adapter position, shows rebate and rate-coupon
 * icons, derives two totals from interest, rebate and coupon, then writes the title and content
 * pairs for the investing, repaying or repaid layout. A helper hands a contract address to any
 * activity that handles ACTION_VIEW.
 */
package com.zennolio.anganglicai.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.NewInvestRecordBean;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资记录适配器
 */
public class InvestRecordAdapter extends BaseQuickAdapter<NewInvestRecordBean.DebtBean.ListBean, BaseViewHolder> {

    private List<NewInvestRecordBean.DebtBean.ListBean> list = new ArrayList<>();
    /**
     * Chooses the row layout in convert: 10, 20 and 22 each have a branch, and any other value
     * leaves every title and content as the layout defines it.
     */
    private int state;
    private Context context;

    public InvestRecordAdapter(int layoutResId, List<NewInvestRecordBean.DebtBean.ListBean> data, Context context, int state) {
        super(layoutResId, data);
        this.list = data;
        this.context = context;
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInvestRecordBean.DebtBean.ListBean item) {
        helper.setIsRecyclable(false);//关闭复用机制
        // interest includes the rebate and is shown as expected income while investing; shouyi
        // leaves the rebate out and is added to the amount for principal plus interest in states
        // 20 and 22.
        double interest = 0;
        double shouyi = 0;
        if (list != null) {
            // The bean comes from the constructor's list by adapter position, so that list has to
            // be the adapter's data in the same order.
            int position = helper.getAdapterPosition();
            NewInvestRecordBean.DebtBean.ListBean listBean = list.get(position);
            helper.setText(R.id.text_title, listBean.getTitle().trim());

            // 当返点金额不为空时, 显示返点图标
            if (listBean.getRebate_amount() != null) {
                helper.setVisible(R.id.img_dk, true);
            }

            // 当加息券不为空且不为零时, 显示加息券图标
            if (listBean.getRatecoupon_amount() != null && listBean.getRatecoupon_amount() != 0) {
                helper.setVisible(R.id.img_jx, true);
            }

            // 当返点金额和加息券都不为空时, 那么预期收益寄息券加返点都要被加上
            if (listBean.getRebate_amount() != null && listBean.getRatecoupon_amount() != null) {
                // Example: interest 100, rebate 20 and coupon 5 give interest 125 and shouyi 105.
                interest = listBean.getInterest() + listBean.getRebate_amount() + listBean.getRatecoupon_amount();
                shouyi = listBean.getInterest() + listBean.getRatecoupon_amount();
            }
            // 当返点金额为空时, 但是加息券不为空时, 预期收益等于存留和加息券的总和
            else if (listBean.getRebate_amount() == null && listBean.getRatecoupon_amount() != null) {
                interest = listBean.getInterest() + listBean.getRatecoupon_amount();
                shouyi = listBean.getInterest() + listBean.getRatecoupon_amount();
            }
            // 当返点金额不为空时, 但是加息券为空时, 预期收益等于存留和返点的总和
            else if (listBean.getRebate_amount() != null && listBean.getRatecoupon_amount() == null) {
                interest = listBean.getInterest() + listBean.getRebate_amount();
                shouyi = listBean.getInterest();
            }
            // 当返点和加息券都为空时, 预期收益只有一个存息
            else if (listBean.getRebate_amount() == null && listBean.getRatecoupon_amount() == null) {
                // Together the four branches cover every null combination of rebate and coupon, so
                // exactly one of them sets both totals.
                interest = listBean.getInterest();
                shouyi = listBean.getInterest();
            }

            // 当项目还在投资中的时候
            if (state == 10) {
                helper.setText(R.id.text_title1, "投资金额");
                helper.setText(R.id.text_title2, "预期收益");
                helper.setText(R.id.text_title3, "投资周期");
                helper.setText(R.id.text_title4, "收益方式");
                // Each number is turned into text with "" + value and formatted by NumUtils.addNum
                // before the 元 suffix is appended.
                helper.setText(R.id.text_content1, NumUtils.addNum("" + listBean.getAmount()) + "元");
                helper.setText(R.id.text_content2, NumUtils.addNum("" + interest) + "元");
                helper.setText(R.id.text_content3, listBean.getPeriod() + "天");
                helper.setText(R.id.text_content4, listBean.getPlantypeN());
            }
            // 当项目回款中时  待收本息等于投资金额加上存息和加息券收益(不含返点)
            else if (state == 20) {
                helper.setText(R.id.text_title1, "待收本息");
                helper.setText(R.id.text_title2, "投资金额");
                helper.setText(R.id.text_title3, "预期回款日期");
                helper.setText(R.id.text_title4, "收益方式");
                // With amount 1000 and shouyi 105, this column shows the formatted 1105 followed
                // by 元.
                helper.setText(R.id.text_content1, NumUtils.addNum("" + (listBean.getAmount() + shouyi)) + "元");
                helper.setText(R.id.text_content2, NumUtils.addNum("" + listBean.getAmount()) + "元");
                // plandate is formatted as a date to the day by CommonUtils.
                helper.setText(R.id.text_content3, CommonUtils.msToDateAccurateToDay(listBean.getPlandate()));
                helper.setText(R.id.text_content4, listBean.getPlantypeN());
            }
            // 当项目已还款时
            else if (state == 22) {
                helper.setText(R.id.text_title1, "投资金额");
                helper.setText(R.id.text_title2, "回款本息");
                helper.setText(R.id.text_title3, "回款日期");
                // Repaid rows use only three columns, so the fourth block is hidden instead of
                // being filled.
                helper.setVisible(R.id.ll_text4, false);
                helper.setText(R.id.text_content1, NumUtils.addNum("" + listBean.getAmount()) + "元");
                helper.setText(R.id.text_content2, NumUtils.addNum("" + (listBean.getAmount() + shouyi)) + "元");
                helper.setText(R.id.text_content3, CommonUtils.msToDateAccurateToDay(listBean.getPlandate()));
            }
        }
    }

    /* *
     * 查看电子合同
     */
    private void showPDF(String urlString) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(urlString);
            intent.setData(content_url);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.shortToast(mContext, "没有可查看的应用");
        }
    }
}
