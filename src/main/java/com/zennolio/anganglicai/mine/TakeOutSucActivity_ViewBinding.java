/*
 * Binds TakeOutSucActivity's views with Butter Knife. back_rl and img_complete get debounced
 * listeners that forward to onClick(View), and the amount and bank card TextViews are stored for
 * display. unbind nulls the three activity fields, removes both listeners and throws on a second
 * call.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TakeOutSucActivity_ViewBinding implements Unbinder {
  private TakeOutSucActivity target;

  private View view2131689622;

  private View view2131690113;

  @UiThread
  public TakeOutSucActivity_ViewBinding(TakeOutSucActivity target) {
    // Without a root, lookups search the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutSucActivity_ViewBinding(final TakeOutSucActivity target, View source) {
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
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textBankcard = Utils.findRequiredViewAsType(source, R.id.text_bankcard, "field 'textBankcard'", TextView.class);
    // img_complete is bound for its click only. The activity has no field for it, so this private
    // field is the sole reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.img_complete, "method 'onClick'");
    view2131690113 = view;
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
    TakeOutSucActivity target = this.target;
    // The null check makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textAmount = null;
    target.textBankcard = null;

    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690113.setOnClickListener(null);
    view2131690113 = null;
  }
}
