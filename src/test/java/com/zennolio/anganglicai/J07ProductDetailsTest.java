/*
 * Drives the product details screens under Robolectric against the test backend and checks what
 * they show and where their buy button leads. Each test first seeds the backend with users,
 * purchases or coupons through api calls and the shared helpers, then launches a screen and waits
 * for its asynchronous load before asserting. UserInfo is static state shared with the app. The
 * test logs in or reloads the user before clicking, so each buy check sees the state it needs.
 * details, gate and reloadUser bundle the launch-and-wait and click-and-check steps, and the
 * investing tests reuse details.
 */
package com.zennolio.anganglicai;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.invest.BidInfoActivity;
import com.zennolio.anganglicai.invest.BuyActivity;
import com.zennolio.anganglicai.invest.NewBidInfoActivity;
import com.zennolio.anganglicai.invest.PaymentPlanActivity;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.CeshiActivity;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;
import com.zennolio.anganglicai.utils.GetUserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Supplier;

import static com.zennolio.anganglicai.J06ProductListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts from the data the backend serves for products 1001 to 1005, plus whatever the
 * test itself adds through api calls.
 */
public class J07ProductDetailsTest extends AppTestBase {

    @Test
    public void detailsShowTheProductAndInvestOpensTheBuyScreen() {
        // Product 1002 starts with 25% sold, so 75000 of its 100000 remain before any purchase in
        // this document.
        NewBidInfoActivity info = details("1002");
        assertEquals("100000元", text(info, R.id.text_title));
        assertEquals("8.00%", text(info, R.id.text_rate));
        assertEquals("25%", text(info, R.id.text_progress));
        assertEquals("75000元", text(info, R.id.text_shengyu));
        assertEquals("车贷金融", text(info, R.id.text_leixin));
        assertEquals(View.VISIBLE, info.findViewById(R.id.text_sole).getVisibility());
        assertEquals("按月付息,到期还本", text(info, R.id.text_huikuan));
        assertTrue(text(info, R.id.text_huikuan).startsWith(text(info, R.id.text_sole)));  // the badge names the same mode
        String page = shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(CCApp.weburl + "/debts/appshow/1002", page);
        J05WebPagesTest.page(page);
        View web = info.findViewById(R.id.webview);  // a key typed into the page reaches its key listener, as on a device
        // View has no public getter for its key listener, so reflection reads mOnKeyListener from
        // the private ListenerInfo holder and calls it the way a key press would.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        keys.onKey(web, KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(info.isFinishing());  // only back closes the details

        // Logging in after the screen is already open shows that the buy button reads the login
        // state at click time, not at launch.
        registerVerifiedUser("13800000071", "abc123");
        logIn("13800000071", "abc123");
        click(info, R.id.info_buy_tv);
        Intent buy = nextStarted(info);
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("1002", buy.getStringExtra("id"));
        assertEquals("1", buy.getStringExtra("type"));
    }

    @Test
    public void investChecksLoginRealNameCardAndTradePasswordInThatOrder() {
        NewBidInfoActivity info = details("1001");
        assertEquals("10.00%+2.00%", text(info, R.id.text_rate));
        assertEquals("消费贷", text(info, R.id.text_leixin));
        // Each gate click must be refused with the message for the first missing step, so the
        // steps below are fulfilled one at a time in the same order the screen checks them.
        gate(info, "您尚未登录!", RegisterLoginActivity.class);
        String m = "13800000072", sid = registerUser(m, "abc123");
        logIn(m, "abc123");
        gate(info, "您尚未实名认证!", RealNameActivity.class);
        // The backend is changed directly, so UserInfo stays stale until reloadUser fetches it
        // again and the field changes.
        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        reloadUser(() -> UserInfo.realname);
        gate(info, "您尚未绑定银行卡!", BindCardActivity.class);
        // A code must be sent to the mobile first so that Backend.smsCode returns one the bind
        // call accepts.
        api("c1_send_mobcode", "mobile", m, "ctype", "13");
        api("v151_bind_card", "sessionid", sid, "reserved_mobile", m, "validcode", server.Backend.smsCode(m), "cardno", "6222021234567890123");
        reloadUser(() -> UserInfo.binding);
        gate(info, "您未设置交易密码!", SetTradepwdActivity.class);
        api("c3_set_tradepwd", "sessionid", sid, "tradepwd", "123456");
        reloadUser(() -> UserInfo.tradepwd);
        click(info, R.id.info_buy_tv);
        assertEquals(BuyActivity.class.getName(), J03HomeTabTest.started(info));
    }

