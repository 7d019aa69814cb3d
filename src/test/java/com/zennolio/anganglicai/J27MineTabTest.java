/*
 * Exercises the mine tab of the main screen and the older MineFragment against the test backend. A
 * user is built up through api calls such as real name, card binding and purchases. The tab is
 * then pulled to refresh, and the test waits for the shown figures or UserInfo fields before
 * checking. Each entry is tapped through opens, which compares the next started screen and, for
 * gated entries, the toast. This shows which step is still missing: login, real name, card, trade
 * password or card branch. Other tests recreate the hosting screen and host the older fragment in
 * a bare Activity.
 */
package com.zennolio.anganglicai;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.CustomerActivity;
import com.zennolio.anganglicai.mine.InvestRecordActivity;
import com.zennolio.anganglicai.mine.MessageCenterActivity;
import com.zennolio.anganglicai.mine.MineFragment;
import com.zennolio.anganglicai.mine.MoneyRecordActivity;
import com.zennolio.anganglicai.mine.MyBankCardActivity;
import com.zennolio.anganglicai.mine.MyReturnMoneyActivity;
import com.zennolio.anganglicai.mine.NewMineFragment;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SaleCardsActivity;
import com.zennolio.anganglicai.mine.SetActivity;
import com.zennolio.anganglicai.mine.SetBankInfoActivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;
import com.zennolio.anganglicai.mine.TakeInActivity;
import com.zennolio.anganglicai.mine.TakeOutActivity;
import com.zennolio.anganglicai.mine.TotalAssetsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: the mine tab shows my assets or the login row, refreshes on a pull, and each entry opens its screen through its gates. */
public class J27MineTabTest extends AppTestBase {

    /**
     * Builds the main screen with mainScreen(null) and then taps the mine tab. Callers look up the
     * fragment's view afterwards with tab.
     */
    static MainActivity mineTab() {
        MainActivity main = mainScreen(null);
        click(main, R.id.tab_mine_ll);
        return main;
    }

    /**
     * Searches only the platform FragmentManager (android.app.Fragment), not the support one. It
     * returns the view of the first fragment of the given type and fails the test when there is
     * none.
     */
    static View tab(Activity a, Class<?> type) {
        for (Fragment f : a.getFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(View v, int id) {
        return J23CouponsTest.text(v, id);
    }

    /** Taps the view and checks that it started the given screen (and, when given, showed the toast). */
    static void opens(Activity a, View root, int id, Class<?> screen, String toast) {
        click(root.findViewById(id));
        // Only the component class name is compared, so extras on the started intent are not
        // checked.
        assertEquals(screen.getName(), nextStarted(a).getComponent().getClassName());
        if (toast != null) assertEquals(toast, toast());
    }

    @Test
    public void myAssetsShowAndAPullReloadsThem() throws Exception {
        String sid = registerVerifiedUser("13800000271", "abc123");
        J23CouponsTest.buyWithCoupons(sid, "13800000271", "", "");  // 2000 in, 1000 invested for 90 days
        logIn("13800000271", "abc123");
        MainActivity main = mineTab();
        View mine = tab(main, NewMineFragment.class);
        // The total 2,019.73 is the 1,000.00 balance plus the 1,000.00 accumulated figure plus
        // 19.73. It is awaited because the tab fills in after its asynchronous load, and the other
        // fields are read only after it arrives.
        waitUntil(() -> "2,019.73".equals(text(mine, R.id.text_amount2)));
        assertEquals(View.GONE, mine.findViewById(R.id.rl_login).getVisibility());
        assertEquals("1,000.00", text(mine, R.id.text_balance));
        assertEquals("1,000.00", text(mine, R.id.text_accumulative));
        assertEquals("3张可用", text(mine, R.id.text_coupons));
        assertEquals("13800000271", text(main, R.id.text_phone));
        assertEquals("张**", text(main, R.id.realname));

        // The extra 500 purchase is made on the server only. The pull refresh makes the tab fetch
        // it: balance 1,000 to 500 and accumulative 1,000 to 1,500.
        api("c3_buy", "sessionid", sid, "debtid", "1002", "amount", "500");
        refresh(mine.findViewById(R.id.refreshLayout));
        waitUntil(() -> "500.00".equals(text(mine, R.id.text_balance)));
        assertEquals("1,500.00", text(mine, R.id.text_accumulative));

        click(mine.findViewById(R.id.bt_set));
        DrawerLayout drawer = main.findViewById(R.id.id_menu);
        for (int i = 0; i < 20; i++) {  // the slide-in runs on frames: move the clock, step the animation
            idle(50);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.ll_slide)));
        opens(main, mine, R.id.text_amount2, TotalAssetsActivity.class, null);
        opens(main, mine, R.id.ll_touzi, InvestRecordActivity.class, null);
        opens(main, mine, R.id.ll_jiaoyi, MoneyRecordActivity.class, null);
        opens(main, mine, R.id.ll_bank, MyBankCardActivity.class, null);
        opens(main, mine, R.id.ll_card, SaleCardsActivity.class, null);
        opens(main, mine, R.id.ll_kefu, CustomerActivity.class, null);
        opens(main, mine, R.id.text_chongzhi, TakeInActivity.class, null);
        // the card's branch is not filled yet: withdrawing asks for it first
        opens(main, mine, R.id.text_tixian, SetBankInfoActivity.class, null);
        // The branch is filled on the server. The refresh and the wait on UserInfo.modify bring it
        // to the client before the next withdrawal tap.
        api("c2_modify_card_bankinfo", "sessionid", sid, "prov", "浙江省", "city", "杭州市", "bank", "中国工商银行", "branch", "中国工商银行杭州萧山支行");
        refresh(mine.findViewById(R.id.refreshLayout));
        waitUntil(() -> "1".equals(UserInfo.modify));
        // no card change waits for review: the withdrawal opens
        opens(main, mine, R.id.text_tixian, TakeOutActivity.class, null);
    }

