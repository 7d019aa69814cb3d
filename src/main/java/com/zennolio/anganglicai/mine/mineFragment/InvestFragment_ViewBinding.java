/*
 * Wires the fragment's list, SmartRefreshLayout and empty-state image to its fields from the
 * inflated view, and nulls them on unbind.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class InvestFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, which makes any later unbind throw.
   */
  private InvestFragment target;

  @UiThread
  public InvestFragment_ViewBinding(InvestFragment target, View source) {
    this.target = target;

    target.investIngRv = Utils.findRequiredViewAsType(source, R.id.invest_ing_rv, "field 'investIngRv'", RecyclerView.class);
    // Unlike the sibling bindings that use swipeLayout, the refresh view here comes from
    // srl_layout and is typed SmartRefreshLayout.
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestFragment target = this.target;
    // Fails fast on a repeated unbind instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.investIngRv = null;
    target.srlLayout = null;
    target.imgEmpty = null;
  }
}
