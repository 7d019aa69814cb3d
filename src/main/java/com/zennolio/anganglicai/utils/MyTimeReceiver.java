/*
 * Updates a resend button from countdown broadcasts whose "time" extra holds the seconds left: 0
 * makes it clickable again with the given text, any other value blocks clicks and shows e.g.
 * "42秒后重发".
 */
package com.zennolio.anganglicai.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class MyTimeReceiver extends BroadcastReceiver{

	private TextView timeBtn;
	private String finishedStr;
	public MyTimeReceiver(TextView timeBtn, String finishedStr) {
		this.timeBtn=timeBtn;
		this.finishedStr=finishedStr;

	}
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle b = intent.getExtras(); 
		// getInt returns 0 when "time" is missing, which is treated like a finished countdown.
		int time = b.getInt("time");
		if(time==0){
			timeBtn.setClickable(true);
			timeBtn.setText(finishedStr);
		}else{
			timeBtn.setClickable(false);
			timeBtn.setText(time+"秒后重发");
		}
	}

}
