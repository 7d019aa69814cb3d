/*
 * Drives the real-name screen against the backend. One test submits a name and ID number from the
 * main screen and checks the masked values in the app, on the bank-card screen opened next, and in
 * the backend's user info. The other test checks the refusals for blank, malformed and
 * already-verified input.
 */
package com.zennolio.anganglicai;


import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.RealNameActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class J12RealNameTest extends AppTestBase {

    private static final String MOBILE = "13900000012", ID = "110101199003071234";

    @Test
    public void verifiesTheRealNameKeepsItMaskedAndOpensBindCard() {
        registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        MainActivity main = mainScreen(null);
        click(main, R.id.ll_realname);
        RealNameActivity r = follow(main, RealNameActivity.class);
        type(r, R.id.ed_name, "张三");
        type(r, R.id.ed_id, ID);
        click(r, R.id.next_tv);
        // The screen finishes only after the backend accepts, so waiting for it orders the toast
        // and UserInfo checks after the reply.
        waitUntil(r::isFinishing);
        assertEquals("实名认证成功", toast());
        assertEquals("张**", UserInfo.realname);
        assertEquals("110101****1234", UserInfo.idcard);
        BindCardActivity b = follow(r, BindCardActivity.class);
        assertEquals("张**", text(b, R.id.text_name));
        assertEquals("110101****1234", text(b, R.id.text_id));
        assertEquals("张**", api("c1_get_userinfo", "sessionid", UserInfo.sessionId).optString("realname"));
    }

    @Test
    public void refusesEmptyFieldsAndShowsTheStandInsRefusals() {
        String sid = registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        RealNameActivity r = launch(RealNameActivity.class);
        type(r, R.id.ed_name, "张三");
        // A whitespace-only ID counts as empty, and that toast is read without waiting, so the
        // refusal comes before any request.
        type(r, R.id.ed_id, "  ");
        click(r, R.id.next_tv);
        assertEquals("姓名或身份证号不能为空!", toast());
        type(r, R.id.ed_id, "63010");
        click(r, R.id.next_tv);
        waitUntil(() -> "身份证号格式不正确".equals(toast()));
        assertFalse(r.isFinishing());
        // An empty idcard in the backend's user info shows that the malformed number was never
        // stored.
        assertEquals("", api("c1_get_userinfo", "sessionid", sid).optString("idcard"));
        // Verifying the account directly through the API makes the next valid submit hit the
        // already-verified refusal instead of succeeding.
        api("c1_realname_auth", "sessionid", sid, "realname", "李四", "idcard", ID);
        type(r, R.id.ed_id, ID);
        click(r, R.id.next_tv);
        waitUntil(() -> "您已完成实名认证".equals(toast()));
        assertFalse(r.isFinishing());
        // After that refusal UserInfo.realname still holds "***", the value these tests see for an
        // account the app has not yet refreshed as verified.
        assertEquals("***", UserInfo.realname);
    }
}
