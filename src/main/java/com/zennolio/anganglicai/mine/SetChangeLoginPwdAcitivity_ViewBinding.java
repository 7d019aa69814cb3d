/*
 * Wires the views of SetChangeLoginPwdAcitivity's layout into its fields and sends clicks on the
 * back, get-code and next views to its onClick. The constructor looks up each id in the source
 * view and fails on any that are missing. The three clickable views are also kept here, so unbind
 * can detach their listeners after the activity's fields are cleared. unbind may run only once,
 * after binding.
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

public class SetChangeLoginPwdAcitivity_ViewBinding implements Unbinder {
  private SetChangeLoginPwdAcitivity target;

  /**
   * These are kept apart from the activity's fields so unbind can still reach the views to remove
   * their listeners once the target is cleared.
   */
  private View backRlView;
  private View getCodeView;
  private View txNextView;

  @UiThread
  public SetChangeLoginPwdAcitivity_ViewBinding(SetChangeLoginPwdAcitivity target) {
    // The window's decor view is the source, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetChangeLoginPwdAcitivity_ViewBinding(final SetChangeLoginPwdAcitivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.getCode1 = Utils.findRequiredViewAsType(source, R.id.get_code1, "field 'getCode1'", TextView.class);
    target.getCode2 = Utils.findRequiredViewAsType(source, R.id.get_code2, "field 'getCode2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", LinearLayout.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPwd1 = Utils.findRequiredViewAsType(source, R.id.ed_pwd1, "field 'edPwd1'", EditText.class);
    target.edPwd2 = Utils.findRequiredViewAsType(source, R.id.ed_pwd2, "field 'edPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_next, "field 'txNext' and method 'onClick'");
    target.txNext = Utils.castView(view, R.id.tx_next, "field 'txNext'", TextView.class);
    txNextView = view;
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
    SetChangeLoginPwdAcitivity target = this.target;
    // A second unbind call fails here, before any view is touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textPhone = null;
    target.editCode = null;
    target.getCode1 = null;
    target.getCode2 = null;
    target.getCode = null;
    target.edPwd1 = null;
    target.edPwd2 = null;
    target.txNext = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture the
    // activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    txNextView.setOnClickListener(null);
    txNextView = null;
  }
}
