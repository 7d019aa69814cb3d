/*
 * ButterKnife view binder for SetBankInfoActivity. The constructor looks up every bound view under
 * the given root, casts each into the matching field of the activity, and gives the five clickable
 * views listeners that forward to onClick. unbind reverses this by nulling the fields and removing
 * the listeners, and it may run only once. ButterKnife.bind(this) in the activity creates the
 * binder, so setContentView must come first or the required lookups fail.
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

public class SetBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SetBankInfoActivity target;

  /**
   * The clickable views are kept separately so that unbind can still detach their listeners after
   * the target fields are nulled.
   */
  private View backRlView;
  private View rl00View;
  private View rl01View;
  private View rl02View;
  private View button1View;

  @UiThread
  public SetBankInfoActivity_ViewBinding(SetBankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBankInfoActivity_ViewBinding(final SetBankInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one, so a fast double tap does not open two choosers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageViewBankIcon = Utils.findRequiredViewAsType(source, R.id.imageView_bank_icon, "field 'imageViewBankIcon'", ImageView.class);
    target.textViewBankName = Utils.findRequiredViewAsType(source, R.id.textView_bank_name, "field 'textViewBankName'", TextView.class);
    target.textViewRealname = Utils.findRequiredViewAsType(source, R.id.textView_realname, "field 'textViewRealname'", TextView.class);
    target.textViewBankCardno = Utils.findRequiredViewAsType(source, R.id.textView_bank_cardno, "field 'textViewBankCardno'", TextView.class);
    target.TextView00 = Utils.findRequiredViewAsType(source, R.id.TextView00, "field 'TextView00'", TextView.class);
    target.ImageView00 = Utils.findRequiredViewAsType(source, R.id.ImageView00, "field 'ImageView00'", ImageView.class);
    target.textViewProv = Utils.findRequiredViewAsType(source, R.id.textView_prov, "field 'textViewProv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_00, "field 'rl00' and method 'onClick'");
    target.rl00 = Utils.castView(view, R.id.rl_00, "field 'rl00'", RelativeLayout.class);
    rl00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TextView01 = Utils.findRequiredViewAsType(source, R.id.TextView01, "field 'TextView01'", TextView.class);
    target.ImageView01 = Utils.findRequiredViewAsType(source, R.id.ImageView01, "field 'ImageView01'", ImageView.class);
    target.textViewCity = Utils.findRequiredViewAsType(source, R.id.textView_city, "field 'textViewCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_01, "field 'rl01' and method 'onClick'");
    target.rl01 = Utils.castView(view, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    rl01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TextView02 = Utils.findRequiredViewAsType(source, R.id.TextView02, "field 'TextView02'", TextView.class);
    target.textViewBranch = Utils.findRequiredViewAsType(source, R.id.textView_branch, "field 'textViewBranch'", TextView.class);
    target.ImageView02 = Utils.findRequiredViewAsType(source, R.id.ImageView02, "field 'ImageView02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_02, "field 'rl02' and method 'onClick'");
    // rl_02 is cast to LinearLayout to match its field, while the other two rows are
    // RelativeLayout. A layout with a different view type here makes castView throw.
    target.rl02 = Utils.castView(view, R.id.rl_02, "field 'rl02'", LinearLayout.class);
    rl02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", ImageView.class);
    button1View = view;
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
    SetBankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.imageViewBankIcon = null;
    target.textViewBankName = null;
    target.textViewRealname = null;
    target.textViewBankCardno = null;
    target.TextView00 = null;
    target.ImageView00 = null;
    target.textViewProv = null;
    target.rl00 = null;
    target.TextView01 = null;
    target.ImageView01 = null;
    target.textViewCity = null;
    target.rl01 = null;
    target.TextView02 = null;
    target.textViewBranch = null;
    target.ImageView02 = null;
    target.rl02 = null;
    target.button1 = null;

    // The listeners are removed so that the views no longer reach the activity through these
    // anonymous classes.
    backRlView.setOnClickListener(null);
    backRlView = null;
    rl00View.setOnClickListener(null);
    rl00View = null;
    rl01View.setOnClickListener(null);
    rl01View = null;
    rl02View.setOnClickListener(null);
    rl02View = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
