/*
 * Connects SafeActivity's annotated fields and click method to its views. The constructor finds
 * each required view under the source view, assigns it to the activity's field, and routes back_rl
 * clicks through a debouncing listener to onViewClicked. unbind reverses this, clearing the fields
 * and the listener.
 */
package com.zennolio.anganglicai.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View view2131689622;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    // The window's decor view serves as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_rl is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.safeIv = Utils.findRequiredViewAsType(source, R.id.safe_iv, "field 'safeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.safeIv = null;

    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
