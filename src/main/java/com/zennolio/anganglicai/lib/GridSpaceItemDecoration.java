/*
 * Item decoration that puts the same pixel gap on every side of each grid cell.
 */
package com.zennolio.anganglicai.lib;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距（px），每个格子四周各留 space
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public GridSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All four sides get space, so two neighbouring cells are 2×space apart; with space 10
        // that is 20px between cells and 10px at the outer edges.
        outRect.set(space, space, space, space);
    }
}
