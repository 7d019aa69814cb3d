/*
 * Reaches feedback through contact us, starting either from the main screen's settings button on
 * the mine tab or from the settings screen. It then checks the three outcomes of sending. An empty
 * message is refused with a toast and the screen stays open. A filled one finishes the screen with
 * a success toast. After the server forgets every session, sending clears the local session id,
 * and the screen neither finishes nor shows the success toast.
 */
package com.zennolio.anganglicai;

import android.content.Intent;

import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.ContactUsActivity;
import com.zennolio.anganglicai.mine.FeedBackActivity;
import com.zennolio.anganglicai.mine.SetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J26: contact us, from the drawer or the settings page, leads to feedback, which refuses an empty message and sends one. */
public class J26ContactUsTest extends AppTestBase {

    @Test
    public void feedbackIsSentFromTheDrawersContactUs() {
        registerUser("13800000261", "abc123");
        logIn("13800000261", "abc123");
        // The target extra "mine" is given so that bt_set and then ll_connect can be tapped on the
        // main screen.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("target", "mine"));
        click(main, R.id.bt_set);
        click(main, R.id.ll_connect);
        ContactUsActivity contact = follow(main, ContactUsActivity.class);
        click(contact, R.id.feed_back_ll);
        FeedBackActivity feedback = follow(contact, FeedBackActivity.class);

        // Nothing has been typed yet, so the send must be refused and the screen must stay open.
        click(feedback, R.id.next_tv);
        assertEquals("意见内容不能为空!", toast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.ed_content, "希望增加更多短期产品");
        click(feedback, R.id.next_tv);
        waitUntil(feedback::isFinishing);
        assertEquals("意见上传成功!", toast());
    }

    @Test
    public void settingsLeadToContactUsToo() {
        registerUser("13800000262", "abc123");
        logIn("13800000262", "abc123");
        SetActivity set = launch(SetActivity.class);
        click(set, R.id.ll_connect);
        follow(set, ContactUsActivity.class);
    }

    @Test
    public void feedbackWithAnExpiredSessionIsNotTakenAndLogsOut() {
        registerUser("13800000263", "abc123");
        logIn("13800000263", "abc123");
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        // The reset comes after the screen is launched, so only the send itself meets the unknown
        // session.
        Backend.reset();  // the server forgets every session
        type(feedback, R.id.ed_content, "你好");
        click(feedback, R.id.next_tv);
        // An empty UserInfo.sessionId is how the test sees the logout.
        waitUntil(() -> UserInfo.sessionId.isEmpty());
        assertFalse(feedback.isFinishing());
        assertFalse("意见上传成功!".equals(toast()));
    }
}
