/*
 * Shows toasts through one shared Toast, so a new message replaces the text and duration of the
 * current one instead of stacking another toast. Every public method uses the application context
 * from CCApp, and the Context argument of the two-argument overloads is not used.
 */
package com.zennolio.anganglicai.utils;

import android.content.Context;
import android.widget.Toast;

import com.zennolio.anganglicai.base.CCApp;

/**
 * 吐司管理类 插入方式需获取全局唯一Toast对象，实现一次只提示一个吐司信息
 */
public class ToastUtils {
	/**
	 * Created on the first show and reused afterwards by both showToast overloads.
	 */
	private static Toast toast = null;

	/**
	 * 短吐司
	 */
	public static void shortToast(Context context, String msg) {
		showToast(CCApp.getAppContext(),msg, Toast.LENGTH_SHORT);
	}

	public static void shortToast(Context context, int resId_msg) {
		showToast(CCApp.getAppContext(),resId_msg, Toast.LENGTH_SHORT);
	}

	public static void shortToast(String msg) {
		showToast(CCApp.getAppContext(),msg, Toast.LENGTH_SHORT);
	}

	public static void shortToast(int resId_msg) {
		showToast(CCApp.getAppContext(),resId_msg, Toast.LENGTH_SHORT);
	}

	/**
	 * 长吐司
	 */
	public static void longToast(String msg) {
		showToast(CCApp.getAppContext(),msg, Toast.LENGTH_LONG);
	}

	public static void longToast(int resId_msg) {
		showToast(CCApp.getAppContext(),resId_msg, Toast.LENGTH_LONG);
	}

	/**
	 * 框架: 避免重复弹出Toast信息，提示的时候都使用一个toast，每次调用showToast()
	 * 只更改其中的message,setText(),并设置显示时长setDuration()
	 */
	private static void showToast(Context context, String msg, int duration) {
		// Nothing is shown while the application context is unavailable.
		if (context == null) {
			return;
		}
		if (toast != null) {
			toast.setText(msg);
			toast.setDuration(duration);
			toast.show();
		} else {
			toast = Toast.makeText(context, msg, duration);
			toast.show();
		}
	}

	private static void showToast(Context context, int resId_msg, int duration) {
		if (context == null) {
			return;
		}
		if (toast != null) {
			toast.setText(resId_msg);
			toast.setDuration(duration);
			toast.show();
		} else {
			toast = Toast.makeText(context, resId_msg, duration);
			toast.show();
		}
	}

}
