/*
 * Connects BuyActivity's fields to views found by ID in the purchase layout and wires its
 * clickable views to the activity. The input field, the two option rows, the select image and the
 * text_angang view go to onClick(View). The back and submit views go to onViewClicked(View). Each
 * handler gets the clicked view, so it tells the sources apart by ID. Every lookup is required, so
 * a layout missing any of these IDs fails at bind time. unbind undoes all of it once, and a
 * repeated call throws.
 */
package com.zennolio.anganglicai.invest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class BuyActivity_ViewBinding implements Unbinder {
  private BuyActivity target;

  /**
   * Each of the seven View fields holds a view that got a click listener, so unbind can detach it
   * later. Plain display fields are not kept here.
   */
  private View backRlView;

  private View edNum1View;

  private View llDikouView;

  private View llJiaxiView;

  private View imgSelectView;

  private View textAngangView;

  private View buySubmitTvView;

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target) {
    // This uses the activity window's decor view as the root, so the binding must be built after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyActivity_ViewBinding(final BuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here because the view is needed both as the typed
    // field and as the listener holder. castView fails if the layout widget is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textShengyu = Utils.findRequiredViewAsType(source, R.id.text_shengyu, "field 'textShengyu'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    target.textBuymin = Utils.findRequiredViewAsType(source, R.id.text_buymin, "field 'textBuymin'", TextView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    // The EditText gets a click listener routed to onClick, so tapping the amount field reaches
    // the activity like the option rows do.
    view = Utils.findRequiredView(source, R.id.ed_num1, "field 'edNum1' and method 'onClick'");
    target.edNum1 = Utils.castView(view, R.id.ed_num1, "field 'edNum1'", EditText.class);
    edNum1View = view;
    // Debouncing keeps a rapid double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textInterest = Utils.findRequiredViewAsType(source, R.id.text_interest, "field 'textInterest'", TextView.class);
    target.textDikou = Utils.findRequiredViewAsType(source, R.id.text_dikou, "field 'textDikou'", TextView.class);
    target.imgDikou = Utils.findRequiredViewAsType(source, R.id.img_dikou, "field 'imgDikou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dikou, "field 'llDikou' and method 'onClick'");
    target.llDikou = Utils.castView(view, R.id.ll_dikou, "field 'llDikou'", LinearLayout.class);
    llDikouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line is bound as a plain View with no cast, so any widget type with that ID is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.textJiaxi = Utils.findRequiredViewAsType(source, R.id.text_jiaxi, "field 'textJiaxi'", TextView.class);
    target.imgJiaxi = Utils.findRequiredViewAsType(source, R.id.img_jiaxi, "field 'imgJiaxi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiaxi, "field 'llJiaxi' and method 'onClick'");
    target.llJiaxi = Utils.castView(view, R.id.ll_jiaxi, "field 'llJiaxi'", LinearLayout.class);
    llJiaxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txShifu = Utils.findRequiredViewAsType(source, R.id.tx_shifu, "field 'txShifu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onClick'");
    target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    imgSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_angang, "field 'textAngang' and method 'onClick'");
    target.textAngang = Utils.castView(view, R.id.text_angang, "field 'textAngang'", TextView.class);
    textAngangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view uses onViewClicked, not onClick, so BuyActivity must handle buy_submit_tv in
    // onViewClicked next to back_rl.
    view = Utils.findRequiredView(source, R.id.buy_submit_tv, "field 'buySubmitTv' and method 'onViewClicked'");
    target.buySubmitTv = Utils.castView(view, R.id.buy_submit_tv, "field 'buySubmitTv'", TextView.class);
    buySubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView is looked up last and gets no listener, so it has no saved view field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target and then clearing it makes a repeated unbind throw instead of running
    // again on nulled state.
    BuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textTitle = null;
    target.textShengyu = null;
    target.textRate = null;
    target.textBuymin = null;
    target.textBalance = null;
    target.edNum1 = null;
    target.textInterest = null;
    target.textDikou = null;
    target.imgDikou = null;
    target.llDikou = null;
    target.line = null;
    target.textJiaxi = null;
    target.imgJiaxi = null;
    target.llJiaxi = null;
    target.txShifu = null;
    target.imgSelect = null;
    target.textAngang = null;
    target.buySubmitTv = null;
    target.scrollView = null;

    // The seven saved views get their listeners removed in the same order they were bound, and
    // each field is then dropped.
    backRlView.setOnClickListener(null);
    backRlView = null;
    edNum1View.setOnClickListener(null);
    edNum1View = null;
    llDikouView.setOnClickListener(null);
    llDikouView = null;
    llJiaxiView.setOnClickListener(null);
    llJiaxiView = null;
    imgSelectView.setOnClickListener(null);
    imgSelectView = null;
    textAngangView.setOnClickListener(null);
    textAngangView = null;
    buySubmitTvView.setOnClickListener(null);
    buySubmitTvView = null;
  }
}
