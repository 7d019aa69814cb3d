/*
 * Lists repayment plan entries with amount, planned date and state; state "2" rows read as
 * pending, state "1" rows as repaid with yellow accents, and any other state keeps the layout's
 * defaults. notifyDataSetChange replaces the stored list and rebinds.
 */
package com.zennolio.anganglicai.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.CreditorPlanBean;
import com.zennolio.anganglicai.utils.DateUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnMoneyAdapter extends BaseQuickAdapter<CreditorPlanBean, BaseViewHolder> {

    private List<CreditorPlanBean> list = new ArrayList<>();

    public ReturnMoneyAdapter(int layoutResId, List<CreditorPlanBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditorPlanBean item) {
        // The holder is not reused, so a repaid row's yellow backgrounds do not appear on a
        // pending one.
        helper.setIsRecyclable(false);
        if (list.size() > 0) {
            if (item.getState().equals("2")) {
                helper.setText(R.id.textView_state, "待回款");
                helper.setText(R.id.textView_amount, NumUtils.addNum(item.getAmount()));
                // plandate must be a numeric string, since Long.parseLong throws otherwise.
                helper.setText(R.id.textView_time, DateUtils.getDateToString(Long.parseLong(item.getPlandate())));
            } else if (item.getState().equals("1")) {
                helper.setText(R.id.textView_state, "已回款");
                helper.setText(R.id.textView_amount, NumUtils.addNum(item.getAmount()));
                helper.setText(R.id.textView_time, DateUtils.getDateToString(Long.parseLong(item.getPlandate())));
                helper.setBackgroundColor(R.id.view_color, Color.rgb(255, 177, 39));
                helper.setBackgroundRes(R.id.imageView_dian,R.drawable.returnplan_dian_y);
                helper.setBackgroundRes(R.id.textView_state,R.drawable.returnplan_state_bg_y);
            }

        }
    }

    public void notifyDataSetChange(List<CreditorPlanBean> list) {
        // convert checks only this field's size; row content comes from the item the base adapter
        // passes in.
        this.list = list;
        notifyDataSetChanged();
    }
}
