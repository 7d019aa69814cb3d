/*
 * Binds withdrawal records, held as DepositHistoryBean, to rows through BaseQuickAdapter. Each row
 * shows the amount prefixed with "提现", the application date and the state label, turns grey for
 * negative states, and shows an arrival date only when the label is "提现成功". Each bind reads the
 * bean at the holder's adapter position from the constructor's list.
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

public class TakeOutRecordAdapter extends BaseQuickAdapter<DepositHistoryBean, BaseViewHolder> {
    private DepositHistoryBean depositHistoryBean;
    private List<DepositHistoryBean> list = new ArrayList<>();

    public TakeOutRecordAdapter(int layoutResId, List<DepositHistoryBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositHistoryBean item) {
        // Rows are not recycled, so tx_date2 and the grey colour, which this method only switches
        // on, cannot leak into other records' rows.
        helper.setIsRecyclable(false);
        depositHistoryBean = list.get(helper.getAdapterPosition());
        if (list.size() > 0) {
            helper.setText(R.id.tx_amount, "提现" + depositHistoryBean.getAmount());
            helper.setText(R.id.tx_date, "申请日期:" + DateUtils.getDateToString(Long.parseLong(depositHistoryBean.getRegdate())).substring(0, 10));
            helper.setText(R.id.tx_stateN, depositHistoryBean.getStateN());
            // Any negative state greys the row, e.g. -1, while 0 and positive values keep the
            // layout colours.
            if (Integer.parseInt(depositHistoryBean.getState()) < 0) {
                int grayColor = ContextCompat.getColor(helper.itemView.getContext(), R.color.colorGrayFont);
                helper.setTextColor(R.id.tx_stateN, grayColor);
                helper.setTextColor(R.id.tx_amount, grayColor);
            }
            // stateN must be non-null for equals; escrowdate must then parse as a long, and its
            // formatted date is cut to ten characters like regdate.
            if (depositHistoryBean.getStateN().equals("提现成功")) {
                helper.setVisible(R.id.tx_date2, true);
                helper.setText(R.id.tx_date2, "到账日期:" + DateUtils.getDateToString(Long.parseLong(depositHistoryBean.getEscrowdate())).substring(0, 10));
            }
        }

    }
}
