/*
 * Binds SetActivity's views with Butter Knife. The constructor finds each view under the root and
 * stores it in the activity. Nine of them get debounced click listeners: back_rl, the llRealname,
 * llMybankcard, llChangeLoginPwd, llChangeBuyPwd, llChangePhone and llConnect rows, tuichu and
 * versionName. Eight of those forward the clicked view to onClick(View), while tuichu calls the
 * no-argument onClick(). unbind nulls all thirteen activity fields, removes the nine listeners,
 * and may run only once.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * There is one field per clickable view, declared in the order the constructor binds them. Each
   * is kept so unbind can still reach the view after the activity's field for it has been nulled.
   */
  private View view2131689622;

  private View view2131689772;

  private View view2131689831;

  private View view2131689774;

  private View view2131689775;

  private View view2131689833;

  private View view2131690242;

  private View view2131689776;

  private View view2131689834;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Without a root, lookups search the window's decor view, so the activity's content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img1, textNameId and textPhone are display views with no listener; only their fields are
    // set.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_realname, "field 'llRealname' and method 'onClick'");
    target.llRealname = Utils.castView(view, R.id.ll_realname, "field 'llRealname'", LinearLayout.class);
    view2131689772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textNameId = Utils.findRequiredViewAsType(source, R.id.text_name_id, "field 'textNameId'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mybankcard, "field 'llMybankcard' and method 'onClick'");
    target.llMybankcard = Utils.castView(view, R.id.ll_mybankcard, "field 'llMybankcard'", LinearLayout.class);
    view2131689831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textMybankcard = Utils.findRequiredViewAsType(source, R.id.text_mybankcard, "field 'textMybankcard'", TextView.class);
    // Like the rows above, both password rows and the phone row send their clicks to the same
    // onClick(View), so the view passed in is what distinguishes them.
    view = Utils.findRequiredView(source, R.id.ll_change_login_pwd, "field 'llChangeLoginPwd' and method 'onClick'");
    target.llChangeLoginPwd = Utils.castView(view, R.id.ll_change_login_pwd, "field 'llChangeLoginPwd'", LinearLayout.class);
    view2131689774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_buy_pwd, "field 'llChangeBuyPwd' and method 'onClick'");
    target.llChangeBuyPwd = Utils.castView(view, R.id.ll_change_buy_pwd, "field 'llChangeBuyPwd'", LinearLayout.class);
    view2131689775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone' and method 'onClick'");
    target.llChangePhone = Utils.castView(view, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
    view2131689833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onClick'");
    target.tuichu = Utils.castView(view, R.id.tuichu, "field 'tuichu'", TextView.class);
    view2131690242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tuichu calls onClick() without the view, so it bypasses onClick(View) and needs its own
        // no-argument overload in the activity.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and method 'onClick'");
    target.llConnect = Utils.castView(view, R.id.ll_connect, "field 'llConnect'", LinearLayout.class);
    view2131689776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // versionName is a TextView that is also clickable, and its clicks reach onClick(View) like
    // the rows.
    view = Utils.findRequiredView(source, R.id.versionName, "field 'versionName' and method 'onClick'");
    target.versionName = Utils.castView(view, R.id.versionName, "field 'versionName'", TextView.class);
    view2131689834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.img1 = null;
    target.llRealname = null;
    target.textNameId = null;
    target.textPhone = null;
    target.llMybankcard = null;
    target.textMybankcard = null;
    target.llChangeLoginPwd = null;
    target.llChangeBuyPwd = null;
    target.llChangePhone = null;
    target.tuichu = null;
    target.llConnect = null;
    target.versionName = null;

    // Each listener is detached before its field is nulled, so the view stops holding the
    // anonymous listener and, through it, the activity.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131689772.setOnClickListener(null);
    view2131689772 = null;
    view2131689831.setOnClickListener(null);
    view2131689831 = null;
    view2131689774.setOnClickListener(null);
    view2131689774 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689833.setOnClickListener(null);
    view2131689833 = null;
    view2131690242.setOnClickListener(null);
    view2131690242 = null;
    view2131689776.setOnClickListener(null);
    view2131689776 = null;
    view2131689834.setOnClickListener(null);
    view2131689834 = null;
  }
}
