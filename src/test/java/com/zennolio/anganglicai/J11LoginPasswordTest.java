/*
 * Covers the login password: resetting a forgotten one by SMS code, the checks that refuse a
 * reset, and changing it while logged in from the main screen. Every test confirms the outcome
 * through the backend with loginErr, which returns the login call's err field, empty when the
 * password is accepted. The SMS code is always read from Backend after a send has succeeded.
 */
package com.zennolio.anganglicai;


import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.ForgetLoginPwdAcitivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SetChangeLoginPwdAcitivity;

import org.junit.Test;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class J11LoginPasswordTest extends AppTestBase {

    /**
     * One mobile is shared by the tests, so each registers it again itself.
     */
    private static final String MOBILE = "13900000011";

    private static String loginErr(String pwd) {
        return api("c1_login", "mobile", MOBILE, "pwd", pwd).optString("err");
    }

    @Test
    public void aForgottenPasswordIsResetBySmsAndOnlyTheNewOneLogsIn() {
        registerUser(MOBILE, "abc123");
        RegisterLoginActivity login = launch(RegisterLoginActivity.class);
        click(login, R.id.tx_forget);
        ForgetLoginPwdAcitivity f = follow(login, ForgetLoginPwdAcitivity.class);
        type(f, R.id.ed_phone, MOBILE);
        click(f, R.id.get_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        type(f, R.id.edit_code, Backend.smsCode(MOBILE));
        type(f, R.id.ed_pwd, "new456");
        assertTrue(f.findViewById(R.id.tx_next).isClickable());
        click(f, R.id.tx_next);
        waitUntil(f::isFinishing);
        assertEquals("修改登录密码成功", toast());
        // The old password now fails, and logIn with the new one must succeed.
        assertEquals("密码错误", loginErr("abc123"));
        logIn(MOBILE, "new456");
    }

    @Test
    public void resetRefusesEmptyFieldsAnUnknownNumberAndAWrongCode() {
        ForgetLoginPwdAcitivity f = launch(ForgetLoginPwdAcitivity.class);
        click(f, R.id.tx_next);
        assertEquals("填写的信息不能为空!", toast());
        click(f, R.id.get_code);
        assertEquals("手机号不能为空!", toast());
        type(f, R.id.ed_phone, MOBILE);
        click(f, R.id.get_code);
        // The number is registered only after this refusal, and the same screen then retries the
        // send.
        waitUntil(() -> "该手机号未注册".equals(toast()));
        registerUser(MOBILE, "abc123");
        click(f, R.id.get_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        // Picks a code that cannot be the one sent: if 000000 was sent, 000001 is typed, otherwise
        // 000000.
        type(f, R.id.edit_code, "000000".equals(Backend.smsCode(MOBILE)) ? "000001" : "000000");
        type(f, R.id.ed_pwd, "new456");
        click(f, R.id.tx_next);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(f.isFinishing());
        // The failed reset left the old password working.
        assertEquals("", loginErr("abc123"));
    }

    @Test
    public void aLoggedInUserChangesTheLoginPasswordFromTheDrawer() {
        registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        MainActivity main = mainScreen(null);
        click(main, R.id.ll_change_login_pwd);
        SetChangeLoginPwdAcitivity c = follow(main, SetChangeLoginPwdAcitivity.class);
        // The change screen shows the logged-in user's mobile rather than asking for it.
        assertEquals(MOBILE, text(c, R.id.text_phone));
        click(c, R.id.tx_next);
        assertEquals("填写的信息不能为空!", toast());
        click(c, R.id.get_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        type(c, R.id.edit_code, Backend.smsCode(MOBILE));
        type(c, R.id.ed_pwd1, "new456 ");  // a stray space that the second entry lacks
        type(c, R.id.ed_pwd2, "new456");
        click(c, R.id.tx_next);
        assertTrue(toast().contains("不一致"));
        type(c, R.id.ed_pwd1, "new456");
        type(c, R.id.ed_pwd2, "new457");
        click(c, R.id.tx_next);
        assertTrue(toast().contains("不一致"));
        type(c, R.id.ed_pwd2, "new456");
        // Only entries that match exactly pass, and the change then goes through.
        click(c, R.id.tx_next);
        waitUntil(c::isFinishing);
        assertEquals("修改登录密码成功", toast());
        assertEquals("密码错误", loginErr("abc123"));
        // The old password now fails and the new one logs in.
        assertEquals("", loginErr("new456"));
    }
}
