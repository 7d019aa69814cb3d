/*
 * Binds user messages (title, body, creation time) to rows of a drag-enabled adapter. The list
 * given to the constructor is kept and read by adapter position in convert, so it must be the same
 * list the base adapter holds.
 */
package com.zennolio.anganglicai.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.UserMessageBean;

import java.util.ArrayList;
import java.util.List;

public class CeshiAdapter extends BaseItemDraggableAdapter<UserMessageBean,BaseViewHolder>{

    private UserMessageBean userMessageBean;
    private TextView textView;
    private List<UserMessageBean> list = new ArrayList<>();

    public CeshiAdapter(int layoutResId,List<UserMessageBean> list) {
        super(layoutResId,list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper,UserMessageBean item) {
        // Nothing is bound while the held list is empty.
        if(list.size()>0) {
            // The bean comes from the held list at the row's adapter position rather than from the
            // item argument.
            userMessageBean = list.get(helper.getAdapterPosition());
            helper.setText(R.id.text_title,userMessageBean.getTitle());
            helper.setText(R.id.text_content,userMessageBean.getMsg());
            helper.setText(R.id.text_date,userMessageBean.getCreatetime());
        }
    }
}
