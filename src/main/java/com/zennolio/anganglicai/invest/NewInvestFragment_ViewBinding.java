/*
 * Binds NewInvestFragment's RecyclerView and refresh layout from an inflated view and nulls them
 * on unbind. Only a source view is accepted, and the fragment supplies its inflated view from
 * onCreateView. Both lookups are required, and a second unbind throws.
 */
package com.zennolio.anganglicai.invest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zennolio.anganglicai.R;

public class NewInvestFragment_ViewBinding implements Unbinder {
  private NewInvestFragment target;

  @UiThread
  public NewInvestFragment_ViewBinding(NewInvestFragment target, View source) {
    this.target = target;

    target.investBidRv = Utils.findRequiredViewAsType(source, R.id.invest_bid_rv, "field 'investBidRv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInvestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.investBidRv = null;
    target.swipeLayout = null;
  }
}
