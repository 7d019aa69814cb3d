/*
 * Walks the two-step phone change. The identity screen checks a name, an ID number and an SMS code
 * sent to the old number. The next screen takes the new number, its SMS code and a new login
 * password, after which the session is cleared and only the new number can log in. The second test
 * checks each refusal and launches the second screen directly, with the name and id extras the
 * first step passes on.
 */
package com.zennolio.anganglicai;

import android.content.Intent;

import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.mine.ChangePhoneNumActivity;
import com.zennolio.anganglicai.mine.ChangePhoneNumOneActivity;
import com.zennolio.anganglicai.mine.ChangePhoneNumTwoActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class J14ChangePhoneTest extends AppTestBase {

    private static final String OLD = "13900000014", NEW = "13900000114", ID = "110101199003071234";

    @Test
    public void checksIdentitySetsTheNewNumberAndTheUserLogsInWithIt() {
        registerVerifiedUser(OLD, "abc123");
        logIn(OLD, "abc123");
        SetActivity set = launch(SetActivity.class);
        click(set, R.id.ll_change_phone);
        ChangePhoneNumActivity one = follow(set, ChangePhoneNumActivity.class);
        assertEquals(OLD, text(one, R.id.text_mobile));
        type(one, R.id.ed_name, "张三");
        type(one, R.id.ed_id, ID);
        click(one, R.id.text_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        type(one, R.id.ed_code, Backend.smsCode(OLD));
        click(one, R.id.next_tv);
        // The identity screen finishes only when the backend accepts the name, ID and code, so the
        // success toast is read after that.
        waitUntil(one::isFinishing);
        assertEquals("身份认证成功", toast());
        ChangePhoneNumOneActivity two = follow(one, ChangePhoneNumOneActivity.class);
        type(two, R.id.ed_new_mobile, NEW);
        click(two, R.id.get_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        type(two, R.id.ed_code, Backend.smsCode(NEW));
        type(two, R.id.ed_pwd1, "new789");
        type(two, R.id.ed_pwd2, "new789");
        click(two, R.id.next_tv);
        waitUntil(two::isFinishing);
        assertEquals("更换手机号成功", toast());
        follow(two, RegisterLoginActivity.class);
        // Changing the number logs the user out: the session id is emptied and the login screen
        // opens.
        assertEquals("", UserInfo.sessionId);
        // The backend no longer knows the old number, while logging in with the new number and the
        // new password must succeed.
        assertEquals("该手机号未注册", api("c1_login", "mobile", OLD, "pwd", "abc123").optString("err"));
        logIn(NEW, "new789");
    }

    @Test
    public void refusesEmptyFieldsAWrongIdentityATakenNumberAndMismatchedPasswords() {
        registerVerifiedUser(OLD, "abc123");
        // NEW is registered beforehand so that requesting a code for it hits the
        // already-registered refusal.
        registerUser(NEW, "abc123");
        logIn(OLD, "abc123");
        ChangePhoneNumActivity one = launch(ChangePhoneNumActivity.class);
        // With name and ID empty, the code request is refused at once without contacting the
        // backend.
        click(one, R.id.text_code);
        assertEquals("填写信息不能为空!", toast());
        type(one, R.id.ed_name, "李四");
        type(one, R.id.ed_id, ID);
        click(one, R.id.text_code);
        // The name differs from the verified one, so this refusal comes back from the backend and
        // is waited for.
        waitUntil(() -> "身份信息不一致".equals(toast()));
        // No code has been typed yet, so next is refused with the same empty-field toast.
        click(one, R.id.next_tv);
        assertEquals("填写信息不能为空!", toast());

        // Launched with the name and id extras the identity step would supply, so that step can be
        // skipped.
        ChangePhoneNumOneActivity two = launch(ChangePhoneNumOneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneNumOneActivity.class).putExtra("name", "张三").putExtra("id", ID));
        click(two, R.id.get_code);
        assertEquals("手机号不能为空!", toast());
        type(two, R.id.ed_new_mobile, NEW);
        click(two, R.id.get_code);
        waitUntil(() -> "该手机号已注册".equals(toast()));
        // The code's value does not matter, because the password mismatch is refused at once and
        // the screen stays open.
        type(two, R.id.ed_code, "123456");
        type(two, R.id.ed_pwd1, "new789");
        type(two, R.id.ed_pwd2, "new788");
        click(two, R.id.next_tv);
        assertEquals("两次输入的密码不一致!", toast());
        assertFalse(two.isFinishing());
        // ChangePhoneNumTwoActivity is only required to open and stay open.
        assertFalse(launch(ChangePhoneNumTwoActivity.class).isFinishing());
    }
}
