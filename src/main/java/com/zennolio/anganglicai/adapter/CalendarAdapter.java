/*
 * Shows each calendar entry's title, expected repayment date and amount. Numeric fields are turned
 * into strings by concatenating "" and handed to CommonUtils and NumUtils for formatting.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.CalendarListBean;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<CalendarListBean.DataBean.ListBean,BaseViewHolder>{
    public CalendarAdapter(int layoutResId,List<CalendarListBean.DataBean.ListBean> list) {
        super(layoutResId,list);

    }

    @Override
    protected void convert(BaseViewHolder helper,CalendarListBean.DataBean.ListBean item) {
        helper.setText(R.id.text_title,item.getTitle());
        // The plan date is passed to msToDate as a string, then prefixed with the "预计回款:" label.
        helper.setText(R.id.text_date,"预计回款"+":"+ CommonUtils.msToDate(item.getPlandate()+""));
        // The amount is stringified before NumUtils.addNum formats it for display.
        helper.setText(R.id.text_amount, NumUtils.addNum(item.getAmount()+""));
    }
}
