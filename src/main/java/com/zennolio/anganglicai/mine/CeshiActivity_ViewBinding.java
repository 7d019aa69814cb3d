/*
 * Connects a CeshiActivity to its views. The constructor looks up the back button, the bid name
 * text and the buy text under the given root view and stores them in the activity's fields. Clicks
 * on the back button and the buy text go to the activity's onViewClicked through debouncing
 * listeners. unbind reverses this: it clears the fields and detaches both listeners, and it can
 * succeed only once for each binding.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class CeshiActivity_ViewBinding implements Unbinder {
  private CeshiActivity target;

  private View backRlView;

  private View infoBuyTvView;

  @UiThread
  public CeshiActivity_ViewBinding(CeshiActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CeshiActivity_ViewBinding(final CeshiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // Keeps the view so that unbind can remove its click listener after the activity's field has
    // been cleared.
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener because only the back button and the buy text take clicks.
    target.bidNameTv = Utils.findRequiredViewAsType(source, R.id.bid_name_tv, "field 'bidNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_buy_tv, "field 'infoBuyTv' and method 'onViewClicked'");
    target.infoBuyTv = Utils.castView(view, R.id.info_buy_tv, "field 'infoBuyTv'", TextView.class);
    infoBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CeshiActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.bidNameTv = null;
    target.infoBuyTv = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    infoBuyTvView.setOnClickListener(null);
    infoBuyTvView = null;
  }
}
