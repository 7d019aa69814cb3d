/*
 * Binds the free-item detail screen's text views and image to the activity, and sends taps on the
 * buy button, the address row and the back area to onViewClicked(View). The binder keeps each
 * clicked view in its own field so unbind can remove all three listeners after clearing the
 * activity's fields.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoodsFreeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value makes a later unbind throw.
   */
  private GoodsFreeInfoActivity target;

  /**
   * Holds the goods_buy_tv view for listener removal.
   */
  private View view2131690160;

  /**
   * Holds the ll_address view for listener removal.
   */
  private View view2131690155;

  /**
   * Holds the back_rl view, which has no activity field, for listener removal.
   */
  private View view2131689622;

  @UiThread
  public GoodsFreeInfoActivity_ViewBinding(GoodsFreeInfoActivity target) {
    // Resolves ids inside the decor view, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsFreeInfoActivity_ViewBinding(final GoodsFreeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here throws if its id is missing from the layout or the view is of a different
    // class.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textModel = Utils.findRequiredViewAsType(source, R.id.text_model, "field 'textModel'", TextView.class);
    target.textColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'textColor'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textYuqi = Utils.findRequiredViewAsType(source, R.id.text_yuqi, "field 'textYuqi'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.textShengAmount = Utils.findRequiredViewAsType(source, R.id.text_sheng_amount, "field 'textShengAmount'", TextView.class);
    // goods_buy_tv is both stored in a field and made clickable, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.goods_buy_tv, "field 'goodsBuyTv' and method 'onViewClicked'");
    target.goodsBuyTv = Utils.castView(view, R.id.goods_buy_tv, "field 'goodsBuyTv'", TextView.class);
    view2131690160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets share this method and pass the tapped view, so the activity must
        // branch on that view.
        target.onViewClicked(p0);
      }
    });
    target.textDizhi = Utils.findRequiredViewAsType(source, R.id.text_dizhi, "field 'textDizhi'", TextView.class);
    // The address row is cast to LinearLayout; a different container type in the layout would
    // throw.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131690155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_rl is wired only for clicks, so nothing is assigned to the activity for it.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFreeInfoActivity target = this.target;
    // Guards against unbinding twice; target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textDate = null;
    target.textAmount = null;
    target.textRate = null;
    target.textName = null;
    target.textModel = null;
    target.textColor = null;
    target.textAddress = null;
    target.textYuqi = null;
    target.image = null;
    target.textShengAmount = null;
    target.goodsBuyTv = null;
    target.textDizhi = null;
    target.llAddress = null;

    // Detaching the listeners breaks the link from each view back to the activity held by the
    // anonymous listener.
    view2131690160.setOnClickListener(null);
    view2131690160 = null;
    view2131690155.setOnClickListener(null);
    view2131690155 = null;
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
