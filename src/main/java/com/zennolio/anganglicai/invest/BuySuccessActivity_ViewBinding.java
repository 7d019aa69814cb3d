/*
 * Connects BuySuccessActivity's six fields to views found by ID and wires two click handlers. The
 * back view goes to onViewClicked(View), and the completion image goes to the no-argument
 * onClick(). The constructor does every lookup. unbind clears the fields and listeners exactly
 * once.
 */
package com.zennolio.anganglicai.invest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class BuySuccessActivity_ViewBinding implements Unbinder {
  private BuySuccessActivity target;

  /**
   * Only the two clickable views are kept, because only they carry listeners that unbind must
   * remove.
   */
  private View backRlView;

  private View imgCompleteView;

  @UiThread
  public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
    // The decor view is used as the lookup root, so this constructor requires the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySuccessActivity_ViewBinding(final BuySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup text names both the field and the method, so a missing back_rl fails with a
    // message covering both.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textInterest = Utils.findRequiredViewAsType(source, R.id.text_interest, "field 'textInterest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_complete, "field 'imgComplete' and method 'onClick'");
    target.imgComplete = Utils.castView(view, R.id.img_complete, "field 'imgComplete'", ImageView.class);
    imgCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because BuySuccessActivity.onClick takes no parameters.
        target.onClick();
      }
    });
    // The message and points views are found after the listeners are set. They are display-only,
    // so they get no saved view field.
    target.textSifangqian = Utils.findRequiredViewAsType(source, R.id.text_sifangqian, "field 'textSifangqian'", TextView.class);
    target.textIntegral = Utils.findRequiredViewAsType(source, R.id.text_integral, "field 'textIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first turns a second unbind into an IllegalStateException.
    BuySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textAmount = null;
    target.textInterest = null;
    target.imgComplete = null;
    target.textSifangqian = null;
    target.textIntegral = null;

    // The listeners are detached through the saved views, since the activity's fields were already
    // nulled above.
    backRlView.setOnClickListener(null);
    backRlView = null;
    imgCompleteView.setOnClickListener(null);
    imgCompleteView = null;
  }
}
