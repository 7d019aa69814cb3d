/*
 * Checks the settings screen. For a verified user with a card, it shows the masked account
 * details, each row opens its screen, and the logout row clears the session. For a new user, the
 * rows send to real-name verification or card binding first. opens taps a row and compares the
 * started intent's class name with the expected screen. The second test keeps its
 * ActivityController so it can pause and resume the screen after verifying through the API, and
 * then wait for the refreshed layout.
 */
package com.zennolio.anganglicai;

import android.app.Activity;
import android.view.View;

import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.ChangePhoneNumActivity;
import com.zennolio.anganglicai.mine.ChangePwdActivity;
import com.zennolio.anganglicai.mine.ContactUsActivity;
import com.zennolio.anganglicai.mine.MyBankCardActivity;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SetActivity;
import com.zennolio.anganglicai.mine.SetChangeLoginPwdAcitivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J15SettingsTest extends AppTestBase {

    private static final String MOBILE = "13900000015";

    /**
     * Only the started intent is checked, so the same settings instance takes each following tap.
     */
    private static void opens(Activity a, int row, Class<?> screen) {
        click(a, row);
        assertEquals(screen.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void showsTheAccountOpensEachRowAndLogsOut() {
        registerVerifiedUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        SetActivity s = launch(SetActivity.class);
        // The phone text is filled after a reply, so the test waits for it before reading the
        // other fields.
        waitUntil(() -> text(s, R.id.text_phone).equals(MOBILE));
        // The name shows its first character plus two asterisks, and the ID keeps its first six
        // and last four digits, separated by three spaces.
        assertEquals("张**   110101****1234", text(s, R.id.text_name_id));
        assertEquals("储蓄卡(6222********0123)", text(s, R.id.text_mybankcard));
        assertEquals("v1.1.2  ", text(s, R.id.versionName));
        click(s, R.id.ll_realname);
        // For an already verified user, the real-name row starts nothing.
        assertNull(shadowOf(s).getNextStartedActivity());
        opens(s, R.id.ll_change_phone, ChangePhoneNumActivity.class);
        opens(s, R.id.ll_mybankcard, MyBankCardActivity.class);
        opens(s, R.id.ll_change_login_pwd, SetChangeLoginPwdAcitivity.class);
        opens(s, R.id.ll_change_buy_pwd, ChangePwdActivity.class);
        opens(s, R.id.ll_connect, ContactUsActivity.class);
        opens(s, R.id.tuichu, RegisterLoginActivity.class);
        // Logging out also finishes the settings screen and empties the session id.
        assertTrue(s.isFinishing());
        assertEquals("", UserInfo.sessionId);
    }

    @Test
    public void gatesSendAnUnverifiedUserToRealNameAndTheTradePasswordRowToCardOrPassword() {
        String sid = registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        ActivityController<SetActivity> c = Robolectric.buildActivity(SetActivity.class).setup();
        SetActivity s = c.get();
        // img1 becoming visible marks the unverified layout as loaded; with no card, the card text
        // stays empty.
        waitUntil(() -> s.findViewById(R.id.img1).getVisibility() == View.VISIBLE);
        assertEquals("", text(s, R.id.text_mybankcard));
        opens(s, R.id.ll_realname, RealNameActivity.class);
        // For an unverified user, the change-phone row also leads to verification, with a toast.
        opens(s, R.id.ll_change_phone, RealNameActivity.class);
        assertEquals("您未实名认证!", toast());
        // Without a bound card, the trade-password row sends to binding before the password setter
        // can be reached.
        opens(s, R.id.ll_change_buy_pwd, BindCardActivity.class);
        assertEquals("请先绑定银行卡!", toast());

        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        api("c1_send_mobcode", "mobile", MOBILE, "ctype", "13");
        api("v151_bind_card", "sessionid", sid, "reserved_mobile", MOBILE, "validcode", Backend.smsCode(MOBILE), "cardno", "6222021234567890123");
        c.pause().resume();  // back from verifying
        // After the resume, img1 is hidden and the masked name and ID appear, showing that the
        // screen fetched the account again.
        waitUntil(() -> s.findViewById(R.id.img1).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, s.findViewById(R.id.text_name_id).getVisibility());
        assertEquals("张**   110101****1234", text(s, R.id.text_name_id));
        // A fresh login refreshes UserInfo.binding, which is awaited before the trade-password row
        // is tapped.
        logIn(MOBILE, "abc123");
        waitUntil(() -> "1".equals(UserInfo.binding));
        // With a card but no trade password, the row now opens the setter.
        opens(s, R.id.ll_change_buy_pwd, SetTradepwdActivity.class);
        assertEquals("您未设置交易密码!", toast());
    }
}
