/*
 * Stores the fragment's SmartRefreshLayout, RecyclerView and empty-state image from its inflated
 * view and nulls them on unbind. It uses the same ids and field names as MoneyRecordFragment's
 * binding.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zennolio.anganglicai.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MoneyRecordTZFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to reject a second call.
   */
  private MoneyRecordTZFragment target;

  @UiThread
  public MoneyRecordTZFragment_ViewBinding(MoneyRecordTZFragment target, View source) {
    this.target = target;

    // The same three ids as MoneyRecordFragment, so both fragments can share one layout shape.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.saleCardsRv = Utils.findRequiredViewAsType(source, R.id.sale_cards_rv, "field 'saleCardsRv'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyRecordTZFragment target = this.target;
    // Throws on a repeated unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so the fragment holds no references after unbinding.
    target.swipeLayout = null;
    target.saleCardsRv = null;
    target.imgEmpty = null;
  }
}