    @Test
    public void loggedOutTheTabShowsTheLoginRowAndEveryEntryAsksToLogIn() throws Exception {
        MainActivity main = mainScreen("mine");
        View mine = tab(main, NewMineFragment.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_login).getVisibility());
        // Logged out, the balance block is INVISIBLE, so it keeps its space, while the total is
        // GONE.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.ll_balance).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.text_amount2).getVisibility());
        // A pull while logged out must still end with refreshing off and the login row still
        // shown.
        refresh(mine.findViewById(R.id.refreshLayout));
        idle(1000);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_login).getVisibility());
        assertTrue(!((SwipeRefreshLayout) mine.findViewById(R.id.refreshLayout)).isRefreshing());

        opens(main, mine, R.id.bt_login, RegisterLoginActivity.class, null);
        // Every listed entry, settings and messages included, opens login together with the
        // not-logged-in toast. Only bt_login opens it without a toast.
        for (int id : new int[]{R.id.bt_set, R.id.text_tixian, R.id.text_chongzhi, R.id.ll_touzi, R.id.ll_jiaoyi, R.id.ll_bank, R.id.ll_card, R.id.ll_kefu, R.id.img_message}) {
            opens(main, mine, id, RegisterLoginActivity.class, "您尚未登录!");
        }
    }

    @Test
    public void theMineTabOutlivesTheScreenBeingRecreated() {
        // A 1000 top-up gives the total the re-created tab is expected to show.
        topUp(registerVerifiedUser("13800000274", "abc123"), "1000");
        logIn("13800000274", "abc123");
        // The permission is granted before the screen is built, so its setup runs with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("target", "mine")).setup();
        CCApp.getHttpQueues().cancelAll(request -> true);  // only the re-created screen's answers are looked at
        c.recreate();  // a rotation: the main screen makes its tabs again
        MainActivity main = c.get();
        // After recreate the manager holds freshly made fragments. Any NewMineFragment among them
        // must reach the 1,000.00 total from its own requests, since the earlier ones were
        // cancelled.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof NewMineFragment) waitUntil(() -> "1,000.00".equals(text(f.getView(), R.id.text_amount2)));
        }
        assertEquals("13800000274", text(main, R.id.text_phone));
    }

    @Test
    public void moneyEntriesSendToTheStepStillMissing() throws Exception {
        // Registered without verification, so the user starts with no real name, no card and no
        // trade password.
        String sid = registerUser("13800000272", "abc123");
        logIn("13800000272", "abc123");
        MainActivity main = mineTab();
        View mine = tab(main, NewMineFragment.class);
        // The coupon count is awaited as a sign that the tab has loaded before the gates are
        // tried.
        waitUntil(() -> "3张可用".equals(text(mine, R.id.text_coupons)));
        opens(main, mine, R.id.text_chongzhi, RealNameActivity.class, "您尚未实名认证!");
        opens(main, mine, R.id.text_tixian, RealNameActivity.class, "您尚未实名认证!");

        // Real name is set through the api. After the refresh, UserInfo.realname is awaited in its
        // masked form.
        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        refresh(mine.findViewById(R.id.refreshLayout));
        waitUntil(() -> "张**".equals(UserInfo.realname));
        opens(main, mine, R.id.text_chongzhi, BindCardActivity.class, "您尚未绑定银行卡!");
        opens(main, mine, R.id.text_tixian, BindCardActivity.class, "您尚未绑定银行卡!");

        // Binding needs an SMS code, so one is requested with ctype 13, read back with
        // Backend.smsCode and sent with the card number.
        api("c1_send_mobcode", "mobile", "13800000272", "ctype", "13");
        api("v151_bind_card", "sessionid", sid, "reserved_mobile", "13800000272", "validcode", server.Backend.smsCode("13800000272"), "cardno", "6222021234567890123");
        refresh(mine.findViewById(R.id.refreshLayout));
        waitUntil(() -> "1".equals(UserInfo.binding));
        // With real name and card in place, the remaining gate is the trade password.
        opens(main, mine, R.id.text_chongzhi, SetTradepwdActivity.class, "您未设置交易密码!");
        opens(main, mine, R.id.text_tixian, SetTradepwdActivity.class, "您未设置交易密码!");
    }

    @Test
    public void theOlderMineFragmentWorksWhenHosted() {
        // A bare Activity hosts MineFragment through commitNow, so its view exists at once. Nobody
        // is logged in yet.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        View mine = tab(host, MineFragment.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.bt_login).getVisibility());
        assertEquals("0个红包可用", text(mine, R.id.text_red));
        opens(host, mine, R.id.bt_login, RegisterLoginActivity.class, null);
        opens(host, mine, R.id.message_ll, RegisterLoginActivity.class, "您尚未登录!");

        String sid = registerVerifiedUser("13800000273", "abc123");
        J23CouponsTest.buyWithCoupons(sid, "13800000273", "", "");
        logIn("13800000273", "abc123");
        // A fresh host and fragment are made after logging in, so the fragment loads with the new
        // session instead of the logged-out state.
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        again.getFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        View in = tab(again, MineFragment.class);
        // the figures come from three answers: wait for each
        waitUntil(() -> text(in, R.id.heihei).equals("2,019.73") && text(in, R.id.text_red).startsWith("3")
                && text(in, R.id.text_wait).equals("1,000.00") && text(in, R.id.text_balance).equals("1,000.00"));
        assertEquals("- 总资产(元) -", text(in, R.id.text_title));
        opens(again, in, R.id.set_ll, SetActivity.class, null);
        opens(again, in, R.id.message_ll, MessageCenterActivity.class, null);
        opens(again, in, R.id.sale_cards_ll, SaleCardsActivity.class, null);
        opens(again, in, R.id.ll_return, MyReturnMoneyActivity.class, null);
        opens(again, in, R.id.other_ll, CustomerActivity.class, null);
        opens(again, in, R.id.chongzhi, TakeInActivity.class, null);
    }
}
