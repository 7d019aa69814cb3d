/*
 * Connects a TotalAssetFragment to the views of its inflated layout and releases them. The
 * constructor fills each view field by looking up its id under the given root view and casting it
 * to the field's type. unbind sets every field back to null and detaches the fragment.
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

/**
 * Holds the fragment whose fields were filled; it is null after unbind, which is how a second
 * unbind is detected.
 */
public class TotalAssetFragment_ViewBinding implements Unbinder {
  private TotalAssetFragment target;

  @UiThread
  public TotalAssetFragment_ViewBinding(TotalAssetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field, taken from the description
    // string, when the id is absent from the layout or the view is of another type. The layout
    // must therefore contain every one of these ids.
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.textDaishou = Utils.findRequiredViewAsType(source, R.id.text_daishou, "field 'textDaishou'", TextView.class);
    target.textTouziDj = Utils.findRequiredViewAsType(source, R.id.text_touzi_dj, "field 'textTouziDj'", TextView.class);
    target.textTixianDj = Utils.findRequiredViewAsType(source, R.id.text_tixian_dj, "field 'textTixianDj'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mChart'", PieChart.class);
    target.textNum1 = Utils.findRequiredViewAsType(source, R.id.text_num1, "field 'textNum1'", TextView.class);
    target.textNum2 = Utils.findRequiredViewAsType(source, R.id.text_num2, "field 'textNum2'", TextView.class);
    target.textNum3 = Utils.findRequiredViewAsType(source, R.id.text_num3, "field 'textNum3'", TextView.class);
    target.textSifangqian = Utils.findRequiredViewAsType(source, R.id.text_sifangqian, "field 'textSifangqian'", TextView.class);
    target.textNum4 = Utils.findRequiredViewAsType(source, R.id.text_num4, "field 'textNum4'", TextView.class);
    target.textNum5 = Utils.findRequiredViewAsType(source, R.id.text_num5, "field 'textNum5'", TextView.class);
    target.textLingqianguan = Utils.findRequiredViewAsType(source, R.id.text_lingqianguan, "field 'textLingqianguan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalAssetFragment target = this.target;
    // Reading target into a local and clearing the field first means a second call throws instead
    // of nulling the fields again; the local is then used to clear the fragment's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAmount = null;
    target.textBalance = null;
    target.textDaishou = null;
    target.textTouziDj = null;
    target.textTixianDj = null;
    target.mChart = null;
    target.textNum1 = null;
    target.textNum2 = null;
    target.textNum3 = null;
    target.textSifangqian = null;
    target.textNum4 = null;
    target.textNum5 = null;
    target.textLingqianguan = null;
  }
}
