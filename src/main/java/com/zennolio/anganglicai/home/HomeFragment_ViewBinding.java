/*
 * Connects HomeFragment's fields to views inside source, and routes clicks on newsLl, shareLl,
 * safeLl and signLl to onViewClicked. The constructor finds each view by id, casts it to the
 * field's type and assigns it. unbind reverses this: it nulls every field and detaches the
 * listeners. The four clickable views are also held here, so their listeners can still be removed
 * after the fragment's fields are cleared.
 */
package com.zennolio.anganglicai.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.stx.xhb.xbanner.XBanner;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.view.VerticalMarqueeLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected and rejected with
   * IllegalStateException.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131690334;

  private View view2131690336;

  private View view2131690335;

  private View view2131690337;

  /**
   * Must run on the main thread, with source already containing every id looked up below.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the required lookup fails with an
    // exception naming the field, rather than leaving banner null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.news_ll, "field 'newsLl' and method 'onViewClicked'");
    target.newsLl = Utils.castView(view, R.id.news_ll, "field 'newsLl'", LinearLayout.class);
    view2131690334 = view;
    // The debouncing listener drops clicks that arrive before its re-enable post runs, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four layouts share this handler, which receives the clicked view so it can tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'shareLl' and method 'onViewClicked'");
    target.shareLl = Utils.castView(view, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    view2131690336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_ll, "field 'safeLl' and method 'onViewClicked'");
    target.safeLl = Utils.castView(view, R.id.safe_ll, "field 'safeLl'", LinearLayout.class);
    view2131690335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_ll, "field 'signLl' and method 'onViewClicked'");
    target.signLl = Utils.castView(view, R.id.sign_ll, "field 'signLl'", LinearLayout.class);
    view2131690337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeBidRv = Utils.findRequiredViewAsType(source, R.id.home_bid_rv, "field 'homeBidRv'", RecyclerView.class);
    target.vstView = Utils.findRequiredViewAsType(source, R.id.vst_view, "field 'vstView'", VerticalMarqueeLayout.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.newsLl = null;
    target.shareLl = null;
    target.safeLl = null;
    target.signLl = null;
    target.homeBidRv = null;
    target.vstView = null;
    target.textMoney = null;

    // Without this step the views would keep the anonymous listeners, and through them the
    // fragment, reachable after unbind.
    view2131690334.setOnClickListener(null);
    view2131690334 = null;
    view2131690336.setOnClickListener(null);
    view2131690336 = null;
    view2131690335.setOnClickListener(null);
    view2131690335 = null;
    view2131690337.setOnClickListener(null);
    view2131690337 = null;
  }
}
