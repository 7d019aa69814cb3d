/*
 * Binds SetTradepwdActivity's back button, two password inputs and submit image to its fields, and
 * sends clicks on the back and submit views to its onClick. Missing ids fail at construction.
 * unbind, allowed once, nulls the fields and detaches both listeners.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class SetTradepwdActivity_ViewBinding implements Unbinder {
  private SetTradepwdActivity target;

  private View backRlView;
  private View submitTvView;

  @UiThread
  public SetTradepwdActivity_ViewBinding(SetTradepwdActivity target) {
    // The decor view is the source, so the ids are found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTradepwdActivity_ViewBinding(final SetTradepwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edNum1 = Utils.findRequiredViewAsType(source, R.id.ed_num1, "field 'edNum1'", EditText.class);
    target.edNum2 = Utils.findRequiredViewAsType(source, R.id.ed_num2, "field 'edNum2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", ImageView.class);
    submitTvView = view;
    // The listener is debounced, so a quick double tap on submit calls onClick once and doesn't
    // start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTradepwdActivity target = this.target;
    // This guards against a repeat unbind, because the stored views below are non-null only until
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.edNum1 = null;
    target.edNum2 = null;
    target.submitTv = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
