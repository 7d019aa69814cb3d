/*
 * Shows integral-mall products one per row: convert writes the name and integral price, loads the
 * image from CCApp.imageUrl plus the product's image path, and reveals a sold-out mark when stock
 * has run out.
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
 * Title：积分商品列表
 */
public class GoodsListAdapter extends BaseQuickAdapter<ProductIntegralBean, BaseViewHolder> {

    private List<ProductIntegralBean> data;
    private Context context;

    public GoodsListAdapter(int layoutResId, List<ProductIntegralBean> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductIntegralBean item) {
        // Turning recycling off matters for the sold-out mark below, because a reused view could
        // otherwise keep a mark that belongs to an earlier product.
        helper.setIsRecyclable(false);//关闭复用机制
        helper.setText(R.id.text_title, item.getName());
        helper.setText(R.id.text_number, item.getIntegral());
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(CCApp.imageUrl + item.getImage()).into(imageView);

        // 当库存小于 1 表明此商品已经售罄
        if (item.getStock() < 1) {
            // The mark is only ever made visible here; for stock of 1 or more it keeps whatever
            // visibility the layout gives it.
            helper.setVisible(R.id.img_yishouqin, true);
        }
    }
}
