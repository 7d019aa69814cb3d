/*
 * Only wires a click on back_rl to the activity's no-argument onViewClicked(), with no view fields
 * bound. unbind removes that listener.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PrivateMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, letting the null check reject a second call.
   */
  private PrivateMoneyActivity target;

  /**
   * The back_rl view, held so its listener can be removed later.
   */
  private View view2131689622;

  @UiThread
  public PrivateMoneyActivity_ViewBinding(PrivateMoneyActivity target) {
    // Needs setContentView to have run first, since back_rl is searched for in the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateMoneyActivity_ViewBinding(final PrivateMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy is taken because there are no activity fields to null; the field itself is
    // tested and cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