    @Test
    public void closedProductsCannotBeBought() {
        NewBidInfoActivity funded = details("1004");
        // A product in repayment labels its buy button with its state and makes it unclickable, so
        // a tap cannot start a purchase.
        assertEquals("回款中", text(funded, R.id.info_buy_tv));
        assertFalse(funded.findViewById(R.id.info_buy_tv).isClickable());
        assertEquals("100%", text(funded, R.id.text_progress));
        assertEquals("回款完成", text(details("1005"), R.id.info_buy_tv));
    }

    @Test
    public void olderDetailsShowRecordsRewardsAndThePaymentPlan() {
        // The first mobile buys 1000 and the second 3000, so product 1002 goes from 25000 to 29000
        // invested.
        for (String m : new String[]{"13800000073", "13800000074"}) {
            String sid = registerVerifiedUser(m, "abc123");
            topUp(sid, "5000");
            api("c3_buy", "sessionid", sid, "debtid", "1002", "amount", m.endsWith("3") ? "1000" : "3000");
        }
        BidInfoActivity bid = launch(BidInfoActivity.class, J03HomeTabTest.intent(BidInfoActivity.class)
                .putExtra("id", "1002").putExtra("num", 29));
        idle(100);  // a frame, so the vertical pager lays out its two pages
        waitUntil(() -> bid.findViewById(R.id.text_amount3) != null && "投资3000.00元".equals(text(bid, R.id.text_amount3)));
        assertEquals("车贷精选02", text(bid, R.id.bid_name_tv));
        assertEquals("8%", text(bid, R.id.interest_year));
        assertEquals("10.00万", text(bid, R.id.text_amount));
        // The start value is the amount still open: 100000 − 29000 = 71000, shown as 7.10万.
        assertEquals("7.10万", text(bid, R.id.text_start));
        assertEquals("138****0073", text(bid, R.id.text_num2));
        assertEquals("138****0074", text(bid, R.id.text_num3));
        click(bid, R.id.detials_record_tv);
        assertEquals(View.VISIBLE, bid.findViewById(R.id.detials_record_ll).getVisibility());
        RecyclerView records = bid.findViewById(R.id.bid_detials_record_rv);
        assertEquals(2, records.getAdapter().getItemCount());
        // The record list puts the later purchase, from the mobile ending 0074, in its first row.
        assertEquals("138****0074", J06ProductListTest.label(row(records, 0), R.id.text_phone));
        click(bid, R.id.info_payment_ll);
        // Product 1002 has no repayments yet, so the plan link only shows a toast; product 1004
        // below is in repayment and opens PaymentPlanActivity.
        assertEquals("暂无还款,敬请期待", toast());

        CeshiActivity ceshi = launch(CeshiActivity.class, J03HomeTabTest.intent(CeshiActivity.class)
                .putExtra("id", "1004").putExtra("num", 100));
        waitUntil(() -> "消费贷04".equals(text(ceshi, R.id.bid_name_tv)));
        assertEquals("回款中", text(ceshi, R.id.info_buy_tv));
        click(ceshi, R.id.info_payment_ll);
        PaymentPlanActivity plan = launch(PaymentPlanActivity.class, nextStarted(ceshi));
        waitUntil(() -> text(plan, R.id.return_title).length() > 0);
        assertEquals("消费贷04", text(plan, R.id.return_title));
        assertEquals("回款中", text(plan, R.id.return_state));
        assertEquals("80000.00", text(plan, R.id.return_amount));
        assertEquals("1117.81", text(plan, R.id.return_earn));
        assertEquals("81117.81", text(plan, R.id.return_all_amount));
        assertEquals("1/1", text(plan, R.id.return_num));
    }

