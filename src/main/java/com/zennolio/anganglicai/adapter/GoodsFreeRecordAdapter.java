/*
 * Shows each free-redemption record as one list row: the quick adapter calls convert once per
 * item, which writes the labelled product name, purchase time and invested amount, then loads the
 * record's image with Glide.
 */
package com.zennolio.anganglicai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.FreeListBean;

import java.util.List;

/**
 * Title：免费记兑换记录
 */
public class GoodsFreeRecordAdapter extends BaseQuickAdapter<FreeListBean, BaseViewHolder> {

    private final List<FreeListBean> data;
    private final Context context;

    public GoodsFreeRecordAdapter(int layoutResId, List<FreeListBean> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeListBean item) {
        // Rows are never recycled, so every record gets its own view and no text or image from one
        // row can show up in another.
        helper.setIsRecyclable(false);//关闭复用机制
        helper.setText(R.id.text_title, "商品名称:  " + item.getName());
        helper.setText(R.id.text_time, "购买时间:  " + item.getBuytime());
        helper.setText(R.id.text_number, "投资金额:  " + item.getAmount());

        ImageView image = helper.getView(R.id.image);
        // The request address is CCApp.imageUrl followed directly by the record's image value,
        // with no separator added, and Glide fills the ImageView asynchronously.
        Glide.with(context).load(CCApp.imageUrl + item.getImage()).into(image);
    }
}
