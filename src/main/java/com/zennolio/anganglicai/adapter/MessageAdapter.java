/*
 * Shows user messages with title, body, date and an unread marker, and registers the delete button
 * and content area for the quick adapter's child-click callbacks. The marker follows the message's
 * state unless its id was marked read locally through ChangeMessageState, which records the id and
 * then redraws the whole list.
 */
package com.zennolio.anganglicai.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.UserMessageBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息列表适配器
 */
public class MessageAdapter extends BaseQuickAdapter<UserMessageBean, BaseViewHolder> {

    private List<UserMessageBean> list = new ArrayList<>();
    private UserMessageBean userMessageBean;
    private TextView textView;
    /**
     * It holds the ids of the messages marked read on this device, so a mark stays with its
     * message when rows move.
     */
    private Set<String> readIdSet = new HashSet<>();
    private int position = -1;

    public MessageAdapter(int layoutResId, List<UserMessageBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessageBean item) {
        if (list.size() > 0) {
            // The bean comes from the constructor's list by adapter position, so that list must be
            // the adapter's data in the same order.
            userMessageBean = list.get(helper.getAdapterPosition());
            helper.setText(R.id.text_title, userMessageBean.getTitle());
            helper.setText(R.id.text_content, userMessageBean.getMsg());
            helper.setText(R.id.text_date, userMessageBean.getCreatetime());
            helper.addOnClickListener(R.id.delete);
            helper.addOnClickListener(R.id.ll_content);
            // The marker is set in both branches because these rows stay recyclable, and a reused
            // view must not keep an earlier message's marker.
            if (userMessageBean.getState() == 1) {
                helper.setVisible(R.id.image_read, false);
            } else {
                helper.setVisible(R.id.image_read, true);
            }
            // 本地已标记为已读的消息不再显示未读标识
            if (readIdSet.contains(userMessageBean.getId())) {
                helper.setVisible(R.id.image_read, false);
            }
        }
    }

    /**
     * A position of -1 records nothing but still redraws; any other value must be a valid index,
     * and adding an id already in the set changes nothing.
     */
    public void ChangeMessageState(int position) {
        this.position = position;
        if (position != -1) {
            readIdSet.add(list.get(position).getId());
        }
        notifyDataSetChanged();
    }
}
