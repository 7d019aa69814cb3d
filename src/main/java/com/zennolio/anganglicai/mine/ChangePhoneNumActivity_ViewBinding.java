/*
 * Binds the views of ChangePhoneNumActivity's layout to the activity's fields, wires click
 * handling, and undoes both in unbind. The constructor finds each view by id under the source
 * root, casts it to the field's type and stores it on the target. Five clickable views also get a
 * debounced listener and are kept in the view fields here so unbind can detach them. Four of those
 * route to onViewClicked(View), which receives the clicked view to tell them apart, while
 * shengming calls the no-argument onClick. unbind may run only once, after which the activity
 * holds no bound view.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private ChangePhoneNumActivity target;

  /**
   * Each view field holds a clicked view only so unbind can remove its listener; the target's own
   * fields are nulled separately.
   */
  private View view2131689622;

  private View view2131690129;

  private View view2131690130;

  private View view2131690097;

  private View view2131690131;

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content. Call this only after the content view is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method from the
    // description string, if the layout has no back_rl. castView then throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    // DebouncingOnClickListener ignores any click, on this or another bound view, that arrives
    // before the re-enable posted by the previous accepted click has run, so a quick double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, which is why unbind
        // clears the listeners as well as the fields.
        target.onViewClicked(p0);
      }
    });
    target.textMobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'textMobile'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edId = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'edId'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_code, "field 'textCode' and method 'onViewClicked'");
    target.textCode = Utils.castView(view, R.id.text_code, "field 'textCode'", TextView.class);
    view2131690129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable views, shengming calls onClick without passing the view.
    view = Utils.findRequiredView(source, R.id.shengming, "field 'shengming' and method 'onClick'");
    target.shengming = Utils.castView(view, R.id.shengming, "field 'shengming'", TextView.class);
    view2131690130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    view2131690097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_tv, "field 'otherTv' and method 'onViewClicked'");
    target.otherTv = Utils.castView(view, R.id.other_tv, "field 'otherTv'", TextView.class);
    view2131690131 = view;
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
    ChangePhoneNumActivity target = this.target;
    // A second unbind throws instead of passing silently, because the view fields are already null
    // and setOnClickListener would otherwise fail on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textMobile = null;
    target.edName = null;
    target.edId = null;
    target.edCode = null;
    target.textCode = null;
    target.shengming = null;
    target.nextTv = null;
    target.otherTv = null;

    // Removing the listeners drops each view's reference to the activity captured in its anonymous
    // listener.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690129.setOnClickListener(null);
    view2131690129 = null;
    view2131690130.setOnClickListener(null);
    view2131690130 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
  }
}
