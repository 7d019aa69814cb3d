/*
 * Attaches ChangePwdActivity's layout views to the activity's fields and hooks three of them to
 * click handlers. back_rl and get_code go to onClick(View), while tx_next goes to a no-argument
 * onClick, so two overloads on the activity receive these events. The view fields here track just
 * those three clickable views for unbind. unbind nulls all ten target fields, then removes the
 * listeners, and throws if called twice.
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View view2131689622;

  private View view2131690094;

  private View view2131690124;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // With the decor view as root, ids are looked up across the entire window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when back_rl is absent; the description string names both the
    // field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    // getCode2 and getCode1 get no listener; among these, only get_code receives clicks.
    target.getCode2 = Utils.findRequiredViewAsType(source, R.id.get_code2, "field 'getCode2'", TextView.class);
    target.getCode1 = Utils.findRequiredViewAsType(source, R.id.get_code1, "field 'getCode1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    // get_code is cast to LinearLayout, so a layout that declares it as another view type fails
    // here with IllegalStateException.
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", LinearLayout.class);
    view2131690094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_next, "field 'txNext' and method 'onClick'");
    target.txNext = Utils.castView(view, R.id.tx_next, "field 'txNext'", TextView.class);
    view2131690124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler ignores p0 and calls the parameterless onClick overload.
        target.onClick();
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.edPwd1 = Utils.findRequiredViewAsType(source, R.id.ed_pwd1, "field 'edPwd1'", EditText.class);
    target.edPwd2 = Utils.findRequiredViewAsType(source, R.id.ed_pwd2, "field 'edPwd2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A null target means unbind already ran; throwing keeps the later setOnClickListener calls
    // from hitting nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textPhone = null;
    target.getCode2 = null;
    target.getCode1 = null;
    target.getCode = null;
    target.edIdcard = null;
    target.txNext = null;
    target.editCode = null;
    target.edPwd1 = null;
    target.edPwd2 = null;

    // Clearing the listeners after the fields ensures no view keeps the activity reachable through
    // a captured target.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
  }
}
