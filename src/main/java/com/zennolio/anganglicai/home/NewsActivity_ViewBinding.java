/*
 * Binds NewsActivity's back row, its RecyclerView, its title TextView and a SmartRefreshLayout
 * into its fields. The back row's click is debounced and calls onViewClicked() with no argument.
 * unbind nulls the fields and removes that listener, and it throws if called twice.
 */
package com.zennolio.anganglicai.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View view2131689622;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // The back row fills backRl and keeps its listener, so it is held both here and in
    // view2131689622.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The argument-less handler is called; the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'newsRv'", RecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // swipe_layout is cast to SmartRefreshLayout, so the layout must use that class under this id.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind reaches this throw, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.newsRv = null;
    target.textTitle = null;
    target.swipeLayout = null;

    // Removing the listener releases the captured activity reference held by the back row.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
