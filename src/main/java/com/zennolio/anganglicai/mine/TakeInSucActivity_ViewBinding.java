/*
 * Wires TakeInSucActivity to its layout. It fills the four bound view fields and routes clicks on
 * back_rl and img_complete to the single onClick method, which tells them apart by view id. unbind
 * clears the fields and both listeners, leaving the activity's view fields null. A second unbind
 * throws IllegalStateException.
 */
package com.zennolio.anganglicai.mine;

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

public class TakeInSucActivity_ViewBinding implements Unbinder {
  private TakeInSucActivity target;

  /**
   * The back_rl view is kept here, as img_complete is below, so unbind can detach the listener set
   * on it.
   */
  private View view2131689622;

  private View view2131689682;

  /**
   * Uses the window's decor view as root, so every id is looked up across the whole activity
   * layout.
   */
  @UiThread
  public TakeInSucActivity_ViewBinding(TakeInSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeInSucActivity_ViewBinding(final TakeInSucActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.textBankcard = Utils.findRequiredViewAsType(source, R.id.text_bankcard, "field 'textBankcard'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_complete, "field 'imgComplete' and method 'onClick'");
    target.imgComplete = Utils.castView(view, R.id.img_complete, "field 'imgComplete'", ImageView.class);
    view2131689682 = view;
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
    TakeInSucActivity target = this.target;
    // Clearing target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textBankcard = null;
    target.textAmount = null;
    target.imgComplete = null;

    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
  }
}
