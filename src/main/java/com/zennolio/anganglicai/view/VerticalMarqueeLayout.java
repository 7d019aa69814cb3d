/*
 * A ViewFlipper that shows one inflated item per data entry and slides the items upward in turn.
 * Callers set the data, item builder and click listener through chained setters. They then call
 * commit to build the views and startScroll to begin flipping. commit must come first, since
 * flipping starts only when more than one child already exists.
 */
package com.zennolio.anganglicai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.zennolio.anganglicai.bean.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动的标题栏: one item view per Bean, flipped upwards one at a time. A tap reports the
 * position of the item shown.
 */
public class VerticalMarqueeLayout extends ViewFlipper {

    /**
     * Empty by default, so calling commit before datas builds nothing.
     */
    private List<Bean> datas = new ArrayList<>();
    private int itemLayoutId;
    private OnItemBuilder builder;
    private OnItemClickListener listener;

    public VerticalMarqueeLayout(Context context) {
        super(context);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalMarqueeLayout datas(List<Bean> datas, int itemLayoutId) {
        this.datas = datas;
        this.itemLayoutId = itemLayoutId;
        return this;
    }

    public VerticalMarqueeLayout builder(OnItemBuilder builder) {
        this.builder = builder;
        return this;
    }

    public VerticalMarqueeLayout listener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Rebuilds the item views from the data given to datas().
     */
    public void commit() {
        // Clearing first lets commit run again without duplicating items.
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            // Inflated against this view to get its layout params but not attached, since addView
            // attaches it below.
            View view = LayoutInflater.from(getContext()).inflate(itemLayoutId, this, false);
            if (builder != null) {
                // Without a builder, items stay as the layout file defines them.
                builder.assemble(view, datas.get(i));
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            addView(view);
        }
    }

    public void startScroll() {
        // The new item rises from one full height below while the old one leaves one full height
        // upward, each over 500 ms, with a flip every 3 s.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        in.setDuration(500);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
        setFlipInterval(3000);
        // A single item is never flipped, so it stays still.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public abstract class OnItemBuilder {
        public abstract void assemble(View view, Bean bean);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
