/*
 * Binds ReturnMoneyPlanActivity's annotated fields to views, in ButterKnife's binding pattern. The
 * constructor looks up each required view by id, casts it and stores it in the target. It also
 * attaches a click listener to the back row that calls target.onClick(). unbind reverses all of
 * this by nulling every field and detaching the listener, and it may run only once per binding.
 */
package com.zennolio.anganglicai.mine;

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

public class ReturnMoneyPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null marks the bindings as cleared.
   */
  private ReturnMoneyPlanActivity target;

  /**
   * Keeps the back_rl view so unbind can detach its click listener later.
   */
  private View view2131689622;

  @UiThread
  public ReturnMoneyPlanActivity_ViewBinding(ReturnMoneyPlanActivity target) {
    // Uses the window's decor view as root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnMoneyPlanActivity_ViewBinding(final ReturnMoneyPlanActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the error raised when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    // ButterKnife's debouncing listener drops clicks that follow in quick succession, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.huikuanIcon = Utils.findRequiredViewAsType(source, R.id.imageView_huikuan_icon, "field 'huikuanIcon'", ImageView.class);
    target.stateNTxt = Utils.findRequiredViewAsType(source, R.id.backplan_detail_txt_status, "field 'stateNTxt'", TextView.class);
    target.principalTxt = Utils.findRequiredViewAsType(source, R.id.backplan_detail_txt_moneyplan, "field 'principalTxt'", TextView.class);
    target.interestTxt = Utils.findRequiredViewAsType(source, R.id.backplan_detail_txt_bonusplan, "field 'interestTxt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.backplan_detail_txt_title, "field 'titleTxt'", TextView.class);
    target.plandateTxt = Utils.findRequiredViewAsType(source, R.id.backplan_detail_txt_time, "field 'plandateTxt'", TextView.class);
    target.seqTxt = Utils.findRequiredViewAsType(source, R.id.backplan_detail_txt_order, "field 'seqTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.backplan_detail_txt_total, "field 'totalTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnMoneyPlanActivity target = this.target;
    // A second unbind reaches this check and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.huikuanIcon = null;
    target.stateNTxt = null;
    target.principalTxt = null;
    target.interestTxt = null;
    target.titleTxt = null;
    target.plandateTxt = null;
    target.seqTxt = null;
    target.totalTxt = null;

    // Detaching the listener stops the view from keeping a reference to the target after unbind.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
