/*
 * Fills fifteen MainActivity view fields from its layout and puts click listeners on ten views.
 * The four tab rows send clicks to onViewClicked(View). text_tuichu calls the argument-less
 * onClick(), and the other five views call onClick(View). Each view that gets a listener is also
 * kept in one of the numbered fields, so unbind can take that listener off again. The constructor
 * does all lookups in one pass, and unbind may run only once after it.
 */
package com.zennolio.anganglicai.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each numbered field holds one view that has a listener, kept only so unbind can detach it. The
   * ll_address view has no field in the activity, so this class holds its only reference.
   */
  private View view2131690187;

  private View view2131690188;

  private View view2131690189;

  private View view2131690190;

  private View view2131690193;

  private View view2131689772;

  private View view2131689774;

  private View view2131689775;

  private View view2131689776;

  private View view2131690155;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the whole window's decor view as the search root, so setContentView must have run
    // first, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused as scratch for every lookup that both fills a field and gets a listener.
    View view;
    // findRequiredView throws if the id is not in the layout. The description names both the field
    // and the method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tab_home_ll, "field 'tabHomeLl' and method 'onViewClicked'");
    // castView checks the found view's type and throws if it is not a LinearLayout.
    target.tabHomeLl = Utils.castView(view, R.id.tab_home_ll, "field 'tabHomeLl'", LinearLayout.class);
    view2131690187 = view;
    // ButterKnife's debouncing listener turns off clicks for all its listeners until the main
    // thread turns them back on, so a fast second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so one onViewClicked handler can tell the four tabs apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_invest_ll, "field 'tabInvestLl' and method 'onViewClicked'");
    target.tabInvestLl = Utils.castView(view, R.id.tab_invest_ll, "field 'tabInvestLl'", LinearLayout.class);
    view2131690188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_shop_ll, "field 'tabShopLl' and method 'onViewClicked'");
    target.tabShopLl = Utils.castView(view, R.id.tab_shop_ll, "field 'tabShopLl'", LinearLayout.class);
    view2131690189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine_ll, "field 'tabMineLl' and method 'onViewClicked'");
    target.tabMineLl = Utils.castView(view, R.id.tab_mine_ll, "field 'tabMineLl'", LinearLayout.class);
    view2131690190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tuichu, "field 'textTuichu' and method 'onClick'");
    target.textTuichu = Utils.castView(view, R.id.text_tuichu, "field 'textTuichu'", TextView.class);
    view2131690193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the onClick overload that takes no argument, unlike the onClick(View) used by the
        // settings rows below.
        target.onClick();
      }
    });
    // Views that need no listener are found and cast in one call, and they get no numbered field.
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.realname = Utils.findRequiredViewAsType(source, R.id.realname, "field 'realname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_realname, "field 'llRealname' and method 'onClick'");
    target.llRealname = Utils.castView(view, R.id.ll_realname, "field 'llRealname'", LinearLayout.class);
    view2131689772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and method 'onClick'");
    target.llConnect = Utils.castView(view, R.id.ll_connect, "field 'llConnect'", LinearLayout.class);
    view2131689776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The drawer is bound as a DrawerLayout; the call throws if the layout holds another type
    // under id_menu.
    target.idMenu = Utils.findRequiredViewAsType(source, R.id.id_menu, "field 'idMenu'", DrawerLayout.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.llSlide = Utils.findRequiredViewAsType(source, R.id.ll_slide, "field 'llSlide'", LinearLayout.class);
    target.contentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFl'", FrameLayout.class);
    // Bound only for its click: the description names just the method, and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view2131690155 = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the activity drops its view references before the listeners are
    // removed.
    target.tabHomeLl = null;
    target.tabInvestLl = null;
    target.tabShopLl = null;
    target.tabMineLl = null;
    target.textTuichu = null;
    target.textPhone = null;
    target.realname = null;
    target.llRealname = null;
    target.llChangeLoginPwd = null;
    target.llChangeBuyPwd = null;
    target.llConnect = null;
    target.idMenu = null;
    target.versionName = null;
    target.llSlide = null;
    target.contentFl = null;

    // Clearing each listener drops the anonymous object that captured target, so the views no
    // longer refer back to the activity.
    view2131690187.setOnClickListener(null);
    view2131690187 = null;
    view2131690188.setOnClickListener(null);
    view2131690188 = null;
    view2131690189.setOnClickListener(null);
    view2131690189 = null;
    view2131690190.setOnClickListener(null);
    view2131690190 = null;
    view2131690193.setOnClickListener(null);
    view2131690193 = null;
    view2131689772.setOnClickListener(null);
    view2131689772 = null;
    view2131689774.setOnClickListener(null);
    view2131689774 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689776.setOnClickListener(null);
    view2131689776 = null;
    view2131690155.setOnClickListener(null);
    view2131690155 = null;
  }
}
