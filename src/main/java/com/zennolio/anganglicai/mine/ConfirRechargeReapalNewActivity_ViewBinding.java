/*
 * Binds views of ConfirRechargeReapalNewActivity's layout into its fields and wires three of them
 * to its onClick method. The constructor looks up each view by id, checks its type and keeps the
 * clickable ones in fields. unbind must then be called once to null the activity's fields and drop
 * those listeners.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class ConfirRechargeReapalNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone, which
   * makes a second unbind throw.
   */
  private ConfirRechargeReapalNewActivity target;

  private View view2131689622;

  private View view2131689828;

  private View view2131689658;

  @UiThread
  public ConfirRechargeReapalNewActivity_ViewBinding(ConfirRechargeReapalNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirRechargeReapalNewActivity_ViewBinding(final ConfirRechargeReapalNewActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the source hierarchy; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    // The debounced listener filters rapid repeat taps; all three clickable views forward to the
    // same target.onClick, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onClick'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", TextView.class);
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.getCode1 = Utils.findRequiredViewAsType(source, R.id.get_code1, "field 'getCode1'", TextView.class);
    target.getCode2 = Utils.findRequiredViewAsType(source, R.id.get_code2, "field 'getCode2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", LinearLayout.class);
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirRechargeReapalNewActivity target = this.target;
    // Repeat calls fail here because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.phoneEdt = null;
    target.codeEdt = null;
    target.completeBtn = null;
    target.getCode1 = null;
    target.getCode2 = null;
    target.getCode = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
  }
}
