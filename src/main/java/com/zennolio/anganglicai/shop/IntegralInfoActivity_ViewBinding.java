/*
 * Connects IntegralInfoActivity's annotated fields to views found by id and routes back_rl clicks
 * to onViewClicked. unbind clears those fields and the click listener, and it may run only once.
 */
package com.zennolio.anganglicai.shop;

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

public class IntegralInfoActivity_ViewBinding implements Unbinder {
  private IntegralInfoActivity target;

  private View backRlView;

  @UiThread
  public IntegralInfoActivity_ViewBinding(IntegralInfoActivity target) {
    // When only the activity is given, view lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralInfoActivity_ViewBinding(final IntegralInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // The view is kept so that unbind can detach its click listener.
    backRlView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.integralRv = Utils.findRequiredViewAsType(source, R.id.integral_rv, "field 'integralRv'", RecyclerView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralInfoActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.integralRv = null;
    target.textNumber = null;
    target.swipeLayout = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
