/*
 * Connects ChangePhoneNumOneActivity to its layout. The constructor finds each view by id under
 * the source root and stores it on the activity. It gives back_rl, get_code and next_tv a
 * debounced listener that always calls onClick(View). Those three views are also kept in this
 * object's view fields so unbind can detach the listeners after nulling the activity's fields, and
 * unbind is valid once per binding.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ChangePhoneNumOneActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumOneActivity target;

  private View view2131689622;

  private View view2131690094;

  private View view2131690097;

  @UiThread
  public ChangePhoneNumOneActivity_ViewBinding(ChangePhoneNumOneActivity target) {
    // Searches the whole window, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumOneActivity_ViewBinding(final ChangePhoneNumOneActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing back_rl throws IllegalStateException quoting this description; the following
    // castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the activity must tell back_rl, get_code
        // and next_tv apart by the View it receives.
        target.onClick(p0);
      }
    });
    // Views that only need a field, such as the input boxes, use findRequiredViewAsType, which
    // finds and casts in one step with the same failure rules.
    target.edNewMobile = Utils.findRequiredViewAsType(source, R.id.ed_new_mobile, "field 'edNewMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view2131690094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.edPwd1 = Utils.findRequiredViewAsType(source, R.id.ed_pwd1, "field 'edPwd1'", EditText.class);
    target.edPwd2 = Utils.findRequiredViewAsType(source, R.id.ed_pwd2, "field 'edPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    view2131690097 = view;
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
    ChangePhoneNumOneActivity target = this.target;
    // Guards against a second call: after the first, target and the view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.edNewMobile = null;
    target.getCode = null;
    target.edCode = null;
    target.edPwd1 = null;
    target.edPwd2 = null;
    target.nextTv = null;

    // Detaching the listeners releases the activity that each anonymous listener captured.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;
  }
}
