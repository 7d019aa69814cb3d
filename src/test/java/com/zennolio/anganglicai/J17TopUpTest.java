/*
 * Tests topping up the balance from TakeInActivity through three gateways: LianLian (the default),
 * Fuiou, and Reapal with its SMS confirmation screen. The static paid flags on FyPay,
 * MobileSecurePayer and Backend decide whether a payment goes through. The two SDK flags are reset
 * in finally blocks because they are static and would otherwise leak into later tests. openTopUp
 * stores the session id in sid for balance(), which reads balance2 from the backend to show what
 * was actually credited. The Fuiou test shows that the balance rises only when the gateway's
 * notice reaches the backend, not when the app reports success.
 */
package com.zennolio.anganglicai;

import com.fuiou.pay.FyPay;
import com.fuiou.pay.util.AppConfig;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.mine.ConfirRechargeReapalNewActivity;
import com.zennolio.anganglicai.mine.TakeInActivity;
import com.zennolio.anganglicai.mine.TakeInSucActivity;
import com.zennolio.anganglicai.mine.TakeInVerifyActivity;
import com.zennolio.anganglicai.utils.MobileSecurePayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** J17: top up by LianLian, Fuiou or Reapal; each gateway answers unpaid unless a test pays. */
public class J17TopUpTest extends AppTestBase {

    private static final String MOBILE = "13800001717";

    /**
     * Set by openTopUp; the no-card test uses a local of the same name instead.
     */
    private String sid;

    private ActivityController<TakeInActivity> openTopUp() {
        sid = registerVerifiedUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        ActivityController<TakeInActivity> c = Robolectric.buildActivity(TakeInActivity.class).setup();
        // The limit text is filled after a request, which marks the screen as loaded.
        waitUntil(() -> !text(c.get(), R.id.text_xiane).isEmpty());
        return c;
    }

    private String balance() {
        return api("c1_get_userinfo", "sessionid", sid).optString("balance2");
    }

    /** The user goes through the gateway's own screen and comes back to the top-up screen. */
    private static void backFromGateway(ActivityController<TakeInActivity> c) {
        // Runs the whole pause-to-resume sequence, so the screen's return callbacks fire as they
        // do after another screen covered it.
        c.pause().stop().restart().start().resume();
    }

