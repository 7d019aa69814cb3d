/*
 * Connects BidInfoActivity's fields to views found by ID under a source view and sends clicks on
 * the back and buy views to the activity's onViewClicked. All lookups and listener wiring happen
 * in the constructor. unbind then clears the activity's fields and detaches both listeners. The
 * binding works for one bind and one unbind only; a second unbind throws.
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

import me.kaelaela.verticalviewpager.VerticalViewPager;

public class BidInfoActivity_ViewBinding implements Unbinder {
  private BidInfoActivity target;

  /**
   * The clickable views are kept here as well as on the activity, so unbind can still detach their
   * listeners.
   */
  private View backRlView;

  private View infoBuyTvView;

  @UiThread
  public BidInfoActivity_ViewBinding(BidInfoActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidInfoActivity_ViewBinding(final BidInfoActivity target, View source) {
    this.target = target;

    View view;
    target.bidNameTv = Utils.findRequiredViewAsType(source, R.id.bid_name_tv, "field 'bidNameTv'", TextView.class);
    target.infoVp = Utils.findRequiredViewAsType(source, R.id.info_vp, "field 'infoVp'", VerticalViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener drops quick repeat clicks before they reach the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_buy_tv, "field 'infoBuyTv' and method 'onViewClicked'");
    target.infoBuyTv = Utils.castView(view, R.id.info_buy_tv, "field 'infoBuyTv'", TextView.class);
    infoBuyTvView = view;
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
    // Reading the target and then clearing it makes a second unbind throw instead of acting on
    // fields that are already null.
    BidInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bidNameTv = null;
    target.infoVp = null;
    target.backRl = null;
    target.infoBuyTv = null;

    // The listeners are removed through the views kept here, because the activity's own fields
    // were nulled just above.
    backRlView.setOnClickListener(null);
    backRlView = null;
    infoBuyTvView.setOnClickListener(null);
    infoBuyTvView = null;
  }
}
