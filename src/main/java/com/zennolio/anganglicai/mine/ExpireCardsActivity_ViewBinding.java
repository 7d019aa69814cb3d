/*
 * Binds ExpireCardsActivity's back_rl, TabLayout and ViewPager to its fields and gives back_rl one
 * debounced listener that calls two activity handlers. unbind nulls the fields and detaches that
 * listener, and throws if run again.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ExpireCardsActivity_ViewBinding implements Unbinder {
  private ExpireCardsActivity target;

  private View view2131689622;

  @UiThread
  public ExpireCardsActivity_ViewBinding(ExpireCardsActivity target) {
    // The decor view root lets ids anywhere in the window content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpireCardsActivity_ViewBinding(final ExpireCardsActivity target, View source) {
    this.target = target;

    View view;
    // Two handlers are bound to one view, so a single listener serves both and the description
    // string lists each.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl', method 'onClick', and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick(p0) runs first and onViewClicked(p0) second on every accepted click; if onClick
        // throws, onViewClicked is not reached.
        target.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpireCardsActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on a nulled
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.tablayout = null;
    target.viewpager = null;

    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
