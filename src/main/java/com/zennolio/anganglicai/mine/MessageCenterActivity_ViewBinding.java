/*
 * Ties MessageCenterActivity to its layout through ButterKnife. The constructor finds back_rl,
 * notice_tv, message_tv and viewpager in a source view and stores them in the activity's fields.
 * Clicks on the first three go to target.onViewClicked(View), which has to tell them apart by the
 * view it receives. unbind undoes all of this once: it nulls the activity's fields and detaches
 * the three listeners.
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
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.mine.mineFragment.MyViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MessageCenterActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131689622;

  private View view2131690197;

  private View view2131690198;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // The decor view spans the whole window, so this form only works after setContentView; before
    // that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when back_rl is missing, and
    // castView throws the same when the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    // DebouncingOnClickListener ignores a click that comes before the re-enable task it posts to
    // the main thread has run, and this applies to every view using that listener type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_tv, "field 'noticeTv' and method 'onViewClicked'");
    target.noticeTv = Utils.castView(view, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    view2131690197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_tv, "field 'messageTv' and method 'onViewClicked'");
    target.messageTv = Utils.castView(view, R.id.message_tv, "field 'messageTv'", TextView.class);
    view2131690198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewpager gets no listener, so no view field is kept for it and unbind only nulls the
    // activity's reference.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind throws here, before it could call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.noticeTv = null;
    target.messageTv = null;
    target.viewpager = null;

    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690197.setOnClickListener(null);
    view2131690197 = null;
    view2131690198.setOnClickListener(null);
    view2131690198 = null;
  }
}
