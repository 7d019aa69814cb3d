/*
 * Serves a ViewPager from a caller-supplied list of views. instantiateItem adds the view for a
 * position to the container and returns that same view as the page key, and destroyItem removes it
 * again.
 */
package com.zennolio.anganglicai.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over a fixed list of already inflated page views.
 */
public class BidInfoAdapter extends PagerAdapter {

    private List<View> views;

    public BidInfoAdapter(Context context, List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough, because the key returned by instantiateItem is the
        // page view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
