/*
 * Ties MyBankCardActivity to its layout through ButterKnife. Eleven views, from the icon and name
 * text to the info rows, are stored in the activity's fields, and four of them get debounced click
 * listeners. back_rl, bind_realname and bind_card pass the tapped view to target.onClick(View),
 * while changeinfo calls a separate no-argument onClick(), so the activity needs both overloads.
 * unbind nulls the eleven fields and detaches the four listeners.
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

public class MyBankCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it to mark the binding as used up.
   */
  private MyBankCardActivity target;

  /**
   * The four clickable views are kept in these fields because unbind needs them to reset their
   * listeners.
   */
  private View view2131689622;

  private View view2131690204;

  private View view2131690205;

  private View view2131690211;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Searches the decor view of the activity's window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    // If back_rl is missing or is not a RelativeLayout, this constructor throws
    // IllegalStateException before any later field is set.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five display views, imgIcon through danri, are each fetched and cast in one call and
    // have no click handling.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
    target.danbi = Utils.findRequiredViewAsType(source, R.id.danbi, "field 'danbi'", TextView.class);
    target.danri = Utils.findRequiredViewAsType(source, R.id.danri, "field 'danri'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_realname, "field 'bindRealname' and method 'onClick'");
    target.bindRealname = Utils.castView(view, R.id.bind_realname, "field 'bindRealname'", LinearLayout.class);
    view2131690204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_info1 and ll_info2 are plain LinearLayouts with no listener, unlike bind_realname and
    // bind_card around them.
    target.llInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_info1, "field 'llInfo1'", LinearLayout.class);
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info2, "field 'llInfo2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bind_card, "field 'bindCard' and method 'onClick'");
    target.bindCard = Utils.castView(view, R.id.bind_card, "field 'bindCard'", LinearLayout.class);
    view2131690205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeinfo, "field 'changeinfo' and method 'onClick'");
    target.changeinfo = Utils.castView(view, R.id.changeinfo, "field 'changeinfo'", TextView.class);
    view2131690211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener drops the view argument and calls the no-argument onClick, so editing that
        // overload changes only what a tap on changeinfo does.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    // A second unbind throws here, before it could dereference the view fields it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.imgIcon = null;
    target.textName = null;
    target.textId = null;
    target.danbi = null;
    target.danri = null;
    target.bindRealname = null;
    target.llInfo1 = null;
    target.llInfo2 = null;
    target.bindCard = null;
    target.changeinfo = null;

    // Clearing the listeners removes the references to the activity that the anonymous listener
    // classes hold through the views.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131690204.setOnClickListener(null);
    view2131690204 = null;
    view2131690205.setOnClickListener(null);
    view2131690205 = null;
    view2131690211.setOnClickListener(null);
    view2131690211 = null;
  }
}
