/*
 * Binds CustomerActivity's back_rl, rl_layout and ll_layout views, all as RelativeLayout, and
 * makes a debounced click on back_rl call the activity's no-argument onClick. unbind nulls the
 * three fields and detaches the back listener, and may be called only once.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View view2131689622;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Searches from the decor view, so the lookups depend on setContentView having run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since this onClick takes no arguments.
        target.onClick();
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // ll_layout is also cast to RelativeLayout; if the layout declares a different view type
    // there, binding throws IllegalStateException.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.rlLayout = null;
    target.llLayout = null;

    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
