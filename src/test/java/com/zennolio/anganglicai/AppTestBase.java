package com.zennolio.anganglicai;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.utils.HttpMapUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up for the job tests: the backend stand-in, a clean user state, and ways to drive the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackend() {
        Backend.start();
        Backend.reset();
        UserInfo.doAfterLogout(RuntimeEnvironment.getApplication());
    }

    /** No answer to this test's requests may land in the next test. */
    @After
    public void stopRequests() {
        CCApp.getHttpQueues().cancelAll(request -> true);
        CCApp.getHttpQueues().stop();
    }

    /** Runs what is due on the main looper, letting the fake clock move by ms. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until cond holds (Volley answers arrive from its own threads), at most 10 s. */
    protected static void waitUntil(BooleanSupplier cond) {
        waitFor(cond, 1);  // the fake clock creeps on, so frames (layout, image loads) come meanwhile
    }

    /** Like waitUntil, but the clock stands still, so no frame comes meanwhile (no list footer is bound and pages on). */
    protected static void waitStill(BooleanSupplier cond) {
        waitFor(cond, 0);
    }

    private static void waitFor(BooleanSupplier cond, long step) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            idle(step);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Clicks and lets butterknife's debounce re-arm. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the next activity that activity starts and returns its intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the given one started. */
    protected static <T extends Activity> T follow(Activity activity, Class<T> type) {
        Intent next = nextStarted(activity);
        assertNotNull(next.getComponent());
        if (!type.getName().equals(next.getComponent().getClassName())) fail("started " + next.getComponent().getClassName());
        return launch(type, next);
    }

    /** Calls a service of the backend directly, signed as the app signs (setting up state the screens are not about). */
    protected static JSONObject api(String service, String... keyValues) {
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, service, m -> {
            for (int i = 0; i < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        });
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : map.entrySet()) {
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(CCApp.baseUrl + service).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a user at the backend and returns a session id (not yet logged in on the app). */
    protected static String registerUser(String mobile, String pwd) {
        api("c1_send_mobcode", "mobile", mobile, "ctype", "10");
        api("c1_register", "nick", mobile, "pwd", pwd, "mobile", mobile, "email", "", "mobcode", Backend.smsCode(mobile));
        return api("c1_login", "mobile", mobile, "pwd", pwd).optString("sessionid");
    }

    /** Registers a user with a real name, a bound card and a trade password ("123456"); returns the session id. */
    protected static String registerVerifiedUser(String mobile, String pwd) {
        String sid = registerUser(mobile, pwd);
        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        api("c1_send_mobcode", "mobile", mobile, "ctype", "13");
        api("v151_bind_card", "sessionid", sid, "reserved_mobile", mobile, "validcode", Backend.smsCode(mobile), "cardno", "6222021234567890123");
        api("c3_set_tradepwd", "sessionid", sid, "tradepwd", "123456");
        return sid;
    }

    /** The main screen, opened on the given tab ("invest", "shop", "mine"; null for home) on a phone that lets it read its state. */
    protected static MainActivity mainScreen(String target) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("target", target));
    }

    /** Pulls a refresh layout down, as a user's swipe does. */
    protected static void refresh(View layout) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout) layout).setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Tops up the user's balance through a Fuiou order that the gateway (test code alone sets it paid) reports paid to the backend. */
    protected static void topUp(String sid, String amount) {
        String order = api("fuiou_recharge_app", "sessionid", sid, "amount", amount).optString("MCHNTORDERID");
        Backend.paid = true;
        try {
            new URL(CCApp.baseUrl + "notify?order_no=" + order).openStream().close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            Backend.paid = false;
        }
    }

    /** Logs in through the app's own login screen, as a user does; the user state ends up where the app keeps it. */
    protected static void logIn(String mobile, String pwd) {
        RegisterLoginActivity login = launch(RegisterLoginActivity.class);
        type(login, R.id.edit_login_phonenum, mobile);
        type(login, R.id.edit_login_pwd, pwd);
        UserInfo.mobile = null;  // cleared here, so the wait below sees this login's user info arrive
        click(login, R.id.submit_iv);
        waitUntil(() -> login.isFinishing() && mobile.equals(UserInfo.mobile));
    }
}
