// Stand-in for SmartRefreshLayout: own code written from this app's callers, built on the served SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh container (one content child): pulling down shows the spinner and calls the
 * listener; finishRefresh stops the spinner.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private final Runnable stop = new Runnable() {
        @Override
        public void run() {
            setRefreshing(false);
        }
    };

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Qualified: the inherited SwipeRefreshLayout.OnRefreshListener would shadow an import.
    public void setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public void finishRefresh() {
        removeCallbacks(stop);
        setRefreshing(false);
    }

    public void finishRefresh(int delayed) {
        removeCallbacks(stop);
        postDelayed(stop, delayed);
    }

    /** success only marks the result; the spinner stops either way. */
    public void finishRefresh(boolean success) {
        finishRefresh();
    }
}
