// Stand-in for BaseRecyclerViewAdapterHelper's listener.OnItemClickListener: own code written from this app's callers.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * RecyclerView touch listener: a tap (down and up within the touch slop) on a data row reports the
 * RecyclerView's current adapter and the row's data index. Touches are never intercepted.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private float downX;
    private float downY;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            if (Math.abs(e.getX() - downX) <= slop && Math.abs(e.getY() - downY) <= slop
                    && rv.getAdapter() instanceof BaseQuickAdapter) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
                if (position >= 0 && position < adapter.getData().size()) {
                    onSimpleItemClick(adapter, child, position);
                }
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
