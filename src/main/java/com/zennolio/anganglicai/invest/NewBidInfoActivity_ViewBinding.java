/*
 * Wires the views of NewBidInfoActivity's layout into its fields and routes clicks on back_rl and
 * info_buy_tv to its onViewClicked. The clicked view is passed along, so one method can tell the
 * two buttons apart. Every lookup is required, so construction fails if the layout lacks one of
 * these ids or holds a view of another type. The activity's content must therefore be set before
 * binding. unbind undoes the binding once: it drops the target, nulls each bound field and
 * detaches both listeners, and a second call throws.
 */
package com.zennolio.anganglicai.invest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class NewBidInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private NewBidInfoActivity target;

  /**
   * Kept only so unbind can detach the listener on back_rl; the activity's backRl field holds the
   * same view.
   */
  private View backRlView;

  /**
   * Kept for the same reason as backRlView, for the listener on info_buy_tv.
   */
  private View infoBuyTvView;

  @UiThread
  public NewBidInfoActivity_ViewBinding(NewBidInfoActivity target) {
    // With no source given, the lookups search the activity's whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBidInfoActivity_ViewBinding(final NewBidInfoActivity target, View source) {
    this.target = target;

    View view;
    // back_rl is fetched as a plain View first so one reference can be cast for the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bidNameTv = Utils.findRequiredViewAsType(source, R.id.bid_name_tv, "field 'bidNameTv'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textShengyu = Utils.findRequiredViewAsType(source, R.id.text_shengyu, "field 'textShengyu'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textLeixin = Utils.findRequiredViewAsType(source, R.id.text_leixin, "field 'textLeixin'", TextView.class);
    target.textJixi = Utils.findRequiredViewAsType(source, R.id.text_jixi, "field 'textJixi'", TextView.class);
    target.textHuikuan = Utils.findRequiredViewAsType(source, R.id.text_huikuan, "field 'textHuikuan'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // info_buy_tv is handled like back_rl and calls the same onViewClicked, which must branch on
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.info_buy_tv, "field 'infoBuyTv' and method 'onViewClicked'");
    target.infoBuyTv = Utils.castView(view, R.id.info_buy_tv, "field 'infoBuyTv'", TextView.class);
    infoBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBack = Utils.findRequiredViewAsType(source, R.id.progress_back, "field 'progressBack'", TextView.class);
    target.textSole = Utils.findRequiredViewAsType(source, R.id.text_sole, "field 'textSole'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBidInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the check above.
    this.target = null;

    target.backRl = null;
    target.bidNameTv = null;
    target.textRate = null;
    target.textProgress = null;
    target.progress = null;
    target.textDate = null;
    target.textShengyu = null;
    target.textTitle = null;
    target.textLeixin = null;
    target.textJixi = null;
    target.textHuikuan = null;
    target.webview = null;
    target.infoBuyTv = null;
    target.progressBack = null;
    target.textSole = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
    infoBuyTvView.setOnClickListener(null);
    infoBuyTvView = null;
  }
}
