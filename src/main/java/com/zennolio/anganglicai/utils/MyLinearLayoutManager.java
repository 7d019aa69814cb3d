/*
 * A LinearLayoutManager whose vertical scrolling a caller can switch off and on at runtime.
 */
package com.zennolio.anganglicai.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关闭竖向滚动的LinearLayoutManager（刷新时禁止列表滚动）
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling needs both the flag and a vertical orientation; the flag has no
        // effect on horizontal scrolling.
        return isScrollEnabled && super.canScrollVertically();
    }
}
