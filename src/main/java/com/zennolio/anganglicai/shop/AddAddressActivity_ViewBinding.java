/*
 * Connects the address form's views to the activity's fields and routes taps on three of them to
 * the activity's onViewClicked(View). unbind drops both the field references and the click
 * listeners. The three clickable views are also kept in the binder's own fields, so their
 * listeners can still be removed after the activity's fields are nulled.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Holds the back_rl view only so unbind can detach its listener.
   */
  private View view2131689622;

  /**
   * Holds the save_address_tv view for listener removal in unbind.
   */
  private View view2131690046;

  /**
   * Holds the select_area_ll view for listener removal in unbind.
   */
  private View view2131690038;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Binds against the window's decor view, so the activity must have called setContentView first
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
    // The description names both the field and the method, so the exception message points at both
    // if back_rl is missing.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    // castView checks the view found above is a RelativeLayout and throws with the field text
    // otherwise.
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    // The anonymous listener captures the final target, which is why unbind must clear it.
    // Otherwise the view would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method with the clicked view, so the activity
        // must tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_address_tv, "field 'saveAddressTv' and method 'onViewClicked'");
    target.saveAddressTv = Utils.castView(view, R.id.save_address_tv, "field 'saveAddressTv'", TextView.class);
    view2131690046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener; they need no extra reference for unbind.
    target.textPro = Utils.findRequiredViewAsType(source, R.id.text_pro, "field 'textPro'", TextView.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
    target.textArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'textArea'", TextView.class);
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_area_ll, "field 'selectAreaLl' and method 'onViewClicked'");
    target.selectAreaLl = Utils.castView(view, R.id.select_area_ll, "field 'selectAreaLl'", LinearLayout.class);
    view2131690038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.llTextPro = Utils.findRequiredViewAsType(source, R.id.ll_text_pro, "field 'llTextPro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a second unbind throws instead of touching already-cleared
    // state.
    this.target = null;

    target.imageArrow = null;
    target.backRl = null;
    target.saveAddressTv = null;
    target.textPro = null;
    target.textCity = null;
    target.textArea = null;
    target.selectAddress = null;
    target.selectAreaLl = null;
    target.editAddress = null;
    target.editName = null;
    target.editPhone = null;
    target.llTextPro = null;

    // Listener removal uses the binder's own copies because target.backRl and the others were
    // nulled just above.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690046.setOnClickListener(null);
    view2131690046 = null;
    view2131690038.setOnClickListener(null);
    view2131690038 = null;
  }
}
