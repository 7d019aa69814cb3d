/*
 * Binds GoodsInfoActivity's annotated fields to their views and sends clicks on back_rl and
 * goods_buy_tv to onViewClicked. unbind undoes every binding and both listeners.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  private GoodsInfoActivity target;

  private View backRlView;
  private View goodsBuyTvView;

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // Without an explicit root it searches the window's decor view, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing from the layout. The message names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // The clickable views are kept in their own fields so unbind can remove their listeners after
    // the target's fields are cleared.
    backRlView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, which
    // limits repeated buy attempts from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_buy_tv, "field 'goodsBuyTv' and method 'onViewClicked'");
    target.goodsBuyTv = Utils.castView(view, R.id.goods_buy_tv, "field 'goodsBuyTv'", TextView.class);
    goodsBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productIntegral = Utils.findRequiredViewAsType(source, R.id.product_integral, "field 'productIntegral'", TextView.class);
    target.productDescribe = Utils.findRequiredViewAsType(source, R.id.product_describe, "field 'productDescribe'", TextView.class);
    target.exchangeFlow = Utils.findRequiredViewAsType(source, R.id.exchange_flow, "field 'exchangeFlow'", TextView.class);
    target.product_image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'product_image'", ImageView.class);
    target.goodsBuyNo = Utils.findRequiredViewAsType(source, R.id.goods_buy_no, "field 'goodsBuyNo'", TextView.class);
    target.textShichangmoney = Utils.findRequiredViewAsType(source, R.id.text_shichangmoney, "field 'textShichangmoney'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than quietly run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.goodsBuyTv = null;
    target.textTitle = null;
    target.productName = null;
    target.productIntegral = null;
    target.productDescribe = null;
    target.exchangeFlow = null;
    target.product_image = null;
    target.goodsBuyNo = null;
    target.textShichangmoney = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    goodsBuyTvView.setOnClickListener(null);
    goodsBuyTvView = null;
  }
}
