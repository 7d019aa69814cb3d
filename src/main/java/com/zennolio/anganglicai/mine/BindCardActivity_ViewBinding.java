/*
 * Binds BindCardActivity's back row, name and id texts, bank and phone inputs, code button, code
 * texts, code input, next button and two more TextViews. back_rl calls both onViewClicked(View)
 * and onClick(View). get_code calls onClick(View), and next_tv calls onViewClicked(View). The
 * three clickable views are kept in numbered fields so unbind can remove their listeners after
 * nulling the twelve activity fields.
 */
package com.zennolio.anganglicai.mine;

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

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  /**
   * Keeps back_rl for unbind; the next two numbered fields hold get_code and next_tv.
   */
  private View view2131689622;

  private View view2131690094;

  private View view2131690097;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and both methods, because back_rl is bound to two handlers.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl', method 'onViewClicked', and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on every debounced click, onViewClicked first and then onClick, so
        // each sees a back click in that order.
        target.onViewClicked(p0);
        target.onClick(p0);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
    target.edBank = Utils.findRequiredViewAsType(source, R.id.ed_bank, "field 'edBank'", EditText.class);
    // get_code is a LinearLayout and takes clicks, while the getCode1 and getCode2 texts below are
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", LinearLayout.class);
    view2131690094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.getCode1 = Utils.findRequiredViewAsType(source, R.id.get_code1, "field 'getCode1'", TextView.class);
    target.getCode2 = Utils.findRequiredViewAsType(source, R.id.get_code2, "field 'getCode2'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // next_tv goes to onViewClicked(View) only, not onClick.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    // next_tv is cast to ImageView here, so the layout must use an ImageView under this id or
    // castView throws.
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", ImageView.class);
    view2131690097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textName = null;
    target.textId = null;
    target.edBank = null;
    target.getCode = null;
    target.edPhone = null;
    target.getCode1 = null;
    target.getCode2 = null;
    target.editCode = null;
    target.nextTv = null;
    target.textContent = null;
    target.tvBank = null;

    // The three listeners are cleared after the fields; each one captured the activity, and
    // back_rl's listener held both of its handler calls.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;
  }
}
