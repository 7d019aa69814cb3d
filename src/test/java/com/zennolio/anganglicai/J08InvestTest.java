/*
 * Walks a logged-in user with a balance through the buy screen: typing an amount, the coupons it
 * picks or is given from the pickers, the checks that stop a purchase, and the success and
 * low-balance paths. After each purchase the test asks the backend directly for balance, coupon
 * counts and the product's sold amount, so the assertions check what was charged and not only what
 * the screen shows. The buy screen is kept in an ActivityController because the pickers return to
 * it with a new intent; backWith replays that pause, new intent and resume order. The amount and
 * open helpers wait on fields they expect to be filled or refilled, because the screen's queries
 * answer asynchronously.
 */
package com.zennolio.anganglicai;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zennolio.anganglicai.dialog.BuyDialog;
import com.zennolio.anganglicai.dialog.YuEDialog;
import com.zennolio.anganglicai.invest.BuyActivity;
import com.zennolio.anganglicai.invest.BuySuccessActivity;
import com.zennolio.anganglicai.invest.NewBidInfoActivity;
import com.zennolio.anganglicai.invest.PrivilegeRatecouponActivity;
import com.zennolio.anganglicai.invest.PrivilegeRebateActivity;
import com.zennolio.anganglicai.mine.InvestRecordActivity;
import com.zennolio.anganglicai.mine.TakeInActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.zennolio.anganglicai.J06ProductListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J08InvestTest extends AppTestBase {

    @Test
    public void investWithTheBestCouponsAndSeeTheSuccessPage() {
        String sid = userWithBalance("13800000081", "5000");
        NewBidInfoActivity info = J07ProductDetailsTest.details("1002");
        click(info, R.id.info_buy_tv);
        // The details screen's intent is used as is, so the buy screen receives the same id and
        // type extras the details test checks.
        BuyActivity buy = open(Robolectric.buildActivity(BuyActivity.class, nextStarted(info)));
        assertEquals("车贷精选02", text(buy, R.id.text_title));
        assertEquals("75,000.00元", text(buy, R.id.text_shengyu));
        assertEquals("5,000.00元", text(buy, R.id.text_balance));
        // For 2000 the screen picks the 1% rate coupon and the 20 rebate by itself.
        amount(buy, "2000");
        assertEquals("1.0%加息券", text(buy, R.id.text_jiaxi));
        assertEquals("20元抵扣券", text(buy, R.id.text_dikou));
        // The payable amount is 2000 − 20 = 1980.
        assertEquals("1,980.00", text(buy, R.id.tx_shifu));
        assertEquals("44.38", text(buy, R.id.text_interest));  // 2000 at 8% + the 1% coupon for 90 days
        click(buy, R.id.buy_submit_tv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof BuyDialog && confirm.isShowing());
        // Confirming finishes the buy screen and starts the success screen, whose intent is
        // captured before anything else is launched.
        click(confirm.findViewById(R.id.dialog_next_tv));
        Intent done = nextStarted(buy);
        assertTrue(buy.isFinishing());

        BuySuccessActivity success = launch(BuySuccessActivity.class, done);
        assertEquals("¥ 2,000.00", text(success, R.id.text_amount));
        // Principal plus interest: 2000 + 44.38 = 2044.38.
        assertEquals("¥ 2,044.38", text(success, R.id.text_interest));
        assertEquals("20", text(success, R.id.text_integral));
        assertEquals("首投成功，你有八元现金可以提现哟~", text(success, R.id.text_sifangqian));
        // After 3000 ms of idle time the success message is expected to be hidden.
        idle(3000);
        assertEquals(View.INVISIBLE, success.findViewById(R.id.text_sifangqian).getVisibility());
        click(success, R.id.img_complete);
        assertEquals(InvestRecordActivity.class.getName(), J03HomeTabTest.started(success));

        JSONObject user = api("c1_get_userinfo", "sessionid", sid);
        // Only the payable amount is taken from the balance: 5000 − 1980 = 3020.
        assertEquals("3020.00", user.optString("balance2"));
        assertEquals("1", user.optString("rebateCount"));
        assertEquals("0", user.optString("ratecouponsCount"));
        // The amount sold grows by the full 2000, not the payable 1980: 25000 + 2000 = 27000.
        assertEquals("27000", api("c1_get_debt", "id", "1002").optString("inbox"));
        String buyid = api("c1_getOwnDebt", "sessionid", sid, "state", "10").optJSONObject("debt").optJSONArray("list").optJSONObject(0).optString("buyid");
        assertEquals(3, api("c1_get_user_plan", "sessionid", sid, "buyrecid", buyid).optJSONArray("list").length());
    }

    @Test
    public void pickersChangeOrDropTheCoupons() {
        String sid = userWithBalance("13800000082", "10000");
        ActivityController<BuyActivity> c = Robolectric.buildActivity(BuyActivity.class, buyIntent("1002"));
        BuyActivity buy = open(c);
        amount(buy, "6000");
        // For 6000 the screen picks the larger 50 rebate.
        assertEquals("50元抵扣券", text(buy, R.id.text_dikou));

        click(buy, R.id.ll_dikou);
        PrivilegeRebateActivity rebates = launch(PrivilegeRebateActivity.class, nextStarted(buy));
        RecyclerView list = rebates.findViewById(R.id.sale_cards_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Picking the first row swaps in the 20 rebate, so 6000 − 20 = 5980 is payable.
        click(row(list, 0));
        backWith(c, nextStarted(rebates));
        assertEquals("20元抵扣券", text(buy, R.id.text_dikou));
        assertEquals("5,980.00", text(buy, R.id.tx_shifu));
        click(buy, R.id.ll_dikou);
        rebates = launch(PrivilegeRebateActivity.class, nextStarted(buy));
        click(rebates, R.id.next_tv);  // 确定 keeps the rebate marked there
        backWith(c, nextStarted(rebates));
        assertEquals("20元抵扣券", text(buy, R.id.text_dikou));
        assertEquals("5,980.00", text(buy, R.id.tx_shifu));

        click(buy, R.id.ll_jiaxi);
        PrivilegeRatecouponActivity rates = launch(PrivilegeRatecouponActivity.class, nextStarted(buy));
        click(rates, R.id.next_tv);
        backWith(c, nextStarted(rates));
        assertEquals("1.0%加息券", text(buy, R.id.text_jiaxi));
        // With the coupon: 6000 × (8% + 1%) × 90 / 365 = 133.15.
        assertEquals("133.15", text(buy, R.id.text_interest));
        click(buy, R.id.ll_jiaxi);
        rates = launch(PrivilegeRatecouponActivity.class, nextStarted(buy));
        // Cancelling in the rate coupon picker removes the coupon, and interest falls to 6000 × 8%
        // × 90 / 365 = 118.36.
        click(rates, R.id.quxiao);
        backWith(c, nextStarted(rates));
        assertEquals("请选择加息券", text(buy, R.id.text_jiaxi));
        assertEquals("118.36", text(buy, R.id.text_interest));
        assertEquals(1, shadowOf((TextView) buy.findViewById(R.id.ed_num1)).getWatchers().size());  // one amount watcher after four returns

        click(buy, R.id.buy_submit_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_next_tv));
        nextStarted(buy);
        JSONObject user = api("c1_get_userinfo", "sessionid", sid);
        // 10000 − 5980 = 4020 confirms the 20 rebate was spent and the 50 rebate was not.
        assertEquals("4020.00", user.optString("balance2"));
        // The dropped rate coupon was not used, so it is still counted.
        assertEquals("1", user.optString("ratecouponsCount"));
        assertEquals("50", api("c2_get_rebates", "sessionid", sid, "state", "2").optJSONArray("list").optJSONObject(0).optString("amount"));
    }

    @Test
    public void amountChecksStopThePurchase() {
        String sid = userWithBalance("13800000083", "50000");
        // A second top-up brings the balance to 100000, which is enough for every check below
        // except the last.
        topUp(sid, "50000");
        BuyActivity buy = open(Robolectric.buildActivity(BuyActivity.class, buyIntent("1002")));
        // The checks run in this order: empty amount, below the minimum, above what remains (80000
        // > 75000), then the agreement box, which img_select toggles off here and back on below.
        click(buy, R.id.buy_submit_tv);
        assertEquals("投资金额不能为空!", toast());
        confirm(buy, "50");
        assertEquals("购买金额不能小于起投金额!", toast());
        confirm(buy, "80000");
        assertEquals("剩余可购买金额不足!", toast());
        click(buy, R.id.img_select);
        confirm(buy, "1000");
        assertEquals("请同意示例投资协议!", toast());
        click(buy, R.id.img_select);

        BuyActivity tail = open(Robolectric.buildActivity(BuyActivity.class, buyIntent("1003")));
        assertEquals("50.00元", text(tail, R.id.text_shengyu));
        // Product 1003 has only 50 left, so anything less than the whole remainder is refused.
        confirm(tail, "40");
        assertEquals("尾标需全额购买", toast());
        confirm(tail, "50");
        assertEquals(BuySuccessActivity.class.getName(), J03HomeTabTest.started(tail));
        // Buying the last 50 moves the product's state to 11.
        assertEquals("11", api("c1_get_debt", "id", "1003").optString("state"));

        // 100500 exceeds the 99950 left after the tail purchase, so instead of the confirm dialog
        // the balance dialog opens and leads to the top-up screen.
        amount(buy, "100500");
        click(buy, R.id.buy_submit_tv);
        Dialog low = ShadowDialog.getLatestDialog();
        assertTrue(low instanceof YuEDialog && low.isShowing());
        click(low.findViewById(R.id.dialog_next_tv));
        assertTrue(buy.isFinishing());
        assertEquals(TakeInActivity.class.getName(), J03HomeTabTest.started(buy));
        // The refused purchase charged nothing: 100000 − 50 = 99950.
        assertEquals("99950.00", api("c1_get_userinfo", "sessionid", sid).optString("balance2"));
    }

    /**
     * Registers a verified user, tops up through the API and logs in, so the app's UserInfo
     * matches the backend user before any screen opens.
     */
    private static String userWithBalance(String mobile, String amount) {
        String sid = registerVerifiedUser(mobile, "abc123");
        topUp(sid, amount);
        logIn(mobile, "abc123");
        return sid;
    }

    private static Intent buyIntent(String id) {
        return J03HomeTabTest.intent(BuyActivity.class).putExtra("id", id);
    }

    /**
     * Returns after both the balance and the product title are filled, since each comes from its
     * own response.
     */
    private static BuyActivity open(ActivityController<BuyActivity> c) {
        BuyActivity buy = c.setup().get();
        waitUntil(() -> text(buy, R.id.text_balance).length() > 0 && text(buy, R.id.text_title).length() > 0);
        return buy;
    }

    /** Types an amount and waits for the coupon queries to end in the payable amount. */
    private static void amount(BuyActivity buy, String amount) {
        // The payable field is cleared first. Otherwise the wait below could pass on the value
        // left by the previous amount before the new coupon queries answer.
        type(buy, R.id.tx_shifu, "");
        type(buy, R.id.ed_num1, amount);
        waitUntil(() -> !text(buy, R.id.tx_shifu).isEmpty());
    }

    private static void confirm(BuyActivity buy, String amount) {
        amount(buy, amount);
        click(buy, R.id.buy_submit_tv);
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming the dialog runs the screen's checks, so the toast they raise is left for the
        // caller to assert.
        assertTrue(d instanceof BuyDialog);
        click(d.findViewById(R.id.dialog_next_tv));
        assertFalse(d.isShowing());
    }

    /** A picker's choice reaching the singleTask buy screen, which comes back to the front. */
    private static void backWith(ActivityController<BuyActivity> c, Intent choice) {
        // The title is cleared while the screen is stopped, so the wait below passes only after
        // the reload that resume triggers has refilled it.
        c.pause().stop();
        type(c.get(), R.id.text_title, "");
        c.newIntent(choice).restart().resume();
        waitUntil(() -> text(c.get(), R.id.text_title).length() > 0);  // its reload on resume is in
    }
}
