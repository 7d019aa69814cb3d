/*
 * Handles JPush broadcasts, but only the notification-opened action does anything. When a user
 * taps a push, the JSON in its extra field picks the screen: an empty object opens MainActivity,
 * any other object opens WebActivity with the "url" field and a fixed title. Every other JPush
 * action falls through an empty branch.
 */
package com.zennolio.anganglicai.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public IBinder peekService(Context myContext, Intent service) {
        // Adds nothing to BroadcastReceiver's own behaviour.
        return super.peekService(myContext, service);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            // EXTRA_EXTRA carries the custom JSON attached to the push; it is parsed below.
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

            try {
                JSONObject jsonObject = new JSONObject(extras);
                // Comparing the serialized form with "{}" detects an object with no keys.
                if (jsonObject.toString().equals("{}")) {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                } else {
                    // optString returns "" when "url" is absent, so WebActivity can receive an
                    // empty url.
                    String url = jsonObject.optString("url");
                    String title = "活动";
                    Intent i = new Intent(context, WebActivity.class);
                    // The whole push bundle is copied first, so the url and title extras set next
                    // replace any keys of the same name.
                    i.putExtras(bundle);
                    i.putExtra("url", url);
                    i.putExtra("title", title);
                    // NEW_TASK is needed because a receiver's context is not an Activity;
                    // CLEAR_TOP removes activities above an existing instance of the target.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            } catch (JSONException e) {
                // Malformed extras are only logged, and no screen is opened.
                e.printStackTrace();
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {

        } else {
        }
    }
}
