/*
 * Fills points-mall rows with product name, points cost and an image built from CCApp.imageUrl
 * plus the product's image path. getItemCount caps the row count at two.
 */
package com.zennolio.anganglicai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.ProductIntegralBean;

import java.util.List;

/**
 * 积分商城
 */
public class GoodsAdapter extends BaseQuickAdapter<ProductIntegralBean, BaseViewHolder> {

    private Context context;
    private List<ProductIntegralBean> data;

    public GoodsAdapter(int layoutResId, List<ProductIntegralBean> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductIntegralBean item) {
        // Holders are not reused, so each row keeps its own views and image.
        helper.setIsRecyclable(false);
        helper.setText(R.id.text_title, item.getName());
        helper.setText(R.id.text_number, item.getIntegral());
        ImageView imageView = helper.getView(R.id.image);
        // The image address is CCApp.imageUrl with the bean's image path appended, loaded with a
        // cross-fade.
        Glide.with(mContext).load(CCApp.imageUrl + item.getImage()).crossFade().into(imageView);
    }

    /**
     * Reports at most two rows, the preview's size; fewer when the data holds fewer.
     */
    @Override
    public int getItemCount() {
        // Example: with 5 products 2 rows show; with 1 product, 1 row; with none, none.
        return Math.min(2, super.getItemCount());
    }
}
