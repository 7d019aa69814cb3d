/*
 * Binds RegisterLoginActivity's views with Butter Knife. The constructor finds every view under
 * the root and stores it in the activity's fields. It gives the ten clickable ones a listener that
 * forwards to one of three activity methods: onViewClicked(View) for cancel, login, register and
 * submit; onClick(View) for get_code and the four clean images; and onClick() with no argument for
 * tx_forget. unbind nulls the activity's fields, then detaches each listener through the view kept
 * in a private field.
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

public class RegisterLoginActivity_ViewBinding implements Unbinder {
  private RegisterLoginActivity target;

  /**
   * Each of these ten fields holds one clickable view so unbind can remove its listener. They are
   * filled in the order cancel, login, register, get_code, submit, forget, then clean images one
   * to four.
   */
  private View view2131690222;

  private View view2131690223;

  private View view2131690224;

  private View view2131690094;

  private View view2131690233;

  private View view2131690234;

  private View view2131690142;

  private View view2131690144;

  private View view2131690230;

  private View view2131690232;

  @UiThread
  public RegisterLoginActivity_ViewBinding(RegisterLoginActivity target) {
    // Without a root, lookups run against the window's decor view, which holds the activity's
    // content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterLoginActivity_ViewBinding(final RegisterLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_rl, "field 'cancelRl' and method 'onViewClicked'");
    target.cancelRl = Utils.castView(view, R.id.cancel_rl, "field 'cancelRl'", ImageView.class);
    view2131690222 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled on the main thread, so a double tap triggers the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view2131690223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    view2131690224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These inputs and labels are stored for reading and updating only. They get no listener, so
    // unbind needs nothing for them beyond nulling the field.
    target.edit_login_phonenum = Utils.findRequiredViewAsType(source, R.id.edit_login_phonenum, "field 'edit_login_phonenum'", EditText.class);
    target.edit_login_pwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'edit_login_pwd'", EditText.class);
    target.edit_register_phonenum = Utils.findRequiredViewAsType(source, R.id.edit_register_phonenum, "field 'edit_register_phonenum'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // get_code is bound as a LinearLayout, and its clicks go to onClick(View), the same method
    // that receives the four clean images below.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", LinearLayout.class);
    view2131690094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.get_code1 = Utils.findRequiredViewAsType(source, R.id.get_code1, "field 'get_code1'", TextView.class);
    target.get_code2 = Utils.findRequiredViewAsType(source, R.id.get_code2, "field 'get_code2'", TextView.class);
    target.edit_set_login_pwd = Utils.findRequiredViewAsType(source, R.id.edit_set_login_pwd, "field 'edit_set_login_pwd'", EditText.class);
    // Both form containers are required lookups, so the layout must contain the registration form
    // and the login form together.
    target.registerFormLl = Utils.findRequiredViewAsType(source, R.id.register_form_ll, "field 'registerFormLl'", LinearLayout.class);
    target.loginFormLl = Utils.findRequiredViewAsType(source, R.id.login_form_ll, "field 'loginFormLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_iv, "field 'submitIv' and method 'onViewClicked'");
    target.submitIv = Utils.castView(view, R.id.submit_iv, "field 'submitIv'", TextView.class);
    view2131690233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_forget, "field 'txForget' and method 'onClick'");
    target.txForget = Utils.castView(view, R.id.tx_forget, "field 'txForget'", TextView.class);
    view2131690234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener calls the no-argument onClick(), so the clicked view is not passed on; the
        // activity needs that overload as well as onClick(View).
        target.onClick();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.img_clean3, "field 'imgClean3' and method 'onClick'");
    target.imgClean3 = Utils.castView(view, R.id.img_clean3, "field 'imgClean3'", ImageView.class);
    view2131690230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clean4, "field 'imgClean4' and method 'onClick'");
    target.imgClean4 = Utils.castView(view, R.id.img_clean4, "field 'imgClean4'", ImageView.class);
    view2131690232 = view;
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
    RegisterLoginActivity target = this.target;
    // target doubles as the bound flag and is nulled first, so a second call fails here with a
    // clear message instead of reaching the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelRl = null;
    target.loginTv = null;
    target.registerTv = null;
    target.edit_login_phonenum = null;
    target.edit_login_pwd = null;
    target.edit_register_phonenum = null;
    target.edit_code = null;
    target.getCode = null;
    target.get_code1 = null;
    target.get_code2 = null;
    target.edit_set_login_pwd = null;
    target.registerFormLl = null;
    target.loginFormLl = null;
    target.submitIv = null;
    target.txForget = null;
    target.imgClean1 = null;
    target.imgClean2 = null;
    target.imgClean3 = null;
    target.imgClean4 = null;

    // Clearing each listener drops the anonymous listener, which holds the activity, from the
    // view.
    view2131690222.setOnClickListener(null);
    view2131690222 = null;
    view2131690223.setOnClickListener(null);
    view2131690223 = null;
    view2131690224.setOnClickListener(null);
    view2131690224 = null;
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
    view2131690233.setOnClickListener(null);
    view2131690233 = null;
    view2131690234.setOnClickListener(null);
    view2131690234 = null;
    view2131690142.setOnClickListener(null);
    view2131690142 = null;
    view2131690144.setOnClickListener(null);
    view2131690144 = null;
    view2131690230.setOnClickListener(null);
    view2131690230 = null;
    view2131690232.setOnClickListener(null);
    view2131690232 = null;
  }
}
