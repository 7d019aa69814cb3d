/*
 * Item decoration that adds a fixed pixel gap below each list item, the last one included.
 */
package com.zennolio.anganglicai.lib;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表条目之间的间距（px），加在每个条目下方
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView zeroes the rect before each call, so bottom ends up equal to space and the
        // other sides stay 0.
        outRect.bottom += space;
    }
}
