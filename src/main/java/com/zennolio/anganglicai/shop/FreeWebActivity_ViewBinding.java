/*
 * Stores the activity's WebView and title text, and sends taps on the back image to the
 * no-argument onViewClicked(). unbind undoes both.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FreeWebActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is rejected.
   */
  private FreeWebActivity target;

  /**
   * Kept solely so unbind can remove the back image's click listener.
   */
  private View view2131690148;

  @UiThread
  public FreeWebActivity_ViewBinding(FreeWebActivity target) {
    // Looks views up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeWebActivity_ViewBinding(final FreeWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    view2131690148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since this screen has a single click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.textTitle = null;

    // Removing the listener stops the image view from keeping the activity reachable through the
    // captured target.
    view2131690148.setOnClickListener(null);
    view2131690148 = null;
  }
}
