/*
 * Tests withdrawal: the full path from the mine tab's button to the success page with the balance
 * debited, the amount and trade-password rules, and the order in which missing setup blocks a
 * withdrawal. Each test prepares the account through the API (registration, top-up and card branch
 * details) before logging in and opening the UI. mineTab opens the main screen on the mine tab and
 * waits until its withdraw view exists. The gates test opens a fresh tab after each API change so
 * the tab reads the updated account.
 */
package com.zennolio.anganglicai;


import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.TakeOutActivity;
import com.zennolio.anganglicai.mine.TakeOutSucActivity;

import org.junit.Test;


import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J18: withdraw from the mine tab through its gates to the success page. */
public class J18WithdrawTest extends AppTestBase {

    private static final String MOBILE = "13800001818";

    private static MainActivity mineTab() {
        MainActivity main = mainScreen("mine");
        // The withdraw view exists only once the tab has loaded, so taps must wait for it.
        waitUntil(() -> main.findViewById(R.id.text_tixian) != null);
        return main;
    }

    @Test
    public void withdrawFromTheMineTab() throws Exception {
        String sid = registerVerifiedUser(MOBILE, "abc123");
        topUp(sid, "500");
        // The branch details are filled here; the gates test shows that a card without them is
        // sent to SetBankInfoActivity.
        api("c2_modify_card_bankinfo", "sessionid", sid, "prov", "浙江省", "city", "杭州市", "bank", "中国工商银行", "branch", "中国工商银行杭州萧山支行");
        logIn(MOBILE, "abc123");

        MainActivity main = mineTab();
        click(main, R.id.text_tixian);
        TakeOutActivity out = follow(main, TakeOutActivity.class);
        // The card tail comes from a request, so the test waits for it.
        waitUntil(() -> !text(out, R.id.text_weihao).isEmpty());
        assertEquals("500.00元", text(out, R.id.text_balance));
        assertEquals("中国工商银行", text(out, R.id.text_name));
        assertEquals("尾号 0123", text(out, R.id.text_weihao));
        type(out, R.id.ed_money, "150");
        // The withdrawal succeeds with 123456, which is the trade password the verified user
        // holds.
        type(out, R.id.ed_pwd, "123456");
        click(out, R.id.queren);
        waitUntil(() -> "恭喜提现成功".equals(toast()));
        TakeOutSucActivity suc = follow(out, TakeOutSucActivity.class);
        assertEquals("¥ 150.00", text(suc, R.id.text_amount));
        assertEquals("中国工商银行 尾号 0123", text(suc, R.id.text_bankcard));
        // 500 minus 150 leaves 350.00, and exactly one withdrawal is recorded.
        assertEquals("350.00", api("c1_get_userinfo", "sessionid", sid).getString("balance2"));
        assertEquals(1, api("c1_get_withdraws", "sessionid", sid, "pn", "1", "size", "50").getJSONArray("list").length());
    }

    @Test
    public void amountAndTradePasswordRules() throws Exception {
        String sid = registerVerifiedUser(MOBILE, "abc123");
        topUp(sid, "200");
        api("c2_modify_card_bankinfo", "sessionid", sid, "prov", "浙江省", "city", "杭州市", "bank", "中国工商银行", "branch", "中国工商银行杭州萧山支行");
        logIn(MOBILE, "abc123");
        TakeOutActivity out = launch(TakeOutActivity.class);
        click(out, R.id.queren);
        assertEquals("提现金额不能为空!", toast());
        type(out, R.id.ed_money, ".");
        click(out, R.id.queren);
        // Both a lone dot and 99.99 get the over-100 message at once, before any request.
        assertEquals("提现金额需大于100元!", toast());
        type(out, R.id.ed_money, "99.99");
        click(out, R.id.queren);
        assertEquals("提现金额需大于100元!", toast());

        click(out, R.id.text_all);
        // The all button fills the field with the whole balance, 200.00.
        assertEquals("200.00", text(out, R.id.ed_money));
        type(out, R.id.ed_pwd, "654321");
        click(out, R.id.queren);
        // A wrong trade password is refused by the backend, so its toast is waited for.
        waitUntil(() -> "交易密码错误".equals(toast()));
        type(out, R.id.ed_money, "200.01");
        type(out, R.id.ed_pwd, "123456");
        click(out, R.id.queren);
        // 200.01 passes the app's checks but exceeds the 200.00 balance; the backend refuses it
        // and the balance stays unchanged.
        waitUntil(() -> "账户余额不足".equals(toast()));
        assertFalse(out.isFinishing());
        assertEquals("200.00", api("c1_get_userinfo", "sessionid", sid).getString("balance2"));
    }

    @Test
    public void gatesSendToWhatIsMissingFirst() {
        String sid = registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        MainActivity main = mineTab();
        // "***" marks the loaded info of an unverified user, so the tap meets the first gate.
        waitUntil(() -> "***".equals(UserInfo.realname));
        click(main, R.id.text_tixian);
        assertEquals("您尚未实名认证!", toast());
        // Real-name verification is the first gate.
        assertEquals("com.zennolio.anganglicai.mine.RealNameActivity", nextStarted(main).getComponent().getClassName());

        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        api("c1_send_mobcode", "mobile", MOBILE, "ctype", "13");
        api("v151_bind_card", "sessionid", sid, "reserved_mobile", MOBILE, "validcode", Backend.smsCode(MOBILE), "cardno", "6222021234567890123");
        MainActivity again = mineTab();
        // The new tab reloads the account; binding reading "1" confirms the card is known before
        // the tap.
        waitUntil(() -> "1".equals(UserInfo.binding));
        click(again, R.id.text_tixian);
        assertEquals("您未设置交易密码!", toast());
        // With a card but no trade password, the second gate opens the setter.
        assertEquals("com.zennolio.anganglicai.mine.SetTradepwdActivity", nextStarted(again).getComponent().getClassName());

        api("c3_set_tradepwd", "sessionid", sid, "tradepwd", "123456");
        MainActivity third = mineTab();
        // A non-empty UserInfo.tradepwd shows the refreshed info holds the new password.
        waitUntil(() -> !UserInfo.tradepwd.isEmpty());
        click(third, R.id.text_tixian);  // no branch on file yet
        // The last gate sends the user to fill in the card's branch details.
        assertEquals("com.zennolio.anganglicai.mine.SetBankInfoActivity", nextStarted(third).getComponent().getClassName());
    }
}
