/*
 * Renders account flow entries: convert picks a name from typeN, type or memo, a date from a
 * tradedate in milliseconds or else regdate, and a signed amount from income plus payout or else
 * from amount.
 */
package com.zennolio.anganglicai.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.MoneyFlowBean;
import com.zennolio.anganglicai.utils.DateUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户明细适配器
 */
public class MoneyRecordAdapter extends BaseQuickAdapter<MoneyFlowBean, BaseViewHolder> {

    private List<MoneyFlowBean> list = new ArrayList<>();
    private MoneyFlowBean moneyFlowBean;

    public MoneyRecordAdapter(int layoutResId, List<MoneyFlowBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyFlowBean item) {
        helper.setIsRecyclable(false);//关闭复用机制
        if (list.size() > 0) {
            moneyFlowBean = list.get(helper.getAdapterPosition());

            // The name falls back in order: typeN when present, otherwise type if regdate is
            // non-empty, otherwise memo.
            if (!TextUtils.isEmpty(moneyFlowBean.getTypeN())) {
                helper.setText(R.id.tx_name, moneyFlowBean.getTypeN());
            } else {
                if (!TextUtils.isEmpty(moneyFlowBean.getRegdate())) {
                    helper.setText(R.id.tx_name, moneyFlowBean.getType());
                } else {
                    helper.setText(R.id.tx_name, moneyFlowBean.getMemo());
                }
            }

            if (!TextUtils.isEmpty(moneyFlowBean.getTradedate())) {
                // tradedate is parsed as a long count of milliseconds, so it must be a numeric
                // string.
                helper.setText(R.id.tx_date, DateUtils.getDateToString(Long.parseLong(moneyFlowBean.getTradedate())));
            } else {
                helper.setText(R.id.tx_date, moneyFlowBean.getRegdate());
            }


            if (!TextUtils.isEmpty(moneyFlowBean.getIncome()) && !TextUtils.isEmpty(moneyFlowBean.getPayout())) {
                // payout is added, not subtracted, so it carries its own sign: income 50 and
                // payout -80 give -30.
                double money = Double.parseDouble(moneyFlowBean.getIncome()) + Double.parseDouble(moneyFlowBean.getPayout());
                if (money >= Double.parseDouble("0")) {
                    helper.setText(R.id.tx_money, "+" + NumUtils.addNum(money + ""));
                } else if (money < Double.parseDouble("0")) {
                    helper.setTextColor(R.id.tx_money, Color.rgb(253,101,31));
                    String s = money + "";
                    // Negative totals are shown in orange, with the minus stripped before
                    // formatting and put back after: -30.0 becomes "30.0", is formatted, then
                    // prefixed with -.
                    helper.setText(R.id.tx_money, "-" + NumUtils.addNum(s.substring(1, s.length())));
                }
            } else if (!TextUtils.isEmpty(moneyFlowBean.getAmount())) {
                helper.setText(R.id.tx_money, "+" + NumUtils.addNum(moneyFlowBean.getAmount()));
            }
        }
    }
}
