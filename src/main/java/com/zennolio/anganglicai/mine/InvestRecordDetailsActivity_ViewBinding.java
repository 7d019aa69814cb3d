/*
 * Binds InvestRecordDetailsActivity's three summary TextViews and its RecyclerView to fields, and
 * makes back_rl call the no-argument onViewClicked through a debounced listener. back_rl has no
 * field on the activity, so this binding keeps it in its own view field only to remove the
 * listener in unbind.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class InvestRecordDetailsActivity_ViewBinding implements Unbinder {
  private InvestRecordDetailsActivity target;

  private View view2131689622;

  @UiThread
  public InvestRecordDetailsActivity_ViewBinding(InvestRecordDetailsActivity target) {
    // Binds against the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestRecordDetailsActivity_ViewBinding(final InvestRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.textSum = Utils.findRequiredViewAsType(source, R.id.text_sum, "field 'textSum'", TextView.class);
    target.textColse = Utils.findRequiredViewAsType(source, R.id.text_colse, "field 'textColse'", TextView.class);
    target.textResidue = Utils.findRequiredViewAsType(source, R.id.text_residue, "field 'textResidue'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // Only a method is bound here, so the view is found but not cast or stored on the target; a
    // missing back_rl still throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestRecordDetailsActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSum = null;
    target.textColse = null;
    target.textResidue = null;
    target.recycleview = null;

    // Clears the listener that captured target, so the back view no longer references the
    // activity.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
