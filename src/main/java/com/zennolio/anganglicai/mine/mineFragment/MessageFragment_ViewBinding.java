/*
 * Binds the fragment's list, refresh container and empty-state image from its inflated view, and
 * nulls them on unbind.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // The messageRv field is filled from the id sale_cards_rv, so the message layout has to use
    // that id for its list.
    target.messageRv = Utils.findRequiredViewAsType(source, R.id.sale_cards_rv, "field 'messageRv'", RecyclerView.class);
    // Here swipeLayout is cast to the support-library SwipeRefreshLayout. A layout that places a
    // SmartRefreshLayout under this id would make the cast throw.
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'srlLayout'", SwipeRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind call throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRv = null;
    target.srlLayout = null;
    target.imgEmpty = null;
  }
}
