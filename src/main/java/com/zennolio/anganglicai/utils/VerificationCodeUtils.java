/*
 * Counts down on a code-request TextView. Each second it shows the seconds left, greyed and
 * unclickable, and at the end it restores the prompt colour and clickability.
 */
package com.zennolio.anganglicai.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;

public class VerificationCodeUtils {

	public static void getVerifyCode(final TextView tvV, long maxtime) {
		// maxtime is in milliseconds and ticks come every 1000 ms. The shown seconds are
		// truncated, so 59,800 ms left shows 59.
		new CountDownTimer(maxtime, 1000) {
			public void onTick(long millisUntilFinished) {
				// 计时过程显示
				tvV.setText((millisUntilFinished / 1000) + "重新获取");
				tvV.setTextColor(CCApp.getAppContext().getResources().getColor(R.color.cg_text_gray));
				tvV.setClickable(false);
			}

			public void onFinish() {
				tvV.setText("重新获取");
				tvV.setTextColor(CCApp.getAppContext().getResources().getColor(R.color.code_text));
				tvV.setClickable(true);
			}
		}.start();
	}
}
