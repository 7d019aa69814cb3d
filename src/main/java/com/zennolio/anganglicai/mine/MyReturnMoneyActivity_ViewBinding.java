/*
 * Wires MyReturnMoneyActivity to its layout: the constructor finds its five views under a root
 * view, assigns them to the activity's fields and routes back_rl clicks to onClick. unbind
 * reverses this, and only one unbind is allowed.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class MyReturnMoneyActivity_ViewBinding implements Unbinder {
    private MyReturnMoneyActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View view2131689622;

    @UiThread
    public MyReturnMoneyActivity_ViewBinding(MyReturnMoneyActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReturnMoneyActivity_ViewBinding(final MyReturnMoneyActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view2131689622 = view;
        // The debouncing listener ignores a rapid second tap, so finish is not triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.returnRv = Utils.findRequiredViewAsType(source, R.id.return_rv, "field 'returnRv'", RecyclerView.class);
        target.textViewDaishou = Utils.findRequiredViewAsType(source, R.id.textView_daishou, "field 'textViewDaishou'", TextView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SwipeRefreshLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReturnMoneyActivity target = this.target;
        // A second unbind fails here, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.returnRv = null;
        target.textViewDaishou = null;
        target.srlLayout = null;
        target.imgEmpty = null;

        // Removing the listener drops the view's reference to the activity held by the click
        // callback.
        view2131689622.setOnClickListener(null);
        view2131689622 = null;
    }
}
