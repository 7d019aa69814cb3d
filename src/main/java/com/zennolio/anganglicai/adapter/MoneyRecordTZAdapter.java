/*
 * Lists investment-related account entries: each row gets a label chosen by its numeric type, a
 * trade time to the second, and the income with a plus sign.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.MoneyRecordTZBean;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户明细适配器
 */
public class MoneyRecordTZAdapter extends BaseQuickAdapter<MoneyRecordTZBean.RecordBean.ListBean, BaseViewHolder> {

    private List<MoneyRecordTZBean.RecordBean.ListBean> list = new ArrayList<>();
    private MoneyRecordTZBean.RecordBean.ListBean moneyRecordTZBean;

    public MoneyRecordTZAdapter(int layoutResId, List<MoneyRecordTZBean.RecordBean.ListBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyRecordTZBean.RecordBean.ListBean item) {
        helper.setIsRecyclable(false);//关闭复用机制
        // Convert uses the item passed in, so the list only decides whether anything is written at
        // all.
        if (list.size() > 0) {

            // Only types 49, 52, 56 and 64 get a label; any other type leaves tx_name as the
            // layout defines it.
            if (item.getType() == 49) {
                helper.setText(R.id.tx_name, "抵扣券收益");
            } else if (item.getType() == 52) {
                helper.setText(R.id.tx_name, "红包奖励");
            } else if (item.getType() == 56) {
                helper.setText(R.id.tx_name, "加息券收益");
            } else if (item.getType() == 64) {
                helper.setText(R.id.tx_name, "回款");
            }
            helper.setText(R.id.tx_date, CommonUtils.msToDateAccurateToSecond(item.getTradedate() + ""));
            // Income is always shown with a + sign, zero included, after being turned into text
            // and formatted by NumUtils.addNum.
            helper.setText(R.id.tx_money, "+" + NumUtils.addNum(item.getIncome() + ""));
        }
    }
}
