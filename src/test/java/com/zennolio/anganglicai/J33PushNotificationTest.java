/*
 * Sends the push broadcasts the way the push service would and checks what MyReceiver starts.
 * push() first confirms that the manifest routes the intent to MyReceiver alone, then sends it,
 * runs the looper and returns the next started activity, or null. An opened notification starts
 * MainActivity, or WebActivity when its extras carry a url, while a received one starts nothing.
 */
package com.zennolio.anganglicai;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.utils.MyReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33: a tapped push notification, delivered to the receiver the manifest registers, opens its screen. */
public class J33PushNotificationTest extends AppTestBase {

    /** Sends the push broadcast as the push service delivers it to this app and returns the activity it started. */
    private static Intent push(String action, String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // Category and package are both the app's own, so the broadcast is matched only by this
        // app's receivers.
        Intent push = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extras);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0);
        // Exactly one receiver must match, and it must be MyReceiver.
        assertEquals(1, receivers.size());
        assertEquals(MyReceiver.class.getName(), receivers.get(0).activityInfo.name);
        app.sendBroadcast(push);
        // idle(0) runs the receiver's work before the started activity is read.
        idle(0);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNotificationWithEmptyExtrasOpensMainScreen() {
        Intent started = push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{}");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A receiver starts activities outside any activity, and Android then requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity main = launch(MainActivity.class, started);
        assertTrue(main.findViewById(R.id.content_fl).isShown());
    }

    @Test
    public void openedNotificationWithUrlOpensThatPage() {
        String url = CCApp.weburl + "/activity/do_invite";
        Intent started = push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"url\":\"" + url + "\"}");
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // The url from the extras is passed on unchanged as the url extra.
        assertEquals(url, started.getStringExtra("url"));
        WebActivity web = launch(WebActivity.class, started);
        assertEquals("活动", text(web, R.id.text_title));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // A notification that is only received, not tapped, starts no activity.
        assertNull(push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"url\":\"" + url + "\"}"));
    }
}
