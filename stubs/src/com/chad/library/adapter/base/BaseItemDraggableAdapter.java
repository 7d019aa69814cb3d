// Stand-in for BaseRecyclerViewAdapterHelper's BaseItemDraggableAdapter: own code written from this app's callers (no drag API is called).
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