    @Test
    public void olderDetailsReloadTheirFirstRecordsPageOnReturn() throws Exception {
        String sid = J20TotalAssetsTest.investor("13800000075");
        // Twelve purchases give one full first page of ten records and a second page of two.
        for (int i = 0; i < 12; i++) J20TotalAssetsTest.buy(sid, "1002", "100", false);
        ActivityController<CeshiActivity> c = Robolectric.buildActivity(CeshiActivity.class,
                J03HomeTabTest.intent(CeshiActivity.class).putExtra("id", "1002").putExtra("num", 0)).setup();
        CeshiActivity ceshi = c.get();
        RecyclerView records = ceshi.findViewById(R.id.bid_detials_record_rv);
        // Only after the first page has settled is the record tab opened and scrolled, so the
        // footer's request is for page 2.
        waitStill(() -> records(records) == 10);
        click(ceshi, R.id.detials_record_tv);
        records.scrollToPosition(10);  // the footer asks for page 2
        waitUntil(() -> records(records) == 12);

        c.pause().resume();  // back from the buy screen: page 1 again, not page 2 on top of the twelve
        waitStill(() -> records(records) == 10);
        click(ceshi, R.id.detials_record_tv);
        assertEquals("138****0075", J06ProductListTest.label(row(records, 0), R.id.text_phone));
        records.scrollToPosition(10);
        // The reload reset the paging as well as the list, so scrolling again fetches page 2 and
        // reaches twelve rather than duplicating it.
        waitUntil(() -> records(records) == 12);
    }

    @Test
    public void olderDetailsBuyEvenWhenTheDetailsFailedToLoad() {
        registerVerifiedUser("13800000076", "abc123");
        logIn("13800000076", "abc123");
        // With the backend stopped the details request fails. The finally block restarts it so
        // later tests find it running.
        server.Backend.stop();
        try {
            CeshiActivity ceshi = launch(CeshiActivity.class, J03HomeTabTest.intent(CeshiActivity.class).putExtra("id", "1002"));
            waitUntil(() -> "网络连接失败,请检查网络设置!".equals(toast()));
            // The buy button still works, because the product id comes from the launching intent,
            // not from the failed response.
            click(ceshi, R.id.info_buy_tv);
            Intent buy = nextStarted(ceshi);
            assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
            assertEquals("1002", buy.getStringExtra("id"));
        } finally {
            server.Backend.start();
        }
    }

    /**
     * Returns 0 while no adapter is set yet. Otherwise it counts the loaded records in the
     * adapter's data list, which does not include the load-more footer row that getItemCount can
     * include.
     */
    private static int records(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * Launches the newer details screen for a product id and returns it once the name field is
     * filled, which is the sign that the product response has been applied.
     */
    static NewBidInfoActivity details(String id) {
        NewBidInfoActivity info = launch(NewBidInfoActivity.class, J03HomeTabTest.intent(NewBidInfoActivity.class)
                .putExtra("id", id).putExtra("num", 0));
        waitUntil(() -> text(info, R.id.bid_name_tv).length() > 0);
        return info;
    }

    /**
     * Clicks buy once and expects both the given refusal toast and the given screen to be started
     * in its place.
     */
    private static void gate(NewBidInfoActivity info, String message, Class<?> screen) {
        click(info, R.id.info_buy_tv);
        assertEquals(message, toast());
        assertEquals(screen.getName(), J03HomeTabTest.started(info));
    }

    /** Fetches the user info again, as the main screen does, until the field changes. */
    private static void reloadUser(Supplier<String> field) {
        // The value is captured before the request so the wait can tell a fresh response from the
        // old one. The caller must first change the backend in a way that alters this field.
        String before = field.get();
        new GetUserInfo(RuntimeEnvironment.getApplication()).getUserInfo();
        waitUntil(() -> !before.equals(field.get()));
    }
}
