/*
 * Tests the trade-password screens: setting a password through the main screen's prompt, the
 * setter's input rules, and a reset through the change screen with an ID number and an SMS code.
 * setTradepwdScreen prepares a verified user with a bound card through direct API calls, logs in,
 * and follows the main screen's prompt. It keeps that main screen in the main field so a test can
 * tap the same row again after setting a password. A withdrawal request shows which trade password
 * the backend now holds, because the password is checked before anything else.
 */
package com.zennolio.anganglicai;


import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.ChangePwdActivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;

import org.junit.Test;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class J13TradePasswordTest extends AppTestBase {

    private static final String MOBILE = "13900000013";

    /**
     * Set by setTradepwdScreen and read by the test that taps the row again; the reset test uses
     * its own local of the same name.
     */
    private MainActivity main;

    /** A verified user with a bound card but no trade password yet, logged in. */
    private SetTradepwdActivity setTradepwdScreen() {
        String sid = registerUser(MOBILE, "abc123");
        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        // The code must be sent before binding so that Backend.smsCode returns the code the bind
        // call checks.
        api("c1_send_mobcode", "mobile", MOBILE, "ctype", "13");
        api("v151_bind_card", "sessionid", sid, "reserved_mobile", MOBILE, "validcode", Backend.smsCode(MOBILE), "cardno", "6222021234567890123");
        logIn(MOBILE, "abc123");
        main = mainScreen(null);
        click(main, R.id.ll_change_buy_pwd);
        // With no trade password, the row shows this toast and opens the setter rather than the
        // change screen.
        assertEquals("您未设置交易密码!", toast());
        return follow(main, SetTradepwdActivity.class);
    }

    /**
     * Types both fields and taps submit; callers read the toast at once or wait for it, depending
     * on whether the refusal needs a reply.
     */
    private static void submit(SetTradepwdActivity s, String one, String two) {
        type(s, R.id.ed_num1, one);
        type(s, R.id.ed_num2, two);
        click(s, R.id.submit_tv);
    }

    /** The error the stand-in gives a withdrawal with this trade password (the password is checked first). */
    private static String withdrawErr(String tradepwd) {
        return api("c1_withdraw", "sessionid", UserInfo.sessionId, "amount", "100", "tradepwd", tradepwd).optString("err");
    }

    @Test
    public void setsASixDigitTradePasswordTypedTwice() {
        SetTradepwdActivity s = setTradepwdScreen();
        submit(s, "123456", "123456");
        waitUntil(s::isFinishing);
        assertEquals("已完成信息填写", toast());
        assertEquals("******", api("c1_get_userinfo", "sessionid", UserInfo.sessionId).optString("tradepwd"));
        // Once a password exists, the same row leads to the change screen.
        click(main, R.id.ll_change_buy_pwd);
        follow(main, ChangePwdActivity.class);
    }

    @Test
    public void setRefusesEmptyShortMismatchedAndNonDigitPasswords() {
        SetTradepwdActivity s = setTradepwdScreen();
        submit(s, "", "123456");
        assertEquals("两次输入的密码不能为空!", toast());
        submit(s, "12345", "12345");
        assertEquals("密码长度必须为6位", toast());
        submit(s, "123456", "123457");
        assertEquals("两次输入的密码不一致!", toast());
        submit(s, "abcdef", "abcdef");
        // Unlike the three refusals above, this one is waited for, so it arrives after a request
        // rather than at once.
        waitUntil(() -> "交易密码须为6位数字".equals(toast()));
        assertFalse(s.isFinishing());
    }

    @Test
    public void resetsTheTradePasswordWithTheIdNumberAndAnSmsCode() {
        registerVerifiedUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        MainActivity main = mainScreen(null);
        click(main, R.id.ll_change_buy_pwd);
        ChangePwdActivity c = follow(main, ChangePwdActivity.class);
        assertEquals(MOBILE, text(c, R.id.text_phone));
        // Tapping next with every field empty is refused before any code is requested.
        click(c, R.id.tx_next);
        assertEquals("填写的信息不能为空!", toast());
        click(c, R.id.get_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        // This ID differs from the verified one only in its last four digits, so the password
        // mismatch is reached first and the ID check comes next.
        type(c, R.id.ed_idcard, "110101199003070000");
        type(c, R.id.edit_code, Backend.smsCode(MOBILE));
        type(c, R.id.ed_pwd1, "654321");
        type(c, R.id.ed_pwd2, "654320");
        click(c, R.id.tx_next);
        assertEquals("两次输的交易密码不一致!", toast());
        type(c, R.id.ed_pwd2, "654321");
        click(c, R.id.tx_next);
        waitUntil(() -> "身份证号码错误".equals(toast()));
        type(c, R.id.ed_idcard, "110101199003071234");
        click(c, R.id.tx_next);
        waitUntil(c::isFinishing);
        assertEquals("重置交易密码成功", toast());
        // The old password now fails the check. The second withdrawal can still fail for other
        // reasons, so the test only rules out the trade-password error.
        assertEquals("交易密码错误", withdrawErr("123456"));
        assertFalse("交易密码错误".equals(withdrawErr("654321")));
    }
}
