/*
 * Shows one rounded image per help entry, loaded with Glide from the entry's picture address. The
 * bean is read from the list kept from the constructor by adapter position.
 */
package com.zennolio.anganglicai.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.HelpCommonBean;
import com.zennolio.anganglicai.lib.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class FoundSecondAdapter extends BaseQuickAdapter<HelpCommonBean,BaseViewHolder> {

    private List<HelpCommonBean> list = new ArrayList<>();

    public FoundSecondAdapter(int layoutResId,List<HelpCommonBean> list) {
        super(layoutResId,list);
       this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper,HelpCommonBean item) {
        int position = helper.getAdapterPosition();
        // Reads the held list at the row's position; the item argument is not used.
        HelpCommonBean helpCommonBean = list.get(position);

        ImageView imageView = helper.getView(R.id.fx_hd_item);
        // Glide loads the picture into fx_hd_item with GlideRoundTransform (radius 10, built with
        // the application context); the request is tied to the base adapter's mContext.
        Glide.with(mContext).load(helpCommonBean.getPic()).transform(new GlideRoundTransform(CCApp.getAppContext(),10)).into(imageView);


    }
}
