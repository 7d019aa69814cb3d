/*
 * Binds ShareActivity's back row, invite text, QR code ImageView and share count TextView into its
 * fields. The back row and the invite text both send debounced clicks to onClick(View), so that
 * one handler must tell them apart by the view's id. unbind nulls the four fields and detaches
 * both listeners, and it throws on a second call.
 */
package com.zennolio.anganglicai.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * These two fields keep the clickable views so unbind can clear their listeners.
   */
  private View view2131689622;

  private View view2131690264;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // The description lists both the field and the method; it appears in the exception if back_rl
    // is missing.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick(View) serves both views here, and the id of p0 decides the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite, "field 'textInvite' and method 'onClick'");
    // text_invite is cast to TextView; castView throws if the layout uses another type.
    target.textInvite = Utils.castView(view, R.id.text_invite, "field 'textInvite'", TextView.class);
    view2131690264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // qrcodeImageView and shareNum get no listener, so they have no numbered field.
    target.qrcodeImageView = Utils.findRequiredViewAsType(source, R.id.qrcodeImageView, "field 'qrcodeImageView'", ImageView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.shareNum, "field 'shareNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Nulling target first makes any later unbind fail at this check instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.textInvite = null;
    target.qrcodeImageView = null;
    target.shareNum = null;

    // The listeners go last; each one captured the activity, so clearing them breaks that
    // reference.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690264.setOnClickListener(null);
    view2131690264 = null;
  }
}