    @Test
    public void topUpByFuiouCreditsTheBalanceOnTheGatewayNotice() throws Exception {
        ActivityController<TakeInActivity> c = openTopUp();
        TakeInActivity in = c.get();
        assertEquals("中国工商银行", text(in, R.id.text_name));
        assertEquals("尾号 0123", text(in, R.id.text_weihao));
        // The card's limits of 50000 and 200000 are shown in units of ten thousand, as 5.00 and
        // 20.00.
        assertEquals("限额说明: 5.00万/笔,20.00万/日", text(in, R.id.text_xiane));
        assertEquals("0.00元", text(in, R.id.text_balance));

        FyPay.paid = true;
        try {
            click(in, R.id.rl_fuyou);
            type(in, R.id.ed_amount, "200");
            click(in, R.id.take_in_tv);
            // Stored SDK data shows the payment was handed to Fuiou before the return is
            // simulated.
            waitUntil(() -> !AppConfig.getData(in, "sdk_data").isEmpty());
            backFromGateway(c);
        } finally {
            FyPay.paid = false;
        }
        assertEquals("充值成功", toast());
        TakeInSucActivity suc = follow(in, TakeInSucActivity.class);
        assertEquals("¥ 200", text(suc, R.id.text_amount));
        assertEquals("中国工商银行 尾号 0123", text(suc, R.id.text_bankcard));

        assertEquals("0.00", balance());  // credited only when the gateway tells the backend
        // The order id saved for Fuiou builds the notify request the gateway would send.
        String order = AppConfig.getData(in, "mchnt_order_id");
        URL notice = new URL(CCApp.weburl + "/notify?order_no=" + order);
        // With Backend.paid set, the notice is answered SUCCESS and the 200 is credited as 200.00.
        Backend.paid = true;
        assertEquals("SUCCESS", new String(notice.openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals("200.00", balance());
    }

    @Test
    public void withoutACardTheScreenStaysAndTheBackendAsksForOne() {
        String sid = registerUser(MOBILE, "abc123");
        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        logIn(MOBILE, "abc123");
        TakeInActivity in = launch(TakeInActivity.class);
        type(in, R.id.ed_amount, "100");
        click(in, R.id.take_in_tv);
        // This refusal comes from the backend, so it is waited for, and the screen stays open.
        waitUntil(() -> "请先绑定银行卡".equals(toast()));
        assertFalse(in.isFinishing());
    }

    @Test
    public void amountRulesAndTheGatewaysAnswers() {
        ActivityController<TakeInActivity> c = openTopUp();
        TakeInActivity in = c.get();
        click(in, R.id.take_in_tv);
        assertEquals("充值金额不能为空", toast());
        type(in, R.id.ed_amount, "49");
        click(in, R.id.take_in_tv);
        // Empty and below-minimum amounts are refused at once; 49 falls under the 50 minimum.
        assertEquals("充值金额50元起", toast());
        type(in, R.id.ed_amount, "60000");
        click(in, R.id.take_in_tv);
        // 60000 exceeds the 50000 single-payment limit; this refusal is waited for.
        waitUntil(() -> "超过单笔限额50000元".equals(toast()));

        type(in, R.id.ed_amount, "100");
        click(in, R.id.take_in_tv);  // LianLian, the default
        // Without MobileSecurePayer.paid, LianLian leaves the payment unfinished and the screen
        // open.
        waitUntil(() -> "支付未完成".equals(toast()));
        assertFalse(in.isFinishing());

        click(in, R.id.rl_fuyou);
        click(in, R.id.take_in_tv);
        // A non-empty rsp_code shows that Fuiou has answered; the return sequence then brings the
        // unpaid toast.
        waitUntil(() -> !AppConfig.getData(in, "rsp_code").isEmpty());
        backFromGateway(c);
        assertEquals("支付未完成", toast());
        assertEquals("0.00", balance());

        click(in, R.id.rl_lianlian);
        MobileSecurePayer.paid = true;
        try {
            click(in, R.id.take_in_tv);
            waitUntil(() -> "充值成功".equals(toast()) && in.isFinishing());  // LianLian paid: back to the account
        } finally {
            MobileSecurePayer.paid = false;
        }
    }

    @Test
    public void reapalConfirmsBySmsAndCreditsOnlyWhenTheBankPays() {
        ActivityController<TakeInActivity> c = openTopUp();
        click(c.get(), R.id.rl_rongbao);
        type(c.get(), R.id.ed_amount, "300");
        click(c.get(), R.id.take_in_tv);
        // Reapal opens a confirmation screen instead of going straight to a gateway.
        ConfirRechargeReapalNewActivity confirm = follow(c.get(), ConfirRechargeReapalNewActivity.class);

        type(confirm, R.id.phone_edt, "13900009999");
        click(confirm, R.id.get_code);
        // A phone number other than the account's is refused before any code is sent.
        assertEquals("银行预留手机号码错误", toast());
        type(confirm, R.id.phone_edt, MOBILE);
        type(confirm, R.id.code_edt, "123");
        click(confirm, R.id.complete_btn);
        // A three-digit code is refused for its format before anything is submitted.
        assertEquals("验证码格式错误", toast());

        click(confirm, R.id.get_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        type(confirm, R.id.code_edt, Backend.smsCode(MOBILE));
        click(confirm, R.id.complete_btn);
        // Without Backend.paid, the bank does not debit and nothing is credited.
        waitUntil(() -> "银行扣款未完成，充值未到账".equals(toast()));
        assertEquals("0.00", balance());

        idle(60000);  // the resend countdown
        click(confirm, R.id.get_code);  // a resend for the same order
        waitUntil(() -> "下发验证码成功".equals(toast()));
        type(confirm, R.id.code_edt, Backend.smsCode(MOBILE));
        Backend.paid = true;
        click(confirm, R.id.complete_btn);
        waitUntil(() -> "充值成功".equals(toast()));
        TakeInSucActivity suc = follow(confirm, TakeInSucActivity.class);
        assertEquals("¥ 300", text(suc, R.id.text_amount));
        assertEquals("300.00", balance());
        // The resend and the second submit reuse one order, so only one recharge is recorded.
        assertEquals(1, api("c1_get_recharges", "sessionid", sid, "pn", "1", "size", "50").optJSONArray("list").length());

        assertNotNull(launch(TakeInVerifyActivity.class).findViewById(R.id.complete_btn));
    }
}
