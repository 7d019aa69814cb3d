/*
 * Binds SplashActivity's ImageView imgNet, TextView passTx and LinearLayout passLl. A debounced
 * click on passLl calls the argument-less onClick(). unbind nulls the three fields and removes
 * that one listener.
 */
package com.zennolio.anganglicai.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131690272;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is searched, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // These two lookups come before passLl, but their order does not matter: each runs its own
    // search from source.
    target.imgNet = Utils.findRequiredViewAsType(source, R.id.img_net, "field 'imgNet'", ImageView.class);
    target.passTx = Utils.findRequiredViewAsType(source, R.id.pass_tx, "field 'passTx'", TextView.class);
    // pass_ll is the only view here with a listener, so it alone is kept in view2131690272.
    view = Utils.findRequiredView(source, R.id.pass_ll, "field 'passLl' and method 'onClick'");
    target.passLl = Utils.castView(view, R.id.pass_ll, "field 'passLl'", LinearLayout.class);
    view2131690272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; onClick() takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNet = null;
    target.passTx = null;
    target.passLl = null;

    // Detaching the listener frees the activity that the anonymous listener captured.
    view2131690272.setOnClickListener(null);
    view2131690272 = null;
  }
}
