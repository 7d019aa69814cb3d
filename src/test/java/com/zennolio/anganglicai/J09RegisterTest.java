/*
 * Exercises the register tab of the login screen, from the SMS code to the session being stored.
 * It also covers the form rules that keep the submit button disabled or refuse a password before
 * any request is sent, and the backend error for a mobile that is already registered. tap asserts
 * clickability before clicking, so a disabled submit fails the test instead of being clicked. A
 * separate test runs the code button's countdown helper on a bare TextView.
 */
package com.zennolio.anganglicai;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.utils.CountDownTextViewHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class J09RegisterTest extends AppTestBase {

    private static RegisterLoginActivity registerTab(String mobile, String code, String pwd) {
        // The screen opens on its login tab, so register_tv is clicked before the register fields
        // are typed in.
        RegisterLoginActivity a = launch(RegisterLoginActivity.class);
        click(a, R.id.register_tv);
        type(a, R.id.edit_register_phonenum, mobile);
        type(a, R.id.edit_code, code);
        type(a, R.id.edit_set_login_pwd, pwd);
        return a;
    }

    /** A finger's tap: only a clickable view answers it. */
    private static void tap(View v) {
        assertTrue("not clickable", v.isClickable());
        click(v);
    }

    @Test
    public void registersWithSmsCodeLogsInAndOpensRealName() {
        RegisterLoginActivity a = registerTab("13900000009", "", "abc123");
        // The code is only read from Backend after the send succeeds, so smsCode has one to
        // return.
        click(a, R.id.get_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        assertFalse(a.findViewById(R.id.get_code).isClickable());  // the countdown runs
        type(a, R.id.edit_code, Backend.smsCode("13900000009"));
        tap(a.findViewById(R.id.submit_iv));
        waitUntil(a::isFinishing);
        assertEquals("注册成功", toast());
        follow(a, RealNameActivity.class);
        assertFalse(TextUtils.isEmpty(UserInfo.sessionId));
        // The session id is also written to the UserInfo preferences under "id", so it persists
        // beyond the static field.
        assertEquals(UserInfo.sessionId, RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).getString("id", ""));
        waitUntil(() -> "13900000009".equals(UserInfo.mobile));
        // A freshly registered user has no real name yet; the masked form here is what the loaded
        // profile shows.
        assertEquals("***", UserInfo.realname);
    }

    @Test
    public void codeCountdownCallsItsFinishListenerAtTheEnd() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        CountDownTextViewHelper countdown = new CountDownTextViewHelper(button, "获取验证码", 60, 1);
        boolean[] finished = {false};
        countdown.setOnFinishListener(() -> finished[0] = true);
        countdown.start();
        // Advancing the clock by 61000 ms is expected to be long enough for the countdown to reach
        // its end, restore its label and call the listener.
        idle(61000);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(finished[0]);
    }

    @Test
    public void refusesAnIncompleteFormAndBadPasswordsBeforeAnyRequest() {
        // A 5-digit code keeps submit disabled; the 6-digit code typed next with the 5-character
        // password abc12 still does.
        RegisterLoginActivity a = registerTab("13900000009", "12345", "abc123");
        assertFalse(a.findViewById(R.id.submit_iv).isClickable());
        type(a, R.id.edit_code, "123456");
        type(a, R.id.edit_set_login_pwd, "abc12");
        assertFalse(a.findViewById(R.id.submit_iv).isClickable());
        // 19 characters passes the button's check but not the 6–18 length rule applied on submit.
        type(a, R.id.edit_set_login_pwd, "abcdefghij123456789");
        tap(a.findViewById(R.id.submit_iv));
        assertEquals("输入的密码长度有误，请输入6-18位密码", toast());
        type(a, R.id.edit_set_login_pwd, "abc 123");
        tap(a.findViewById(R.id.submit_iv));
        assertEquals("密码中不能包含空格", toast());
        // U+3000 is the full-width ideographic space, and it is refused like an ASCII space.
        type(a, R.id.edit_set_login_pwd, "abc\u3000123");
        tap(a.findViewById(R.id.submit_iv));
        assertEquals("密码中不能包含空格", toast());
        assertFalse(a.isFinishing());
        // The login error shows that none of the refused submissions created an account.
        assertEquals("该手机号未注册", api("c1_login", "mobile", "13900000009", "pwd", "abc123").optString("err"));
    }

    @Test
    public void aTakenNumberGetsTheStandInsError() {
        registerUser("13900000009", "abc123");
        RegisterLoginActivity a = registerTab("13900000009", "", "abc123");
        click(a, R.id.get_code);
        waitUntil(() -> "该手机号已注册".equals(toast()));
        // The send failed, so no countdown started and the button stays clickable.
        assertTrue(a.findViewById(R.id.get_code).isClickable());
        type(a, R.id.edit_code, "123456");
        // Earlier toasts are cleared so the wait below matches only the toast raised by the
        // submit.
        org.robolectric.shadows.ShadowToast.reset();
        tap(a.findViewById(R.id.submit_iv));
        waitUntil(() -> "该手机号已注册".equals(toast()));
        assertFalse(a.isFinishing());
    }
}
