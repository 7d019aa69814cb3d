/*
 * Robolectric tests of the fund-record screens, run against the local test backend. Each user is
 * set up through direct service calls, such as top-up, bank info and withdrawal, then logged in
 * before a screen is launched. The record activity's pager pages are found by the tags the pager
 * gives its fragments, and rows are read from the views each list has laid out. The paging test
 * reuses the coupons test's helpers to make a next page fail and then load on a footer tap. Every
 * Backend.stop is paired with a Backend.start in a finally block, so later tests find the backend
 * up.
 */
package com.zennolio.anganglicai;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zennolio.anganglicai.mine.MoneyRecordActivity;
import com.zennolio.anganglicai.mine.TakeInRecordActivity;
import com.zennolio.anganglicai.mine.TakeOutRecordActivity;
import com.zennolio.anganglicai.utils.Number1Utils;
import com.zennolio.anganglicai.utils.NumUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.Backend;

import static com.zennolio.anganglicai.J23CouponsTest.RETRY;
import static com.zennolio.anganglicai.J23CouponsTest.footer;
import static org.junit.Assert.assertEquals;

/** J19: fund records by tab, with paging; top-up and withdrawal lists. */
public class J19FundRecordsTest extends AppTestBase {

    private static final String MOBILE = "13800001919";

    /**
     * Leaves the account with exactly one top-up of 500 and one withdrawal of 150, which are the
     * only rows the record tests expect. The app session is opened last by logIn, and the returned
     * service session id serves only for further set-up calls.
     */
    private static String userWithTopUpAndWithdrawal() throws Exception {
        String sid = registerVerifiedUser(MOBILE, "abc123");
        topUp(sid, "500");
        api("c2_modify_card_bankinfo", "sessionid", sid, "prov", "浙江省", "city", "杭州市", "bank", "中国工商银行", "branch", "中国工商银行杭州萧山支行");
        api("c1_withdraw", "sessionid", sid, "amount", "150", "tradepwd", "123456");
        logIn(MOBILE, "abc123");
        return sid;
    }

    private static RecyclerView tab(MoneyRecordActivity a, int i) {
        // A fragment pager adapter tags each page "android:switcher:<pager id>:<position>", so
        // this finds page i only once the pager has created it. A page with no fragment or view
        // yet ends in a NullPointerException, not a null.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
        return f.getView().findViewById(R.id.sale_cards_rv);
    }

