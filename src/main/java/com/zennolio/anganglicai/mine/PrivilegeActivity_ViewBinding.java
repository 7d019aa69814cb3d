/*
 * Connects PrivilegeActivity to its layout with Butter Knife. The constructor looks up each view
 * under the given root and stores it in the activity's field. For back_rl and next_tv it also
 * attaches a listener that forwards clicks to the activity's onClick(View). unbind undoes all of
 * it. The activity's content view must already be set, because every lookup is required and throws
 * when the id is absent or the view has another type. unbind works once; a second call throws.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PrivilegeActivity_ViewBinding implements Unbinder {
  private PrivilegeActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  private View view2131689622;

  private View view2131690097;

  @UiThread
  public PrivilegeActivity_ViewBinding(PrivilegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegeActivity_ViewBinding(final PrivilegeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.saleCardsRv = Utils.findRequiredViewAsType(source, R.id.sale_cards_rv, "field 'saleCardsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    view2131690097 = view;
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
    PrivilegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.saleCardsRv = null;
    target.nextTv = null;

    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;
  }
}
