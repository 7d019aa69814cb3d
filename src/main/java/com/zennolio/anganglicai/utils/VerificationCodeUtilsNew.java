/*
 * Runs a countdown over three views: a number TextView with the seconds left, a label TextView,
 * and the LinearLayout that takes clicks. While ticking, the number is visible and the container
 * is unclickable. At the end, the number is hidden and the container is clickable again.
 */
package com.zennolio.anganglicai.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;

public class VerificationCodeUtilsNew {

	/**
	 * 
	 * @param countView //倒计时数字
	 * @param getCodeView //稍后重新获取 文字
	 * @param container //响应点击
	 * @param maxtime
	 */
	public static void getVerifyCode(final TextView countView, final TextView getCodeView, final LinearLayout container, long maxtime) {
		// maxtime is in milliseconds, and the display updates once per second.
		new CountDownTimer(maxtime, 1000) {
			public void onTick(long millisUntilFinished) {
				countView.setVisibility(View.VISIBLE);
				// 计时过程显示
				countView.setText((millisUntilFinished / 1000) + "s");
				getCodeView.setText("重新获取");
				getCodeView.setTextColor(CCApp.getAppContext().getResources().getColor(R.color.cg_text_gray));
				container.setClickable(false);
			}

			public void onFinish() {
				// GONE also gives up the number's layout space.
				countView.setVisibility(View.GONE);
				getCodeView.setText("重新获取");
				getCodeView.setTextColor(CCApp.getAppContext().getResources().getColor(R.color.code_text));
				container.setClickable(true);
			}
		}.start();
	}
}