    /** The texts of one view of each row the list has laid out ("name money"). */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, so rows scrolled out of view are
        // not in the result.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Children without a tx_name view, such as the loading footer, are skipped.
            if (row.findViewById(R.id.tx_name) != null) {
                out.add(((TextView) row.findViewById(R.id.tx_name)).getText() + " " + ((TextView) row.findViewById(R.id.tx_money)).getText());
            }
        }
        return out;
    }

    @Test
    public void recordsListWhatHappenedByTab() throws Exception {
        userWithTopUpAndWithdrawal();
        MoneyRecordActivity a = launch(MoneyRecordActivity.class);
        // Tab 3 is left out of this wait, because it shows its empty image instead of an adapter
        // with rows and is checked separately below.
        waitUntil(() -> tab(a, 0).getAdapter() != null && tab(a, 1).getAdapter() != null && tab(a, 2).getAdapter() != null
                && tab(a, 4).getAdapter() != null);
        // The first tab lists every record newest first, so the later withdrawal comes before the
        // top-up.
        List<String> all = rows(tab(a, 0));
        assertEquals("提现 -150.00", all.get(0));
        assertEquals("充值 +500.00", all.get(1));
        assertEquals(List.of("充值 +500.00"), rows(tab(a, 1)));
        assertEquals(List.of("提现 -150.00"), rows(tab(a, 2)));
        // Only the name part before the space is compared, so the amount of the reward row does
        // not matter here.
        assertEquals("红包奖励", rows(tab(a, 4)).get(0).split(" ")[0]);
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":3").getView()
                .findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);  // nothing invested
        // After the detach and attach, the list must show the single top-up once, not a second
        // copy appended to the first.
        J23CouponsTest.remakeView(a, 1);  // a view made again lists the same again
        waitUntil(() -> tab(a, 1).getAdapter() != null && !rows(tab(a, 1)).isEmpty());
        assertEquals(List.of("充值 +500.00"), rows(tab(a, 1)));

        Intent two = new Intent(RuntimeEnvironment.getApplication(), MoneyRecordActivity.class).putExtra("position", 2);
        // The "position" extra selects the pager page the activity opens on, here page 2.
        assertEquals(2, ((ViewPager) launch(MoneyRecordActivity.class, two).findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void listsPageByTenAndAskAgainForAFailedPage() throws Exception {
        String sid = J20TotalAssetsTest.investor(MOBILE);
        // With the investor's 20000, the account holds 100000 before the 75000 purchase.
        topUp(sid, "40000");
        topUp(sid, "40000");
        J20TotalAssetsTest.buy(sid, "1002", "75000", true);  // both sold out, then repaid: income in 12 records
        J20TotalAssetsTest.buy(sid, "1003", "50", false);
        for (int i = 0; i < 4; i++) Backend.settle("1002");
        for (int i = 0; i < 7; i++) Backend.settle("1003");
        logIn(MOBILE, "abc123");
        // The expected count comes from the service itself, with the same page size, so the final
        // check does not rest on a fixed number of records.
        int total = Integer.parseInt(api("c1_get_cashflow", "sessionid", sid, "type", "", "pn", "1", "size", "10").getString("total"));
        MoneyRecordActivity a = launch(MoneyRecordActivity.class);
        waitStill(() -> tab(a, 0).getAdapter() != null && tab(a, 4).getAdapter() != null);
        RecyclerView rv = tab(a, 0);
        // 11 is the 10 rows of page 1 plus the loading footer.
        assertEquals(11, rv.getAdapter().getItemCount());  // a page and the loading footer
        // Tab 4 must reach 12 rows, its full first page plus the two records of page 2.
        J23CouponsTest.nextPageFailsThenComesOnATap(tab(a, 4), 12);

        // the number changes on another phone, which ends this session: page 2 fails until a new login and a tap
        String id = "110101199003071234", mobile = "13800001920";
        api("c1_send_mobcode", "sessionid", sid, "mobile", MOBILE, "ctype", "16", "realname", "张三", "idcard", id);
        api("c5_checkIdentity", "sessionid", sid, "realname", "张三", "idcard", id, "validcode", Backend.smsCode(MOBILE));
        api("c1_send_mobcode", "mobile", mobile, "ctype", "14");
        api("c5_changeMobile", "sessionid", sid, "realname", "张三", "idcard", id, "newmobile", mobile, "newpwd", "abc123", "validcode", Backend.smsCode(mobile));
        // footer() binds the footer as a scroll would, which asks for page 2 with the session that
        // has now ended.
        waitUntil(() -> RETRY.equals(footer(rv)));
        logIn(mobile, "abc123");
        Backend.stop();  // and the tap comes while the backend is down
        try {
            J23CouponsTest.tapFooter(rv);
            // With the backend down, the tap's request also fails, so the footer must come back to
            // the retry text.
            waitUntil(() -> RETRY.equals(footer(rv)));
        } finally {
            Backend.start();
        }
        J23CouponsTest.tapFooter(rv);
        // total + 1 only holds if page 2 adds every remaining record with none skipped, plus the
        // footer.
        waitUntil(() -> rv.getAdapter().getItemCount() == total + 1);  // page 2 (none skipped) and the footer
    }

    @Test
    public void negativeAmountsKeepTheirSign() {
        // NumUtils.addNum groups thousands, pads to two decimals and keeps the minus sign, while
        // Number1Utils.addNum keeps "-5.5" as given.
        assertEquals("-1,234.50", NumUtils.addNum("-1234.5"));
        assertEquals("-0.25", NumUtils.addNum("-0.25"));
        assertEquals("0.25", NumUtils.addNum("0.25"));
        assertEquals("-5.5", Number1Utils.addNum("-5.5"));
    }

    @Test
    public void topUpAndWithdrawalLists() throws Exception {
        userWithTopUpAndWithdrawal();
        TakeInRecordActivity in = launch(TakeInRecordActivity.class);
        RecyclerView ins = in.findViewById(R.id.take_in_record_rl);
        // Waits until the first row is laid out before its views are read.
        waitUntil(() -> ins.getChildCount() > 0);
        assertEquals("+500.00 充值成功", ((TextView) ins.getChildAt(0).findViewById(R.id.tx_amount)).getText() + " "
                + ((TextView) ins.getChildAt(0).findViewById(R.id.tx_stateN)).getText());

        TakeOutRecordActivity out = launch(TakeOutRecordActivity.class);
        RecyclerView outs = out.findViewById(R.id.take_out_record_rl);
        waitUntil(() -> outs.getChildCount() > 0);
        // Exactly one withdrawal item is listed.
        assertEquals(1, outs.getAdapter().getItemCount());
        assertEquals("提现成功", ((TextView) outs.getChildAt(0).findViewById(R.id.tx_stateN)).getText().toString());
    }
}
