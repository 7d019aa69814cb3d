/*
 * Connects TakeInRecordActivity's annotated fields and its back click handler to views under the
 * given root, and undoes this in unbind. unbind may run only once: a second call finds target null
 * and throws IllegalStateException.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

/**
 * Binds back_rl to onViewClicked and looks up take_in_record_rl. ButterKnife.bind in onCreate
 * uses the decor-view constructor.
 */
public class TakeInRecordActivity_ViewBinding implements Unbinder {
  private TakeInRecordActivity target;

  /**
   * Kept so unbind can remove the click listener it set on back_rl.
   */
  private View view2131689622;

  @UiThread
  public TakeInRecordActivity_ViewBinding(TakeInRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeInRecordActivity_ViewBinding(final TakeInRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks back_rl, so a missing id fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so finish is not
    // triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.takeInRecordRl = Utils.findRequiredViewAsType(source, R.id.take_in_record_rl, "field 'takeInRecordRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeInRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.takeInRecordRl = null;

    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
