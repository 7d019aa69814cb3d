/*
 * Binds DepositHistoryBean records to rows through BaseQuickAdapter. Each row shows the amount
 * with a leading "+", the application date and the state label, and the amount and label turn grey
 * when state is 2. Each bind reads the bean at the holder's adapter position from the list passed
 * to the constructor.
 */
package com.zennolio.anganglicai.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.DepositHistoryBean;
import com.zennolio.anganglicai.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TakeInRecordAdapter extends BaseQuickAdapter<DepositHistoryBean, BaseViewHolder> {
    private DepositHistoryBean depositHistoryBean;
    private List<DepositHistoryBean> list = new ArrayList<>();

    public TakeInRecordAdapter(int layoutResId, List<DepositHistoryBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositHistoryBean item) {
        // Rows are not recycled, so the grey colour set for state 2 cannot carry over to another
        // record's row.
        helper.setIsRecyclable(false);
        if (list.size() > 0) {
            depositHistoryBean = list.get(helper.getAdapterPosition());
            helper.setText(R.id.tx_amount, "+" + depositHistoryBean.getAmount());
            // regdate must be a numeric string for Long.parseLong; the string DateUtils formats
            // from it is cut to its first ten characters.
            helper.setText(R.id.tx_date, "申请日期:" + DateUtils.getDateToString(Long.parseLong(depositHistoryBean.getRegdate())).substring(0, 10));
            helper.setText(R.id.tx_stateN, depositHistoryBean.getStateN());
            if (Integer.parseInt(depositHistoryBean.getState()) == 2) {
                int grayColor = ContextCompat.getColor(helper.itemView.getContext(), R.color.colorGrayFont);
                helper.setTextColor(R.id.tx_stateN, grayColor);
                helper.setTextColor(R.id.tx_amount, grayColor);
            }
        }


    }
}
