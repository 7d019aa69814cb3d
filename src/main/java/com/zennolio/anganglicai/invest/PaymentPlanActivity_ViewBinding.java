/*
 * Binds PaymentPlanActivity's views into its fields and sends clicks on back_rl to onViewClicked.
 * That method takes no argument because back_rl is the only click target. Each lookup is required,
 * so construction fails if the layout lacks an id or holds a view of another type. unbind nulls
 * the target, each field and the listener, and throws if it is called again.
 */
package com.zennolio.anganglicai.invest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class PaymentPlanActivity_ViewBinding implements Unbinder {
  private PaymentPlanActivity target;

  private View backRlView;

  @UiThread
  public PaymentPlanActivity_ViewBinding(PaymentPlanActivity target) {
    // The one-argument form searches the whole window from the decor view, so setContentView must
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentPlanActivity_ViewBinding(final PaymentPlanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // Kept so unbind can remove the listener later. Clicks pass through the debouncing listener,
    // so rapid repeats reach onViewClicked, and thus finish, only once.
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.returnState = Utils.findRequiredViewAsType(source, R.id.return_state, "field 'returnState'", TextView.class);
    target.returnAmount = Utils.findRequiredViewAsType(source, R.id.return_amount, "field 'returnAmount'", TextView.class);
    target.returnEarn = Utils.findRequiredViewAsType(source, R.id.return_earn, "field 'returnEarn'", TextView.class);
    target.returnTitle = Utils.findRequiredViewAsType(source, R.id.return_title, "field 'returnTitle'", TextView.class);
    target.returnTime = Utils.findRequiredViewAsType(source, R.id.return_time, "field 'returnTime'", TextView.class);
    target.returnNum = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'returnNum'", TextView.class);
    target.returnAllAmount = Utils.findRequiredViewAsType(source, R.id.return_all_amount, "field 'returnAllAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.backRl = null;
    target.returnState = null;
    target.returnAmount = null;
    target.returnEarn = null;
    target.returnTitle = null;
    target.returnTime = null;
    target.returnNum = null;
    target.returnAllAmount = null;

    // Detaching the listener releases the anonymous listener, which holds a reference to the
    // activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
