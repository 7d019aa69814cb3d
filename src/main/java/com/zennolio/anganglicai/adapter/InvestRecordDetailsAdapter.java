/*
 * Lists the repayment schedule of one investment: each row shows the planned date to the day, the
 * amount, and whether that instalment has been paid back.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.DetailsListBean;
import com.zennolio.anganglicai.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 投资记录详情适配器
 */
public class InvestRecordDetailsAdapter extends BaseQuickAdapter<DetailsListBean.ListBean, BaseViewHolder> {

    public InvestRecordDetailsAdapter(int layoutResId, ArrayList<DetailsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsListBean.ListBean item) {
        helper.setIsRecyclable(false);//关闭复用机制
        helper.setText(R.id.text_time, CommonUtils.msToDateAccurateToDay(item.getPlandate()));
        helper.setText(R.id.text_number, item.getAmount() + "");
        // Only state 1 counts as paid; any other state shows the unpaid label and recolours it
        // with colorTitleFont.
        if (item.getState() == 1) {
            helper.setText(R.id.text_String, "已回款");
        } else {
            helper.setText(R.id.text_String, "未回款");
            helper.setTextColor(R.id.text_String, mContext.getResources().getColor(R.color.colorTitleFont));
        }
    }
}
