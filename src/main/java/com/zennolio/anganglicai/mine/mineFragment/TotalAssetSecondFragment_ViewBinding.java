/*
 * Connects a TotalAssetSecondFragment to its layout's views and releases them. The constructor
 * fills each view field by looking up its id under the given root view and casting it to the
 * field's type. unbind nulls every field and detaches the fragment.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.zennolio.anganglicai.R;

public class TotalAssetSecondFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TotalAssetSecondFragment target;

  @UiThread
  public TotalAssetSecondFragment_ViewBinding(TotalAssetSecondFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field, taken from its description string, if the
    // id is missing from the layout or the view has another type.
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textTouzi = Utils.findRequiredViewAsType(source, R.id.text_touzi, "field 'textTouzi'", TextView.class);
    target.textDebate = Utils.findRequiredViewAsType(source, R.id.text_debate, "field 'textDebate'", TextView.class);
    target.textJiaxi = Utils.findRequiredViewAsType(source, R.id.text_jiaxi, "field 'textJiaxi'", TextView.class);
    target.textXianjin = Utils.findRequiredViewAsType(source, R.id.text_xianjin, "field 'textXianjin'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mChart'", PieChart.class);
    target.textNum1 = Utils.findRequiredViewAsType(source, R.id.text_num1, "field 'textNum1'", TextView.class);
    target.textNum2 = Utils.findRequiredViewAsType(source, R.id.text_num2, "field 'textNum2'", TextView.class);
    target.textNum3 = Utils.findRequiredViewAsType(source, R.id.text_num3, "field 'textNum3'", TextView.class);
    target.textNum4 = Utils.findRequiredViewAsType(source, R.id.text_num4, "field 'textNum4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalAssetSecondFragment target = this.target;
    // Clearing target before the fields means a second unbind throws; the local copy is still used
    // to drop the fragment's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAmount = null;
    target.textTouzi = null;
    target.textDebate = null;
    target.textJiaxi = null;
    target.textXianjin = null;
    target.mChart = null;
    target.textNum1 = null;
    target.textNum2 = null;
    target.textNum3 = null;
    target.textNum4 = null;
  }
}
