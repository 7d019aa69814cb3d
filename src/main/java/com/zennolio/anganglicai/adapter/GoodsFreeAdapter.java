/*
 * Fills welfare rows with each item's name, amount and an image whose address is CCApp.imageUrl
 * plus the item's image path. The Glide request uses the context passed to the constructor.
 */
package com.zennolio.anganglicai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.FreeBean;

import java.util.List;

/**
 * 福利
 */

public class GoodsFreeAdapter extends BaseQuickAdapter<FreeBean, BaseViewHolder> {

    private Context context;
    private List<FreeBean> data;

    public GoodsFreeAdapter(int layoutResId, List<FreeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FreeBean item) {
        // Holders are not recycled, so images and texts are never shared between rows.
        helper.setIsRecyclable(false);
        helper.setText(R.id.text_title, item.getName());
        helper.setText(R.id.text_number, item.getAmount());
        ImageView image = helper.getView(R.id.image);
        // Uses the constructor's context and plain loading with no cross-fade, unlike the
        // points-mall adapter.
        Glide.with(context).load(CCApp.imageUrl + item.getImage()).into(image);
    }
}
