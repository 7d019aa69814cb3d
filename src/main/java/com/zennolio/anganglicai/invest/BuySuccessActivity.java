/*
 * Shows the result of a purchase from values passed in the launching Intent: amount, interest,
 * points and a purchase-count flag. onCreate sets the layout, hides the status bar and binds views
 * before init fills them, so that order must be kept. For a count of "1" or "2", a message shows
 * for three seconds and a timer hides it. Any other count keeps the message hidden. The back view
 * closes the screen, and the completion image closes it and opens the investment record screen.
 */
package com.zennolio.anganglicai.invest;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.mine.InvestRecordActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.NumUtils;

public class BuySuccessActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_interest)
    TextView textInterest;
    @BindView(R.id.img_complete)
    ImageView imgComplete;
    @BindView(R.id.text_sifangqian)
    TextView textSifangqian;
    @BindView(R.id.text_integral)
    TextView textIntegral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_suc);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        // All four extras are read as strings. The launcher must put them with putExtra using
        // String values, or these reads return null.
        String amount = getIntent().getStringExtra("amount");
        String interest = getIntent().getStringExtra("interest");
        String times = getIntent().getStringExtra("times");
        String integral = getIntent().getStringExtra("integral");
        init(amount, interest, times, integral);
    }

    /**
     * times must not be null because equals is called on it. Any value other than "1" or "2", such
     * as "3", takes the else branch.
     */
    private void init(String amount, String interest, String times, String integral) {
        textAmount.setText("¥ " + NumUtils.addNum(amount));
        textInterest.setText("¥ " + NumUtils.addNum(interest));
        textIntegral.setText(integral);
        if (times.equals("1")) {
            //首投
            textSifangqian.setVisibility(View.VISIBLE);
            textSifangqian.setText("首投成功，你有八元现金可以提现哟~");
            // The timer runs for 3000 ms with 1000 ms ticks. onTick does nothing, so the only
            // effect is that onFinish hides the message about three seconds after it appears.
            CountDownTimer timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    textSifangqian.setVisibility(View.INVISIBLE);
                }
            };
            timer.start();
        } else if (times.equals("2")) {
            //二投
            textSifangqian.setVisibility(View.VISIBLE);
            textSifangqian.setText("复投成功，你有十元现金可以提现哟~");
            CountDownTimer timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    textSifangqian.setVisibility(View.INVISIBLE);
                }
            };
            timer.start();
        } else {
            // INVISIBLE rather than GONE keeps the message's space in the layout, so the rest of
            // the screen does not shift.
            textSifangqian.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        // Only back_rl is bound to this method, so the default branch is never reached from the
        // shown bindings.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.img_complete)
    public void onClick() {
        // finish only marks the activity to close, so the next line still runs. Back from the
        // record screen skips this one.
        finish();
        startActivity(new Intent(this, InvestRecordActivity.class));
    }
}
