/*
 * Exercises the main screen: its four tabs, each showing one fragment in the content frame with
 * its own tab selected; the "target" intent extra that picks the starting tab; and the side
 * drawer's entries with the gates behind them. Users are set up through the backend API, and
 * UserInfo's static fields carry the logged-in state between the app and the assertions. The
 * trade-password entry is walked through its three gates in order: real name, bank card, then
 * trade password. Helpers count pending requests, refetch user state, move the drawer by hand and
 * check which fragment is visible.
 */
package com.zennolio.anganglicai;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.home.NewHomeFragment;
import com.zennolio.anganglicai.invest.NewInvestFragment;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.ChangePwdActivity;
import com.zennolio.anganglicai.mine.ContactUsActivity;
import com.zennolio.anganglicai.mine.NewMineFragment;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SetChangeLoginPwdAcitivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;
import com.zennolio.anganglicai.shop.AddAddressActivity;
import com.zennolio.anganglicai.shop.DiscoverFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the main screen's tabs, the tab chosen by the "target" extra, the side drawer's entries with their gates, logout. */
public class J02MainScreenTest extends AppTestBase {

    /**
     * Tab containers in the order home, invest, shop, mine; assertShown expects exactly the given
     * one to be selected.
     */
    private static final int[] TABS = {R.id.tab_home_ll, R.id.tab_invest_ll, R.id.tab_shop_ll, R.id.tab_mine_ll};

    @Test
    public void tabsSwitchAndTheDrawerOpensItsScreensAndLogsOut() {
        registerVerifiedUser("13800000001", "abc123");
        logIn("13800000001", "abc123");
        MainActivity main = mainScreen(null);
        waitUntil(() -> "10.00%".equals(text(main, R.id.text_rate1)));
        assertShown(main, NewHomeFragment.class, R.id.tab_home_ll);
        click(main, R.id.tab_invest_ll);
        assertShown(main, NewInvestFragment.class, R.id.tab_invest_ll);
        click(main, R.id.tab_shop_ll);
        assertShown(main, DiscoverFragment.class, R.id.tab_shop_ll);
        click(main, R.id.tab_mine_ll);
        assertShown(main, NewMineFragment.class, R.id.tab_mine_ll);
        waitUntil(() -> "13800000001".equals(text(main, R.id.text_phone)));
        assertEquals("V1.1.2", text(main, R.id.versionName));

        click(main, R.id.bt_set);
        DrawerLayout drawer = main.findViewById(R.id.id_menu);
        View menu = main.findViewById(R.id.ll_slide);
        // Robolectric draws no frames, so the drawer only reaches its open state once slide has
        // stepped its scroll.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(menu));
        click(main, R.id.ll_address);
        follow(main, AddAddressActivity.class);
        click(main, R.id.ll_change_login_pwd);
        follow(main, SetChangeLoginPwdAcitivity.class);
        click(main, R.id.ll_change_buy_pwd);
        follow(main, ChangePwdActivity.class);
        click(main, R.id.ll_connect);
        follow(main, ContactUsActivity.class);
        click(main, R.id.ll_realname);  // verified already: nothing to open
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main, R.id.text_tuichu);
        follow(main, RegisterLoginActivity.class);
        slide(drawer);
        assertFalse(drawer.isDrawerVisible(menu));
        // Logout clears the session id and the stored user id to empty strings, not to null.
        assertEquals("", UserInfo.sessionId);
        assertEquals("", main.getSharedPreferences("UserInfo", Activity.MODE_PRIVATE).getString("id", null));
        assertFalse(UserInfo.isTradePwdAdded());  // the next user starts without the last one's trade password and bonus
        assertEquals("", UserInfo.bonus2);

