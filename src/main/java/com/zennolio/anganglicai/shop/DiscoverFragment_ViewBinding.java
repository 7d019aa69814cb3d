/*
 * Fills the fragment's lists, refresh layout, free-item views and XBanner from its inflated view,
 * and sends taps on four more views to onViewClicked(View). The four tap targets are not fields of
 * the fragment; the binder keeps them itself so unbind can detach their listeners.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so the method can detect being called twice.
   */
  private DiscoverFragment target;

  /**
   * This and the next three fields exist only to reach the clickable views again in unbind.
   */
  private View view2131690323;

  private View view2131690324;

  private View view2131690325;

  private View view2131690331;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // Nine field bindings follow; each throws if its id is missing or of the wrong view class.
    target.recycleviewJifenShop = Utils.findRequiredViewAsType(source, R.id.recycleview_jifen_shop, "field 'recycleviewJifenShop'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.recycleviewHuodong = Utils.findRequiredViewAsType(source, R.id.recycleview_huodong, "field 'recycleviewHuodong'", RecyclerView.class);
    target.imageFree = Utils.findRequiredViewAsType(source, R.id.image_free, "field 'imageFree'", ImageView.class);
    target.textFreeNumber = Utils.findRequiredViewAsType(source, R.id.text_free_number, "field 'textFreeNumber'", TextView.class);
    target.textFreeTitle = Utils.findRequiredViewAsType(source, R.id.text_free_title, "field 'textFreeTitle'", TextView.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    target.imgYishouqin = Utils.findRequiredViewAsType(source, R.id.img_yishouqin, "field 'imgYishouqin'", ImageView.class);
    // The banner view must be the XBanner class for the cast to succeed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // The description mentions only the method, since qiandao is wired for clicks without being
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.qiandao, "method 'onViewClicked'");
    view2131690323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets route to one method that receives the tapped view, so the
        // fragment must branch on that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing, "method 'onViewClicked'");
    view2131690324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sifangqian, "method 'onViewClicked'");
    view2131690325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_add is the fourth and last click target; its reference goes into the last of the four
    // view fields.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    view2131690331 = view;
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
    DiscoverFragment target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewJifenShop = null;
    target.swipeLayout = null;
    target.recycleviewHuodong = null;
    target.imageFree = null;
    target.textFreeNumber = null;
    target.textFreeTitle = null;
    target.llFree = null;
    target.imgYishouqin = null;
    target.banner = null;

    // Detaching the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    view2131690323.setOnClickListener(null);
    view2131690323 = null;
    view2131690324.setOnClickListener(null);
    view2131690324 = null;
    view2131690325.setOnClickListener(null);
    view2131690325 = null;
    view2131690331.setOnClickListener(null);
    view2131690331 = null;
  }
}
