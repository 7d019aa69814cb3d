/*
 * Connects InvestRecordItemActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's field, and routes clicks on back_rl and ll_title to the activity's
 * onClick. unbind reverses this by nulling every field and removing both listeners, and it may run
 * only once per binding.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class InvestRecordItemActivity_ViewBinding implements Unbinder {
  private InvestRecordItemActivity target;

  private View backRlView;
  private View llTitleView;

  @UiThread
  public InvestRecordItemActivity_ViewBinding(InvestRecordItemActivity target) {
    // With no view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestRecordItemActivity_ViewBinding(final InvestRecordItemActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is not in the layout, so a missing view fails at bind
    // time instead of later.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener ignores clicks that arrive too soon after the previous one, which
    // stops double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler here, so only their fields are set.
    target.textHetong = Utils.findRequiredViewAsType(source, R.id.text_hetong, "field 'textHetong'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textDikou = Utils.findRequiredViewAsType(source, R.id.text_dikou, "field 'textDikou'", TextView.class);
    target.textShifu = Utils.findRequiredViewAsType(source, R.id.text_shifu, "field 'textShifu'", TextView.class);
    target.textTouziSj = Utils.findRequiredViewAsType(source, R.id.text_touzi_sj, "field 'textTouziSj'", TextView.class);
    target.textInterest = Utils.findRequiredViewAsType(source, R.id.text_interest, "field 'textInterest'", TextView.class);
    target.textYouhui = Utils.findRequiredViewAsType(source, R.id.text_youhui, "field 'textYouhui'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    target.textPlantTime = Utils.findRequiredViewAsType(source, R.id.text_plant_time, "field 'textPlantTime'", TextView.class);
    target.textJiaxi = Utils.findRequiredViewAsType(source, R.id.text_jiaxi, "field 'textJiaxi'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onClick'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textHuankuanType = Utils.findRequiredViewAsType(source, R.id.text_huankuan_type, "field 'textHuankuanType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestRecordItemActivity target = this.target;
    // target is cleared on the first call, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textHetong = null;
    target.textTitle = null;
    target.textDate = null;
    target.textRate = null;
    target.textAmount = null;
    target.textDikou = null;
    target.textShifu = null;
    target.textTouziSj = null;
    target.textInterest = null;
    target.textYouhui = null;
    target.imgArrow = null;
    target.textState = null;
    target.textPlantTime = null;
    target.textJiaxi = null;
    target.llDetails = null;
    target.llTitle = null;
    target.textHuankuanType = null;

    // The listeners are removed through the saved view references because the activity fields were
    // already nulled above.
    backRlView.setOnClickListener(null);
    backRlView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
  }
}
