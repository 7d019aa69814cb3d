/*
 * Shows news entries as rows of trimmed title and registration date.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.NewsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻
 */
public class NewsAdapter extends BaseQuickAdapter<NewsListBean.NewsBean, BaseViewHolder> {

    List<NewsListBean.NewsBean> list = new ArrayList<>();

    public NewsAdapter(int layoutResId, List<NewsListBean.NewsBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.NewsBean item) {
        int position = helper.getAdapterPosition();
        // The bean is read from the constructor's list by adapter position instead of from item,
        // and both title and regdate are trimmed, so neither may be null.
        NewsListBean.NewsBean bean = list.get(position);
        helper.setText(R.id.text_title, bean.getTitle().trim());
        helper.setText(R.id.text_date, bean.getRegdate().trim());
    }

}
