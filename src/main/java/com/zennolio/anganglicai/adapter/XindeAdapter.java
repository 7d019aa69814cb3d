/*
 * Inflates one item_privilege row for each BonusBean in the given list. getItemCount returns the
 * list size, and onBindViewHolder writes no data into the row. The holder class keeps no view
 * references, and a click listener can be stored through setOnItemClickListen.
 */
package com.zennolio.anganglicai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.BonusBean;

import java.util.List;

public class XindeAdapter extends RecyclerView.Adapter<XindeAdapter.PriviegeCardsViewHolder> {
    private static final String TAG = "AddressAdapter";
    private int clickPosition = -1;
    private List<BonusBean> list;


    public class PriviegeCardsViewHolder extends RecyclerView.ViewHolder {


        public PriviegeCardsViewHolder(View view) {
            super(view);

        }


    }

    public XindeAdapter(List<BonusBean> list) {
        this.list = list;
    }

    @Override
    public PriviegeCardsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row its layout parameters
        // from the RecyclerView without adding it; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privilege, parent, false);
        final PriviegeCardsViewHolder holder = new PriviegeCardsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PriviegeCardsViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    public OnItemClickListener listener;

    public void setOnItemClickListen(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

}
