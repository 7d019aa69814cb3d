/*
 * Binds TakeOutActivity's views with Butter Knife. The constructor stores twelve views in the
 * activity's fields and gives six of them (back_rl, check, rule, text_all, forget and queren)
 * debounced listeners that forward the clicked view to onClick(View). The balance, name and weihao
 * labels, the icon and the two EditTexts edMoney and edPwd are bound without listeners. unbind
 * nulls the twelve fields first, then removes the six listeners through the private copies, and
 * throws if run twice.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TakeOutActivity_ViewBinding implements Unbinder {
  private TakeOutActivity target;

  /**
   * These are private copies of the six clickable views, declared in binding order. They are
   * needed because unbind nulls the activity's fields before detaching listeners.
   */
  private View view2131689622;

  private View view2131690289;

  private View view2131690293;

  private View view2131690291;

  private View view2131690292;

  private View view2131690294;

  @UiThread
  public TakeOutActivity_ViewBinding(TakeOutActivity target) {
    // Without a root, lookups search the window's decor view, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutActivity_ViewBinding(final TakeOutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    // check and rule are TextViews with listeners, and castView throws if the layout uses another
    // type under these ids.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onClick'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
    view2131690289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    view2131690293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edMoney and edPwd are stored for reading input; no text listener is attached here.
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    // text_all also forwards to onClick(View), so a single method handles every click on this
    // screen, told apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.text_all, "field 'textAll' and method 'onClick'");
    target.textAll = Utils.castView(view, R.id.text_all, "field 'textAll'", TextView.class);
    view2131690291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textWeihao = Utils.findRequiredViewAsType(source, R.id.text_weihao, "field 'textWeihao'", TextView.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'onClick'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
    view2131690292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onClick'");
    // queren is cast to ImageView, unlike the TextView buttons above.
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", ImageView.class);
    view2131690294 = view;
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
    TakeOutActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textBalance = null;
    target.check = null;
    target.rule = null;
    target.edMoney = null;
    target.textAll = null;
    target.imgIcon = null;
    target.textName = null;
    target.textWeihao = null;
    target.edPwd = null;
    target.forget = null;
    target.queren = null;

    // Listeners are removed through the private copies, since the activity's fields for these
    // views are already null.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690289.setOnClickListener(null);
    view2131690289 = null;
    view2131690293.setOnClickListener(null);
    view2131690293 = null;
    view2131690291.setOnClickListener(null);
    view2131690291 = null;
    view2131690292.setOnClickListener(null);
    view2131690292 = null;
    view2131690294.setOnClickListener(null);
    view2131690294 = null;
  }
}
