/*
 * Binds InvestFragment's SwipeRefreshLayout, RecyclerView and TextView into its fields, with no
 * click listeners. unbind nulls the three fields and throws if called again.
 */
package com.zennolio.anganglicai.invest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class InvestFragment_ViewBinding implements Unbinder {
  private InvestFragment target;

  /**
   * There is only the two-argument constructor: a fragment has no window, so the caller must pass
   * the root view it inflated.
   */
  @UiThread
  public InvestFragment_ViewBinding(InvestFragment target, View source) {
    this.target = target;

    // This is the support-library SwipeRefreshLayout, and the cast fails if swipe_layout is
    // another refresh layout class.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.investBidRv = Utils.findRequiredViewAsType(source, R.id.invest_bid_rv, "field 'investBidRv'", RecyclerView.class);
    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestFragment target = this.target;
    // A second call sees target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.investBidRv = null;
    target.textMore = null;
  }
}
