/*
 * Connects TakeInActivity's ButterKnife fields and click handlers to its layout. The constructor
 * finds each view by id, casts it to the field's type and stores it on the target. For the six
 * clickable views it attaches a DebouncingOnClickListener that forwards to the activity: five call
 * onClick(View), which switches on the id, and back_rl calls the no-arg onClick. unbind reverses
 * this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.zennolio.anganglicai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennolio.anganglicai.R;

public class TakeInActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private TakeInActivity target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    private View takeInRecordTvView;
    private View rlLianlianView;
    private View rlFuyouView;
    private View rlRongbaoView;
    private View takeInTvView;
    private View backRlView;

    @UiThread
    public TakeInActivity_ViewBinding(TakeInActivity target) {
        // Uses the window's decor view as the search root, so every id below must be in the
        // content the activity set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeInActivity_ViewBinding(final TakeInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that error; castView then checks the view is a TextView.
        view = Utils.findRequiredView(source, R.id.take_in_record_tv, "field 'takeInRecordTv' and method 'onClick'");
        target.takeInRecordTv = Utils.castView(view, R.id.take_in_record_tv, "field 'takeInRecordTv'", TextView.class);
        takeInRecordTvView = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
        // re-enables them, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in a single findRequiredViewAsType call.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textWeihao = Utils.findRequiredViewAsType(source, R.id.text_weihao, "field 'textWeihao'", TextView.class);
        target.edAmount = Utils.findRequiredViewAsType(source, R.id.ed_amount, "field 'edAmount'", EditText.class);
        target.imgLianlian = Utils.findRequiredViewAsType(source, R.id.img_lianlian, "field 'imgLianlian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_lianlian, "field 'rlLianlian' and method 'onClick'");
        target.rlLianlian = Utils.castView(view, R.id.rl_lianlian, "field 'rlLianlian'", RelativeLayout.class);
        rlLianlianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgFuyou = Utils.findRequiredViewAsType(source, R.id.img_fuyou, "field 'imgFuyou'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_fuyou, "field 'rlFuyou' and method 'onClick'");
        target.rlFuyou = Utils.castView(view, R.id.rl_fuyou, "field 'rlFuyou'", RelativeLayout.class);
        rlFuyouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgRongbao = Utils.findRequiredViewAsType(source, R.id.img_rongbao, "field 'imgRongbao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_rongbao, "field 'rlRongbao' and method 'onClick'");
        target.rlRongbao = Utils.castView(view, R.id.rl_rongbao, "field 'rlRongbao'", RelativeLayout.class);
        rlRongbaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_in_tv, "field 'takeInTv' and method 'onClick'");
        target.takeInTv = Utils.castView(view, R.id.take_in_tv, "field 'takeInTv'", ImageView.class);
        takeInTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textXiane = Utils.findRequiredViewAsType(source, R.id.text_xiane, "field 'textXiane'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        backRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the others, back_rl goes to the no-arg onClick, which finishes the
                // activity.
                target.onClick();
            }
        });
        target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeInActivity target = this.target;
        // A second call fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields on the activity are nulled so it no longer holds the layout's views
        // after unbinding.
        target.takeInRecordTv = null;
        target.imgIcon = null;
        target.textName = null;
        target.textWeihao = null;
        target.edAmount = null;
        target.imgLianlian = null;
        target.rlLianlian = null;
        target.imgFuyou = null;
        target.rlFuyou = null;
        target.imgRongbao = null;
        target.rlRongbao = null;
        target.takeInTv = null;
        target.textXiane = null;
        target.backRl = null;
        target.textBalance = null;

        // Listeners are removed so the views no longer hold the anonymous listeners that point
        // back to the activity.
        takeInRecordTvView.setOnClickListener(null);
        takeInRecordTvView = null;
        rlLianlianView.setOnClickListener(null);
        rlLianlianView = null;
        rlFuyouView.setOnClickListener(null);
        rlFuyouView = null;
        rlRongbaoView.setOnClickListener(null);
        rlRongbaoView = null;
        takeInTvView.setOnClickListener(null);
        takeInTvView = null;
        backRlView.setOnClickListener(null);
        backRlView = null;
    }
}
