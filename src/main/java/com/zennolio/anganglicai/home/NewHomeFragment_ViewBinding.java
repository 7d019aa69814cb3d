/*
 * Connects NewHomeFragment's annotated fields to the views in its inflated layout and routes taps
 * on the three button rows to the fragment's onClick. The constructor does all lookups at once
 * against the layout root and must run on the UI thread. unbind undoes both the field assignments
 * and the listeners, and may run only once per binding.
 */
package com.zennolio.anganglicai.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.view.HomeProgress;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; unbind treats a null value here as already unbound.
   */
  private NewHomeFragment target;

  /**
   * The row views are kept separately so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View llBtnNewView;

  private View llBtnSafeView;

  private View llBtnSignView;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails at once with an exception naming the field,
    // instead of leaving a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_new, "field 'llBtnNew' and method 'onClick'");
    target.llBtnNew = Utils.castView(view, R.id.ll_btn_new, "field 'llBtnNew'", LinearLayout.class);
    llBtnNewView = view;
    // The debouncing listener drops rapid repeat taps before forwarding a single click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_safe, "field 'llBtnSafe' and method 'onClick'");
    target.llBtnSafe = Utils.castView(view, R.id.ll_btn_safe, "field 'llBtnSafe'", LinearLayout.class);
    llBtnSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_sign, "field 'llBtnSign' and method 'onClick'");
    target.llBtnSign = Utils.castView(view, R.id.ll_btn_sign, "field 'llBtnSign'", LinearLayout.class);
    llBtnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", HomeProgress.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textRate1 = Utils.findRequiredViewAsType(source, R.id.text_rate1, "field 'textRate1'", TextView.class);
    target.textRate2 = Utils.findRequiredViewAsType(source, R.id.text_rate2, "field 'textRate2'", TextView.class);
    target.textAmount1 = Utils.findRequiredViewAsType(source, R.id.text_amount1, "field 'textAmount1'", TextView.class);
    target.textAmount2 = Utils.findRequiredViewAsType(source, R.id.text_amount2, "field 'textAmount2'", TextView.class);
    target.imgButton = Utils.findRequiredViewAsType(source, R.id.img_button, "field 'imgButton'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgFubanner = Utils.findRequiredViewAsType(source, R.id.img_fubanner, "field 'imgFubanner'", ImageView.class);
    target.spaceFubanner = Utils.findRequiredViewAsType(source, R.id.space_fubanner, "field 'spaceFubanner'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.banner = null;
    target.llBtnNew = null;
    target.llBtnSafe = null;
    target.llBtnSign = null;
    target.imgTitle = null;
    target.progress = null;
    target.textDate = null;
    target.textRate1 = null;
    target.textRate2 = null;
    target.textAmount1 = null;
    target.textAmount2 = null;
    target.imgButton = null;
    target.refreshLayout = null;
    target.imgFubanner = null;
    target.spaceFubanner = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    llBtnNewView.setOnClickListener(null);
    llBtnNewView = null;
    llBtnSafeView.setOnClickListener(null);
    llBtnSafeView = null;
    llBtnSignView.setOnClickListener(null);
    llBtnSignView = null;
  }
}
