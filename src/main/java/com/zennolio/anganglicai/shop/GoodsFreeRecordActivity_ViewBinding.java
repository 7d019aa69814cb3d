/*
 * Stores the record list, refresh layout and empty-state image on the activity, and routes taps on
 * back_rl to onViewClicked(). unbind clears the fields and the listener.
 */
package com.zennolio.anganglicai.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoodsFreeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null test there depends on it.
   */
  private GoodsFreeRecordActivity target;

  /**
   * The back_rl view, kept only so unbind can detach its listener.
   */
  private View view2131689622;

  @UiThread
  public GoodsFreeRecordActivity_ViewBinding(GoodsFreeRecordActivity target) {
    // The activity's content must be set before this runs, because the lookup walks the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsFreeRecordActivity_ViewBinding(final GoodsFreeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // The id here is swipe_layout, unlike the swipeLayout id used by the fragment bindings, and it
    // must be a SmartRefreshLayout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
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
    GoodsFreeRecordActivity target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipeLayout = null;
    target.imgEmpty = null;

    // Removing the listener releases the activity captured by the anonymous listener.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
  }
}
