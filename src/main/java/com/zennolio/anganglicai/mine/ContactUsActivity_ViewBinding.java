/*
 * Wires ContactUsActivity's back_rl and feed_back_ll views to the activity's fields and sends both
 * views' debounced clicks to onViewClicked(View), which receives the clicked view to tell them
 * apart. unbind reverses this once: it nulls the two fields, then detaches both listeners.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View view2131689622;

  private View view2131690136;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Uses the decor view, the root of the whole window, as the place to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // feed_back_ll must be a LinearLayout; castView turns a wrong type into IllegalStateException.
    view = Utils.findRequiredView(source, R.id.feed_back_ll, "field 'feedBackLl' and method 'onViewClicked'");
    target.feedBackLl = Utils.castView(view, R.id.feed_back_ll, "field 'feedBackLl'", LinearLayout.class);
    view2131690136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    // A cleared target means this binding was already released, so repeated unbind calls fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.feedBackLl = null;

    // Removing the listeners drops the references these views hold to the activity through the
    // captured target.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690136.setOnClickListener(null);
    view2131690136 = null;
  }
}
