/*
 * Ties NewMineFragment to the views under the root it is given, through ButterKnife. Nineteen
 * views, among them a SmartRefreshLayout, are stored in the fragment's fields, and eleven get
 * debounced click listeners. Ten listeners pass the tapped view to target.onClick(View), while
 * bt_login calls a no-argument onClick(), so the fragment needs both. unbind nulls the nineteen
 * fields, then detaches the eleven listeners through the views kept here.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; once unbind nulls it, any further unbind call throws.
   */
  private NewMineFragment target;

  /**
   * Eleven fields, one per clickable view, each cleared by unbind after its listener is removed.
   */
  private View view2131690363;

  private View view2131689972;

  private View view2131690077;

  private View view2131690368;

  private View view2131690369;

  private View view2131690370;

  private View view2131690371;

  private View view2131690372;

  private View view2131690373;

  private View view2131690375;

  private View view2131690365;

  /**
   * The caller passes the fragment's root view, and every id bound below must be under it.
   * Otherwise IllegalStateException is thrown and the fields after the failing one stay null.
   */
  @UiThread
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    // bt_set is cast to ImageView, so a view with that id that is not an ImageView fails the cast.
    view = Utils.findRequiredView(source, R.id.bt_set, "field 'btSet' and method 'onClick'");
    target.btSet = Utils.castView(view, R.id.bt_set, "field 'btSet'", ImageView.class);
    view2131690363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    view2131689972 = view;
    // Unlike the other ten listeners, this one calls onClick() without the view, so the login tap
    // is handled by that separate overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // text_amount1 is display-only, while text_amount2 below is clickable.
    target.textAmount1 = Utils.findRequiredViewAsType(source, R.id.text_amount1, "field 'textAmount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_amount2, "field 'textAmount2' and method 'onClick'");
    target.textAmount2 = Utils.castView(view, R.id.text_amount2, "field 'textAmount2'", TextView.class);
    view2131690077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_balance, text_accumulative and text_balance are only displayed and get no listener here.
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.textAccumulative = Utils.findRequiredViewAsType(source, R.id.text_accumulative, "field 'textAccumulative'", TextView.class);
    // text_chongzhi and text_tixian both go to onClick(View), which must tell them apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.text_chongzhi, "field 'textChongzhi' and method 'onClick'");
    target.textChongzhi = Utils.castView(view, R.id.text_chongzhi, "field 'textChongzhi'", TextView.class);
    view2131690368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_tixian, "field 'textTixian' and method 'onClick'");
    target.textTixian = Utils.castView(view, R.id.text_tixian, "field 'textTixian'", TextView.class);
    view2131690369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five rows ll_touzi, ll_jiaoyi, ll_bank, ll_card and ll_kefu are all LinearLayouts routed
    // to the same onClick(View).
    view = Utils.findRequiredView(source, R.id.ll_touzi, "field 'llTouzi' and method 'onClick'");
    target.llTouzi = Utils.castView(view, R.id.ll_touzi, "field 'llTouzi'", LinearLayout.class);
    view2131690370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaoyi, "field 'llJiaoyi' and method 'onClick'");
    target.llJiaoyi = Utils.castView(view, R.id.ll_jiaoyi, "field 'llJiaoyi'", LinearLayout.class);
    view2131690371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onClick'");
    target.llBank = Utils.castView(view, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    view2131690372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onClick'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    view2131690373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onClick'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    view2131690375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_message must be an ImageView in the layout, or castView throws IllegalStateException
    // naming 'imgMessage'.
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onClick'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    view2131690365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four views carry no listener, so unbind only nulls their fields.
    target.textCoupons = Utils.findRequiredViewAsType(source, R.id.text_coupons, "field 'textCoupons'", TextView.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    // refreshLayout must be a SmartRefreshLayout from the scwang library; the typed lookup throws
    // on any other class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgSifangqian = Utils.findRequiredViewAsType(source, R.id.img_sifangqian, "field 'imgSifangqian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMineFragment target = this.target;
    // Checking and clearing target first makes a repeated unbind throw rather than call
    // setOnClickListener on view fields it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment's view fields are null, so fragment code that runs later must
    // check them before use.
    target.btSet = null;
    target.btLogin = null;
    target.textAmount1 = null;
    target.textAmount2 = null;
    target.llBalance = null;
    target.textAccumulative = null;
    target.textChongzhi = null;
    target.textBalance = null;
    target.textTixian = null;
    target.llTouzi = null;
    target.llJiaoyi = null;
    target.llBank = null;
    target.llCard = null;
    target.llKefu = null;
    target.imgMessage = null;
    target.textCoupons = null;
    target.rlLogin = null;
    target.refreshLayout = null;
    target.imgSifangqian = null;

    // Each anonymous listener refers to the fragment, so removing it breaks the reference from the
    // view to the fragment. Nulling the field then releases the view from this object.
    view2131690363.setOnClickListener(null);
    view2131690363 = null;
    view2131689972.setOnClickListener(null);
    view2131689972 = null;
    view2131690077.setOnClickListener(null);
    view2131690077 = null;
    view2131690368.setOnClickListener(null);
    view2131690368 = null;
    view2131690369.setOnClickListener(null);
    view2131690369 = null;
    view2131690370.setOnClickListener(null);
    view2131690370 = null;
    view2131690371.setOnClickListener(null);
    view2131690371 = null;
    view2131690372.setOnClickListener(null);
    view2131690372 = null;
    view2131690373.setOnClickListener(null);
    view2131690373 = null;
    view2131690375.setOnClickListener(null);
    view2131690375 = null;
    view2131690365.setOnClickListener(null);
    view2131690365 = null;
  }
}
