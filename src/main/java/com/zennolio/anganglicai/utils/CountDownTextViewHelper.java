/*
 * Shows a per-second countdown in a TextView and blocks it until a CountDownTimer built in the
 * constructor runs out. When it finishes, the given default text comes back, the view is enabled
 * again and an optional listener is notified. Call start() to begin; the listener field is read
 * only when the timer finishes, so it may be set before or after start().
 */
package com.zennolio.anganglicai.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

/**
 * 倒计时帮助类
 */
public class CountDownTextViewHelper {

    private TextView textView;

    private CountDownTimer countDownTimer;

    private OnFinishListener listener;

    public interface OnFinishListener {
        void finish();
    }

    public CountDownTextViewHelper(final TextView textView, final String defaultString, int max, int interval) {
        this.textView = textView;
        // The tick interval is 10 ms short of whole seconds, e.g. max 60 and interval 1 give a
        // 60000 ms total with 990 ms ticks.
        countDownTimer = new CountDownTimer(max * 1000, interval * 1000 - 10) {

            @Override
            public void onTick(long l) {
                // Adding 15 ms before integer division lifts values just below a second boundary,
                // e.g. l = 59985 shows (59985 + 15) / 1000 = 60, while l = 58995 shows 59.
                textView.setText("" + (l + 15) / 1000);
                textView.setTextColor(Color.BLACK);
                Log.d("CountDownButtonHelper", "time = " + l + " text = " + (l + 15) / 1000);
            }

            @Override
            public void onFinish() {
                // Enabled only here, so the view stays disabled for the whole countdown started by
                // start().
                textView.setEnabled(true);
                textView.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public void start() {
        textView.setEnabled(false);
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

}
