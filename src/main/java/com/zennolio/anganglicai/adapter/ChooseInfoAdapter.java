/*
 * Shows a list of strings, one per row, and keeps a second, separate copy of them that getList
 * hands out. Both the constructor and notifyDataSetChange fill that copy from the current list, so
 * later edits to the live list do not show up in it.
 */
package com.zennolio.anganglicai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennolio.anganglicai.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseInfoAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    private List<String> list = new ArrayList<>();
    /**
     * A separate ArrayList: its elements are copied in, so removing or adding items in the live
     * list leaves this one unchanged.
     */
    private List<String> newlist = new ArrayList<>();

    public ChooseInfoAdapter (int layoutResId,List<String> list) {
        super(layoutResId,list);
        this.list = list;
        newlist.addAll(list);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        if(list.size()>0) {
            String itemString = list.get(helper.getAdapterPosition());
            helper.setText(R.id.tx_info,itemString);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the shown list, in the base adapter too, and refreshes. The copy is rebuilt from the
     * new list after the refresh call.
     */
    public void notifyDataSetChange (List <String> list) {
        newlist.clear();
        this.list = list;
        setNewData(list);
        newlist.addAll(list);
    }

    /**
     * Returns the copy, not the list being displayed.
     */
    public List<String> getList() {
        return newlist;
    }

}
