/*
 * Binds PrivilegeRatecouponActivity's back row, title, RecyclerView, next button, cancel text and
 * empty-state image into its fields. The back row and next_tv send debounced clicks to
 * onClick(View). quxiao calls the argument-less onClick() instead. The three clickable views are
 * also kept in numbered fields so unbind can detach their listeners after nulling the six activity
 * fields.
 */
package com.zennolio.anganglicai.invest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PrivilegeRatecouponActivity_ViewBinding implements Unbinder {
  private PrivilegeRatecouponActivity target;

  /**
   * Holds the back row only so unbind can clear its listener; the other two numbered fields do the
   * same for next_tv and quxiao.
   */
  private View view2131689622;

  private View view2131690097;

  private View view2131690221;

  @UiThread
  public PrivilegeRatecouponActivity_ViewBinding(PrivilegeRatecouponActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegeRatecouponActivity_ViewBinding(final PrivilegeRatecouponActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if back_rl is absent, and castView then
    // requires a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed so onClick(View) can tell back_rl from next_tv by id.
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.saleCardsRv = Utils.findRequiredViewAsType(source, R.id.sale_cards_rv, "field 'saleCardsRv'", RecyclerView.class);
    // next_tv must be a TextView here; castView throws on any other type.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    view2131690097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // quxiao is bound to the no-argument onClick(), which is a separate overload from the one used
    // by the other two views.
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onClick'");
    target.quxiao = Utils.castView(view, R.id.quxiao, "field 'quxiao'", TextView.class);
    view2131690221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // img_empty gets no listener, so it is found and cast in one call with no numbered field.
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeRatecouponActivity target = this.target;
    // Unbinding is one-shot: target is nulled on the next line, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textTitle = null;
    target.saleCardsRv = null;
    target.nextTv = null;
    target.quxiao = null;
    target.imgEmpty = null;

    // The three listeners are cleared after the fields; each captured the activity through the
    // final target parameter.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;
    view2131690221.setOnClickListener(null);
    view2131690221 = null;
  }
}
