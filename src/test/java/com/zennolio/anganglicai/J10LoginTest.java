/*
 * Logs in through the login screen and checks the session, the stored preferences and the loaded
 * user. It then logs out from the main screen's mine tab and settings, and checks that the login
 * screen comes back prefilled. A second test shows that a wrong password keeps the screen open and
 * leaves the session empty. Both tests read the static UserInfo and the "UserInfo" preferences
 * that the app writes.
 */
package com.zennolio.anganglicai;

import android.Manifest;
import android.content.SharedPreferences;
import android.view.View;

import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J10LoginTest extends AppTestBase {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0);
    }

    @Test
    public void logsInLoadsTheUserAndLogsOutFromTheDrawer() {
        registerVerifiedUser("13900000010", "abc123");
        RegisterLoginActivity a = launch(RegisterLoginActivity.class);
        View submit = a.findViewById(R.id.submit_iv);
        // A 10-digit mobile, and then a 5-character password, each keep submit disabled until both
        // fields are valid.
        type(a, R.id.edit_login_phonenum, "1390000001");
        type(a, R.id.edit_login_pwd, "abc123");
        assertFalse(submit.isClickable());
        type(a, R.id.edit_login_phonenum, "13900000010");
        type(a, R.id.edit_login_pwd, "abc12");
        assertFalse(submit.isClickable());
        type(a, R.id.edit_login_pwd, "abc123");
        assertTrue(submit.isClickable());
        click(submit);
        waitUntil(() -> a.isFinishing() && "13900000010".equals(UserInfo.mobile));
        assertEquals("登录成功", toast());
        assertEquals(UserInfo.sessionId, prefs().getString("id", ""));
        assertEquals("13900000010", prefs().getString("mobile", ""));
        assertEquals("张**", UserInfo.realname);
        assertEquals("1", UserInfo.binding);

        // The permission is granted before MainActivity is set up, so the main screen launches
        // with it already present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        click(main, R.id.tab_mine_ll);
        // The login row hides once the mine tab has loaded the logged-in user.
        waitUntil(() -> main.findViewById(R.id.rl_login).getVisibility() == View.GONE);
        click(main, R.id.bt_set);
        click(main, R.id.text_tuichu);
        assertEquals(RegisterLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("", UserInfo.sessionId);
        // The default "x" separates a stored empty id from a missing key: logout leaves "id"
        // present with an empty value.
        assertEquals("", prefs().getString("id", "x"));
        c.pause().resume();  // back from the login screen
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_login).getVisibility());
        RegisterLoginActivity again = launch(RegisterLoginActivity.class);
        // The mobile stays in the preferences after logout and prefills the login form.
        assertEquals("13900000010", text(again, R.id.edit_login_phonenum));
    }

    @Test
    public void aWrongPasswordShowsTheStandInsErrorAndKeepsTheScreen() {
        registerUser("13900000010", "abc123");
        RegisterLoginActivity a = launch(RegisterLoginActivity.class);
        type(a, R.id.edit_login_phonenum, "13900000010");
        type(a, R.id.edit_login_pwd, "abc124");
        click(a, R.id.submit_iv);
        waitUntil(() -> "密码错误".equals(toast()));
        assertFalse(a.isFinishing());
        assertEquals("", UserInfo.sessionId);
    }
}
