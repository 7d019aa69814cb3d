/*
 * Binds AccumulativeActivity's back row, amount TextView, PieChart, seven numbered TextViews and
 * three percent TextViews into its fields. Only the back row gets a listener: a debounced click
 * that calls the no-argument onClick(). unbind nulls all thirteen fields, then removes that
 * listener, and it throws if called twice.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.PieChart;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AccumulativeActivity_ViewBinding implements Unbinder {
  private AccumulativeActivity target;

  /**
   * Holds the back row only so unbind can clear its listener.
   */
  private View view2131689622;

  @UiThread
  public AccumulativeActivity_ViewBinding(AccumulativeActivity target) {
    // The lookups search the window's decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccumulativeActivity_ViewBinding(final AccumulativeActivity target, View source) {
    this.target = target;

    View view;
    // The description names backRl and onClick so a missing back_rl gives a clear exception.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClick() here takes no argument.
        target.onClick();
      }
    });
    // The remaining views have no listener and are found and cast in one call each.
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    // The chart under id piechart goes into mChart; the cast fails unless the layout uses the
    // charting library's PieChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mChart'", PieChart.class);
    // text1 to text7 each map to the id of the same name and must all be TextViews.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    // The three percent views are required too; any missing id makes the constructor throw.
    target.hongbaoPercent = Utils.findRequiredViewAsType(source, R.id.hongbao_percent, "field 'hongbaoPercent'", TextView.class);
    target.daishouPercent = Utils.findRequiredViewAsType(source, R.id.daishou_percent, "field 'daishouPercent'", TextView.class);
    target.yishouPercent = Utils.findRequiredViewAsType(source, R.id.yishou_percent, "field 'yishouPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccumulativeActivity target = this.target;
    // Nulling target next makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textAmount = null;
    target.mChart = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.hongbaoPercent = null;
    target.daishouPercent = null;
    target.yishouPercent = null;

    // Clearing the listener drops the anonymous object that captured the activity.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
