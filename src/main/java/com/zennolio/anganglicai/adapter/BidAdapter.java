/*
 * Binds a list of Bid items to rows of the given layout; convert sets no view values, so each row
 * keeps its layout's texts.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.bean.Bid;

import java.util.List;

public class BidAdapter extends BaseQuickAdapter<Bid,BaseViewHolder> {

    public BidAdapter(int layoutResId,List<Bid> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper,Bid item) {

    }
}
