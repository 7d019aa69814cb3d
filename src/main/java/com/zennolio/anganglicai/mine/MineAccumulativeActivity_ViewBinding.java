/*
 * Ties MineAccumulativeActivity to its layout through ButterKnife. Thirteen views are looked up
 * and written into the activity's fields, among them the pie chart, three chart labels and six
 * numbered text views. Only back_rl and bt_accumulate get click listeners, and both forward to the
 * same target.onClick(View), which must branch on the view it is given. unbind clears the fields
 * and detaches those two listeners.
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

public class MineAccumulativeActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MineAccumulativeActivity target;

  /**
   * Kept only so unbind can reset the back_rl listener; bt_accumulate is held in the next field
   * for the same reason.
   */
  private View view2131689622;

  private View view2131690203;

  @UiThread
  public MineAccumulativeActivity_ViewBinding(MineAccumulativeActivity target) {
    // Searches the whole window, so the activity must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAccumulativeActivity_ViewBinding(final MineAccumulativeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    // The debounced listener passes the tapped view on, so onClick can compare it with back_rl or
    // bt_accumulate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    // findRequiredViewAsType does the lookup and the cast in one step and throws
    // IllegalStateException when piechart is missing or is not a PieChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mChart'", PieChart.class);
    target.textChart1 = Utils.findRequiredViewAsType(source, R.id.text_chart1, "field 'textChart1'", TextView.class);
    target.textChart2 = Utils.findRequiredViewAsType(source, R.id.text_chart2, "field 'textChart2'", TextView.class);
    target.textChart3 = Utils.findRequiredViewAsType(source, R.id.text_chart3, "field 'textChart3'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    // bt_accumulate is declared as a TextView, so any TextView subclass in the layout passes the
    // cast.
    view = Utils.findRequiredView(source, R.id.bt_accumulate, "field 'btAccumulate' and method 'onClick'");
    target.btAccumulate = Utils.castView(view, R.id.bt_accumulate, "field 'btAccumulate'", TextView.class);
    view2131690203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAccumulativeActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.rlRecord = null;
    target.mChart = null;
    target.textChart1 = null;
    target.textChart2 = null;
    target.textChart3 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.btAccumulate = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690203.setOnClickListener(null);
    view2131690203 = null;
  }
}