        // Logging in again restores the trade password flag, so doAfterLogout can then be checked
        // clearing it and the bonus by itself.
        logIn("13800000001", "abc123");
        assertTrue(UserInfo.isTradePwdAdded());
        UserInfo.doAfterLogout(main);
        assertFalse(UserInfo.isTradePwdAdded());
        assertEquals("", UserInfo.bonus2);
    }

    @Test
    public void targetExtraOpensAndHighlightsThatTab() {
        String[] targets = {"invest", "shop", "mine"};
        Class<?>[] shown = {NewInvestFragment.class, DiscoverFragment.class, NewMineFragment.class};
        // targets[i] pairs with TABS[i + 1] because index 0 is the home tab, which none of these
        // target values selects.
        for (int i = 0; i < targets.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("target", targets[i]);
            assertShown(launch(MainActivity.class, intent), shown[i], TABS[i + 1]);
        }
    }

    @Test
    public void recreatedMainScreenShowsOneTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(J02MainScreenTest::answered);
        main.recreate();
        assertShown(main.get(), NewHomeFragment.class, R.id.tab_home_ll);
        click(main.get(), R.id.tab_mine_ll);
        waitUntil(J02MainScreenTest::answered);
        // Recreating after the mine tab was chosen still comes back on home, with exactly one
        // visible fragment.
        main.recreate();
        assertShown(main.get(), NewHomeFragment.class, R.id.tab_home_ll);
    }

    @Test
    public void tradePasswordEntryLeadsToTheMissingStep() {
        // The account starts with no real name, card or trade password, as the first toast shows;
        // sid authorises the API calls that clear each gate.
        String sid = registerUser("13800000002", "abc123");
        logIn("13800000002", "abc123");
        MainActivity main = mainWithUserInfo();
        click(main, R.id.ll_realname);
        follow(main, RealNameActivity.class);
        click(main, R.id.ll_change_buy_pwd);
        follow(main, RealNameActivity.class);
        assertEquals("您尚未实名认证!", toast());

        api("c1_realname_auth", "sessionid", sid, "realname", "李四", "idcard", "110101199003071234");
        main = mainWithUserInfo();
        click(main, R.id.ll_change_buy_pwd);
        follow(main, BindCardActivity.class);
        assertEquals("您尚未绑定银行卡!", toast());

        // Binding a card needs an SMS code, which the backend exposes through smsCode after it is
        // sent with ctype 13.
        api("c1_send_mobcode", "mobile", "13800000002", "ctype", "13");
        api("v151_bind_card", "sessionid", sid, "reserved_mobile", "13800000002", "validcode",
                server.Backend.smsCode("13800000002"), "cardno", "6222021234567890123");
        main = mainWithUserInfo();
        click(main, R.id.ll_change_buy_pwd);
        follow(main, SetTradepwdActivity.class);
        assertEquals("您未设置交易密码!", toast());
    }

    /** A main screen whose start has fetched the user's state again (as it does for a kept session). */
    /** Whether every request sent so far has been answered (the tabs' answers land before the screen is rebuilt). */
    private static boolean answered() {
        int[] pending = {0};
        // The filter compares the old count with zero, which it is never below, so it returns
        // false for each request. Nothing is cancelled, and the count ends at the number of
        // requests the queue still holds: two in flight gives 2.
        CCApp.getHttpQueues().cancelAll(request -> pending[0]++ < 0);
        return pending[0] == 0;
    }

    /**
     * Nulls UserInfo.binding before launching and waits until the start's fetch fills it again, so
     * the clicks that follow see the server's current gates.
     */
    private static MainActivity mainWithUserInfo() {
        UserInfo.binding = null;
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> UserInfo.binding != null);
        return main;
    }

    /** Moves the drawer as drawn frames would (Robolectric draws none). */
    private static void slide(DrawerLayout drawer) {
        // Forty steps of 16 ms, about 640 ms in all, each advancing the drawer's scroll through
        // computeScroll.
        for (int i = 0; i < 40; i++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    private static void assertShown(MainActivity main, Class<?> type, int tab) {
        List<String> visible = new ArrayList<>();
        for (Fragment f : main.getFragmentManager().getFragments()) {
            // Only fragments in the content frame that are not hidden count; fragments anywhere
            // else are ignored.
            if (f.getId() == R.id.content_fl && !f.isHidden()) visible.add(f.getClass().getSimpleName());
        }
        // Comparing the list's text with "[Name]" demands exactly one visible fragment, so a
        // duplicate such as "[NewHomeFragment, NewHomeFragment]" fails.
        assertEquals("[" + type.getSimpleName() + "]", visible.toString());
        // Each tab must be selected exactly when it is the expected one.
        for (int id : TABS) assertEquals(id == tab, main.findViewById(id).isSelected());
    }
}
