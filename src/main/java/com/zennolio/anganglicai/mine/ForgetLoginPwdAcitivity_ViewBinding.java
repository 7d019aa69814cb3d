/*
 * Binds ForgetLoginPwdAcitivity's layout to its fields. Clicks from five views, back_rl, get_code,
 * img_clean1, img_clean2 and tx_next, go through debounced listeners to one onClick(View) method,
 * so the activity has to distinguish them by the view passed in. Each clickable view is also
 * stored in a view field here so unbind can detach its listener once the ten target fields are
 * nulled. A second unbind throws IllegalStateException.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ForgetLoginPwdAcitivity_ViewBinding implements Unbinder {
  private ForgetLoginPwdAcitivity target;

  /**
   * The five view fields exist only so unbind can reach the clickable views; the activity's own
   * copies are nulled before these are used.
   */
  private View view2131689622;

  private View view2131690094;

  private View view2131690142;

  private View view2131690144;

  private View view2131690124;

  @UiThread
  public ForgetLoginPwdAcitivity_ViewBinding(ForgetLoginPwdAcitivity target) {
    // Looks ids up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetLoginPwdAcitivity_ViewBinding(final ForgetLoginPwdAcitivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    // Here back_rl is cast to ImageView, so the layout must declare it as an ImageView or a
    // subclass; anything else throws IllegalStateException.
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", ImageView.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    // getCode1 and getCode2 only receive fields; among these, clicks are handled on get_code.
    target.getCode1 = Utils.findRequiredViewAsType(source, R.id.get_code1, "field 'getCode1'", TextView.class);
    target.getCode2 = Utils.findRequiredViewAsType(source, R.id.get_code2, "field 'getCode2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", LinearLayout.class);
    view2131690094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_clean1 and img_clean2 are clickable images bound to the same onClick as the other
    // buttons.
    view = Utils.findRequiredView(source, R.id.img_clean1, "field 'imgClean1' and method 'onClick'");
    target.imgClean1 = Utils.castView(view, R.id.img_clean1, "field 'imgClean1'", ImageView.class);
    view2131690142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clean2, "field 'imgClean2' and method 'onClick'");
    target.imgClean2 = Utils.castView(view, R.id.img_clean2, "field 'imgClean2'", ImageView.class);
    view2131690144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_next, "field 'txNext' and method 'onClick'");
    target.txNext = Utils.castView(view, R.id.tx_next, "field 'txNext'", TextView.class);
    view2131690124 = view;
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
    ForgetLoginPwdAcitivity target = this.target;
    // Throws if unbind already ran, because the view fields below would then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.editCode = null;
    target.edPhone = null;
    target.edPwd = null;
    target.getCode1 = null;
    target.getCode2 = null;
    target.getCode = null;
    target.imgClean1 = null;
    target.imgClean2 = null;
    target.txNext = null;

    // Listeners are cleared last; each one captured target, so leaving them attached would keep
    // the activity reachable from its views.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
    view2131690142.setOnClickListener(null);
    view2131690142 = null;
    view2131690144.setOnClickListener(null);
    view2131690144 = null;
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
  }
}
