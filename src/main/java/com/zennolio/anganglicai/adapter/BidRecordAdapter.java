/*
 * Fills each purchase-record row with the record's date, its amount with commas added, and the
 * mobile number. The adapter keeps the list passed to the constructor and reads each row's bean
 * from it by adapter position, so that list and the base adapter's data must stay in step.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.BuyRecordBean;
import com.zennolio.anganglicai.utils.DateUtils;
import com.zennolio.anganglicai.utils.Number2Utils;
import com.zennolio.anganglicai.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情adapter
 */
public class BidRecordAdapter extends BaseQuickAdapter<BuyRecordBean,BaseViewHolder> {

    /**
     * Written on each bind; holds the position of the row most recently bound.
     */
    private int position;
    private List<BuyRecordBean> list = new ArrayList<>();
    private BuyRecordBean buyRecordBean;

    public BidRecordAdapter(int layoutResId,List<BuyRecordBean> list) {
        super(layoutResId,list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper,BuyRecordBean item) {
        // The bean is taken from the held list by position, not from the item argument; a position
        // beyond the held list throws.
        position = helper.getAdapterPosition();
        buyRecordBean = list.get(position);
            // The date field is parsed as a long before formatting, so a null, empty or
            // non-numeric date throws NumberFormatException during binding.
            helper.setText(R.id.text_date,
                    DateUtils.getDateToString(Long.parseLong(buyRecordBean.getDate())));
            // The amount goes through Number2Utils.addNum first, then NumberUtils.addComma.
            helper.setText(R.id.text_invest_amount,
                    NumberUtils.addComma((Number2Utils.addNum(buyRecordBean.getAmount()))));
        helper.setText(R.id.text_phone, buyRecordBean.getMobile());


    }
}
