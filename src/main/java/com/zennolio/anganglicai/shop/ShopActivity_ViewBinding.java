/*
 * Connects ShopActivity to its layout. The constructor fills five view fields of the activity and
 * sends clicks on four views to its onViewClicked, and unbind undoes both. Each lookup under
 * source names the field or method it serves, so a missing view reports which binding failed. The
 * four clicked views are kept in fields only so that unbind can detach their listeners. The
 * required order is: construct once, then unbind at most once.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this as its already-cleared check.
   */
  private ShopActivity target;

  private View view2131689622;

  private View view2131690265;

  private View view2131690266;

  private View view2131690267;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
    target.freeShopRv = Utils.findRequiredViewAsType(source, R.id.free_shop_rv, "field 'freeShopRv'", RecyclerView.class);
    target.textIntegral = Utils.findRequiredViewAsType(source, R.id.text_integral, "field 'textIntegral'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.llFreeList = Utils.findRequiredViewAsType(source, R.id.ll_free_list, "field 'llFreeList'", LinearLayout.class);
    // All four click targets share one handler, and onViewClicked tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131689622 = view;
    // The debouncing listener ignores further clicks until the main thread has had a turn, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_integrali, "method 'onViewClicked'");
    view2131690265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integrali, "method 'onViewClicked'");
    view2131690266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free, "method 'onViewClicked'");
    view2131690267 = view;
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
    ShopActivity target = this.target;
    // A second unbind throws here instead of failing on the fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRv = null;
    target.freeShopRv = null;
    target.textIntegral = null;
    target.swipeLayout = null;
    target.llFreeList = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so views
    // that outlive the activity do not keep it reachable.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690265.setOnClickListener(null);
    view2131690265 = null;
    view2131690266.setOnClickListener(null);
    view2131690266 = null;
    view2131690267.setOnClickListener(null);
    view2131690267 = null;
  }
}
