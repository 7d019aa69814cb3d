/*
 * Fills eleven display fields of the activity, an image and ten text views, from the window's view
 * tree. Taps on the back image go to onViewClicked(). unbind nulls the fields and detaches that
 * one listener.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoodsFreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private GoodsFreeActivity target;

  /**
   * The back image's view, stored so its listener can be detached in unbind.
   */
  private View view2131690148;

  @UiThread
  public GoodsFreeActivity_ViewBinding(GoodsFreeActivity target) {
    // The decor view only contains these ids after setContentView, so this constructor has to run
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsFreeActivity_ViewBinding(final GoodsFreeActivity target, View source) {
    this.target = target;

    View view;
    // Each of the following lookups throws IllegalStateException naming the field if its id is
    // absent or the view type differs.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textModel = Utils.findRequiredViewAsType(source, R.id.text_model, "field 'textModel'", TextView.class);
    target.textColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'textColor'", TextView.class);
    target.textBuyTime = Utils.findRequiredViewAsType(source, R.id.text_buy_time, "field 'textBuyTime'", TextView.class);
    target.textPeriod = Utils.findRequiredViewAsType(source, R.id.text_period, "field 'textPeriod'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    target.textPlandate = Utils.findRequiredViewAsType(source, R.id.text_plandate, "field 'textPlandate'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textInterest = Utils.findRequiredViewAsType(source, R.id.text_interest, "field 'textInterest'", TextView.class);
    target.textSite = Utils.findRequiredViewAsType(source, R.id.text_site, "field 'textSite'", TextView.class);
    // image_back is wired only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    view2131690148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view argument is passed because image_back is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFreeActivity target = this.target;
    // Throws on a second unbind since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.textName = null;
    target.textModel = null;
    target.textColor = null;
    target.textBuyTime = null;
    target.textPeriod = null;
    target.textRate = null;
    target.textPlandate = null;
    target.textAmount = null;
    target.textInterest = null;
    target.textSite = null;

    // Uses the binder's own reference, which is still set when the activity-side fields are
    // already null.
    view2131690148.setOnClickListener(null);
    view2131690148 = null;
  }
}
