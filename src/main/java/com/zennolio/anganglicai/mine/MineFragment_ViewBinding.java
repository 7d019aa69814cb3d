/*
 * Ties MineFragment to the views under the root it is given, through ButterKnife. Seventeen views
 * are looked up and stored in the fragment's fields, and fourteen of them also get debounced click
 * listeners. Seven listeners forward to target.onViewClicked(View) and seven to
 * target.onClick(View), so each method must branch on the view it gets. Moving a view between the
 * two handlers also means changing its binding line here. unbind nulls all seventeen fields and
 * detaches the fourteen listeners.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, so a second unbind is rejected.
   */
  private MineFragment target;

  /**
   * Each of the following fields holds one clickable view until unbind removes its listener;
   * display-only views are not kept here.
   */
  private View view2131690353;

  private View view2131689970;

  private View view2131689680;

  private View view2131689972;

  private View view2131690358;

  private View view2131690357;

  private View view2131689962;

  private View view2131690359;

  private View view2131689961;

  private View view2131689960;

  private View view2131690361;

  private View view2131689963;

  private View view2131690360;

  private View view2131690362;

  /**
   * Unlike the activity bindings, this one takes the view to search from the caller, normally the
   * fragment's inflated root. Every id below must exist under that view, or the constructor throws
   * IllegalStateException.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when heihei is absent, naming both
    // the field and the handler to look at.
    view = Utils.findRequiredView(source, R.id.heihei, "field 'heihei' and method 'onViewClicked'");
    target.heihei = Utils.castView(view, R.id.heihei, "field 'heihei'", TextView.class);
    view2131690353 = view;
    // The debounce state is shared by every DebouncingOnClickListener, so a tap is ignored if
    // another one was just handled and its re-enable task has not yet run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // text_wait, text_accumulative and text_red are only displayed, so each is fetched and cast in
    // one step, with no listener and no kept field.
    target.textWait = Utils.findRequiredViewAsType(source, R.id.text_wait, "field 'textWait'", TextView.class);
    target.textAccumulative = Utils.findRequiredViewAsType(source, R.id.text_accumulative, "field 'textAccumulative'", TextView.class);
    // text_balance is clickable and routes to onClick, while heihei above routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.text_balance, "field 'textBalance' and method 'onClick'");
    target.textBalance = Utils.castView(view, R.id.text_balance, "field 'textBalance'", TextView.class);
    view2131689970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_title, "field 'textTitle' and method 'onClick'");
    target.textTitle = Utils.castView(view, R.id.text_title, "field 'textTitle'", TextView.class);
    view2131689680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textRed = Utils.findRequiredViewAsType(source, R.id.text_red, "field 'textRed'", TextView.class);
    // bt_login is cast to TextView, so a Button in the layout also passes; tixian and chongzhi
    // below require a Button.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    view2131689972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView throws IllegalStateException naming 'tixian' if the view with this id is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'onViewClicked'");
    target.tixian = Utils.castView(view, R.id.tixian, "field 'tixian'", Button.class);
    view2131690358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'onViewClicked'");
    target.chongzhi = Utils.castView(view, R.id.chongzhi, "field 'chongzhi'", Button.class);
    view2131690357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight rows are split between the two handlers. bankcard_ll, ll_leiji, ll_return and
    // other_ll go to onClick, while invest_record_ll, message_ll, sale_cards_ll and set_ll go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bankcard_ll, "field 'bankcardLl' and method 'onClick'");
    target.bankcardLl = Utils.castView(view, R.id.bankcard_ll, "field 'bankcardLl'", LinearLayout.class);
    view2131689962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invest_record_ll, "field 'investRecordLl' and method 'onViewClicked'");
    target.investRecordLl = Utils.castView(view, R.id.invest_record_ll, "field 'investRecordLl'", LinearLayout.class);
    view2131690359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leiji, "field 'llLeiji' and method 'onClick'");
    target.llLeiji = Utils.castView(view, R.id.ll_leiji, "field 'llLeiji'", LinearLayout.class);
    view2131689961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    view2131689960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup order has no effect on behaviour, apart from deciding which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.message_ll, "field 'messageLl' and method 'onViewClicked'");
    target.messageLl = Utils.castView(view, R.id.message_ll, "field 'messageLl'", LinearLayout.class);
    view2131690361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_ll, "field 'otherLl' and method 'onClick'");
    target.otherLl = Utils.castView(view, R.id.other_ll, "field 'otherLl'", LinearLayout.class);
    view2131689963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_cards_ll, "field 'saleCardsLl' and method 'onViewClicked'");
    target.saleCardsLl = Utils.castView(view, R.id.sale_cards_ll, "field 'saleCardsLl'", LinearLayout.class);
    view2131690360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // set_ll is the last view bound, so an exception on any earlier id leaves this and every later
    // field of the fragment null.
    view = Utils.findRequiredView(source, R.id.set_ll, "field 'setLl' and method 'onViewClicked'");
    target.setLl = Utils.castView(view, R.id.set_ll, "field 'setLl'", LinearLayout.class);
    view2131690362 = view;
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
    MineFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after unbind must
    // check them before use.
    target.heihei = null;
    target.textWait = null;
    target.textAccumulative = null;
    target.textBalance = null;
    target.textTitle = null;
    target.textRed = null;
    target.btLogin = null;
    target.tixian = null;
    target.chongzhi = null;
    target.bankcardLl = null;
    target.investRecordLl = null;
    target.llLeiji = null;
    target.llReturn = null;
    target.messageLl = null;
    target.otherLl = null;
    target.saleCardsLl = null;
    target.setLl = null;

    // Each listener captures the fragment, so clearing it drops the view's reference to the
    // fragment. The kept field is nulled right after, so this object lets go of the view too.
    view2131690353.setOnClickListener(null);
    view2131690353 = null;
    view2131689970.setOnClickListener(null);
    view2131689970 = null;
    view2131689680.setOnClickListener(null);
    view2131689680 = null;
    view2131689972.setOnClickListener(null);
    view2131689972 = null;
    view2131690358.setOnClickListener(null);
    view2131690358 = null;
    view2131690357.setOnClickListener(null);
    view2131690357 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131690359.setOnClickListener(null);
    view2131690359 = null;
    view2131689961.setOnClickListener(null);
    view2131689961 = null;
    view2131689960.setOnClickListener(null);
    view2131689960 = null;
    view2131690361.setOnClickListener(null);
    view2131690361 = null;
    view2131689963.setOnClickListener(null);
    view2131689963 = null;
    view2131690360.setOnClickListener(null);
    view2131690360 = null;
    view2131690362.setOnClickListener(null);
    view2131690362 = null;
  }
}
