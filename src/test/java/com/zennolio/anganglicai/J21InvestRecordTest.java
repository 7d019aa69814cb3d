/*
 * Robolectric tests of the investment-record screens: the list's state tabs, an investment's
 * detail page, its repayment plan and its contract page. Tabs are found by the "state" argument of
 * each fragment. tab() polls until the list holds rows or shows its empty image, so later reads
 * see a loaded list. Purchases and Backend.settle calls prepare each case on the test backend,
 * where each settle is one step, a review or an instalment, as the set-up comments count. Paging
 * and failed-refresh checks reuse the coupons test's helpers, and every backend stop is paired
 * with a start in a finally block.
 */
package com.zennolio.anganglicai;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennolio.anganglicai.mine.InvestRecordActivity;
import com.zennolio.anganglicai.mine.InvestRecordDetailsActivity;
import com.zennolio.anganglicai.mine.InvestRecordItemActivity;
import com.zennolio.anganglicai.mine.PdfWebActivity;

import org.junit.Test;

import server.Backend;

import static com.zennolio.anganglicai.J20TotalAssetsTest.buy;
import static com.zennolio.anganglicai.J20TotalAssetsTest.investor;
import static com.zennolio.anganglicai.J20TotalAssetsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J21InvestRecordTest extends AppTestBase {

    /** The list of the InvestRecordActivity tab for one state, once its first answer is shown. */
    private static View tab(InvestRecordActivity a, int state) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("state") == state) {
                View v = f.getView();
                // The tab counts as loaded once either outcome is visible: an empty image, or
                // adapter data with at least one row.
                waitUntil(() -> v.findViewById(R.id.img_empty).getVisibility() == View.VISIBLE || rows(v) > 0);
                return v;
            }
        }
        throw new AssertionError("no tab " + state);
    }

    private static int rows(View tab) {
        RecyclerView rv = tab.findViewById(R.id.invest_ing_rv);
        // Counts the adapter's data rather than laid-out views, and gives 0 while no adapter is
        // set.
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static View row(View tab, int i) {
        // Idles first so the list is laid out; findViewByPosition returns null for a row that has
        // not been laid out.
        idle(100);
        return ((RecyclerView) tab.findViewById(R.id.invest_ing_rv)).getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void repayingInvestmentOpensItsPlanAndContract() throws Exception {
        String sid = investor("13800000211");
        String buyid = buy(sid, "1003", "50", false);  // the last 50: sold out
        Backend.settle("1003");                        // the review passes: repaying
        logIn("13800000211", "abc123");

        InvestRecordActivity a = launch(InvestRecordActivity.class);
        // Waits for the state-20 tab, which must hold only this one purchase.
        View repaying = tab(a, 20);
        assertEquals(1, rows(repaying));
        View r = row(repaying, 0);
        assertEquals("车贷精选03", shown(r, R.id.text_title));
        assertEquals("52.34元", shown(r, R.id.text_content1));  // 50 and 2.34 interest over 180 days at 9.5%
        click(r);
        InvestRecordItemActivity item = follow(a, InvestRecordItemActivity.class);
        // The state text is the last thing awaited, so the other detail fields are read only after
        // the answer has arrived.
        waitUntil(() -> text(item, R.id.text_state).equals("回款中"));
        assertEquals("【车贷精选03】 CD003", text(item, R.id.text_title));
        assertEquals("50.00元", text(item, R.id.text_amount));
        assertEquals("9.50%", text(item, R.id.text_rate));
        assertEquals("按月付息,到期还本", text(item, R.id.text_huankuan_type));
        assertEquals(View.VISIBLE, item.findViewById(R.id.ll_details).getVisibility());

        click(item, R.id.ll_title);
        InvestRecordDetailsActivity plan = follow(item, InvestRecordDetailsActivity.class);
        RecyclerView plans = plan.findViewById(R.id.recycleview);
        waitUntil(() -> plans.getAdapter() != null);
        // Six plan rows, one per instalment of this product, and the plan's sum is the same 52.34
        // the list row showed.
        assertEquals(6, plans.getAdapter().getItemCount());
        assertEquals("52.34", text(plan, R.id.text_sum));
        assertEquals("0.00", text(plan, R.id.text_colse));

        click(item, R.id.text_hetong);
        PdfWebActivity contract = follow(item, PdfWebActivity.class);
        String url = shadowOf((WebView) contract.findViewById(R.id.webview)).getLastLoadedUrl();
        // The contract page loads a URL ending in the buy id the purchase service returned.
        assertTrue(url, url.endsWith("/account/contract/" + buyid));
    }

    @Test
    public void theTitleRowOpensNothingWhenTheInvestmentFailedToLoad() throws Exception {
        String sid = investor("13800000214");
        String buyid = buy(sid, "1002", "100", false);
        logIn("13800000214", "abc123");
        Backend.stop();
        try {
            // Opens the detail page directly with the extras a list row would pass, while the
            // backend is down, so the investment never loads.
            InvestRecordItemActivity item = launch(InvestRecordItemActivity.class, J03HomeTabTest.intent(InvestRecordItemActivity.class)
                    .putExtra("debtid", "1002").putExtra("buyid", buyid).putExtra("plantype", 20));
            waitUntil(() -> "网络连接失败,请检查网络设置!".equals(toast()));
            click(item, R.id.ll_title);
            // No activity is started, so a tap on the title row does nothing without loaded data.
            assertNull(shadowOf(item).getNextStartedActivity());
        } finally {
            Backend.start();
        }
    }

    @Test
    public void eachStateTabListsItsOwn() throws Exception {
        String sid = investor("13800000212");
        buy(sid, "1002", "100", false);
        buy(sid, "1003", "50", false);
        for (int i = 0; i < 7; i++) Backend.settle("1003");  // review, then six instalments: done
        logIn("13800000212", "abc123");

        InvestRecordActivity a = launch(InvestRecordActivity.class);
        // Product 1003 has finished and 1002 is still unsettled, so the state-20 tab is empty.
        assertEquals(View.VISIBLE, tab(a, 20).findViewById(R.id.img_empty).getVisibility());
        View done = row(tab(a, 22), 0);
        assertEquals("车贷精选03", shown(done, R.id.text_title));
        assertEquals("52.34元", shown(done, R.id.text_content2));
        View raising = row(tab(a, 10), 0);
        assertEquals("车贷精选02", shown(raising, R.id.text_title));
        assertEquals("100.00元", shown(raising, R.id.text_content1));

        click(raising);
        InvestRecordItemActivity item = follow(a, InvestRecordItemActivity.class);
        waitUntil(() -> text(item, R.id.text_state).equals("投资中"));
        // Before settlement there is no due date, the contract link is hidden but keeps its space,
        // and the details section is removed.
        assertEquals("到期时间:暂无", text(item, R.id.text_plant_time));
        assertEquals(View.INVISIBLE, item.findViewById(R.id.text_hetong).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.ll_details).getVisibility());
    }

    @Test
    public void investmentsPageByTenAndAskAgainForAFailedPage() throws Exception {
        String sid = investor("13800000213");
        // Eleven purchases make a full first page of 10 and a single row on page 2.
        for (int i = 0; i < 11; i++) buy(sid, "1002", "100", false);
        logIn("13800000213", "abc123");

        InvestRecordActivity a = launch(InvestRecordActivity.class);
        View raising = tab(a, 10);
        assertEquals(10, rows(raising));
        J23CouponsTest.nextPageFailsThenComesOnATap(raising.findViewById(R.id.invest_ing_rv), 11);
        // After page 2 has loaded, a failed refresh must leave as many laid-out children as
        // adapter items.
        J23CouponsTest.failedRefreshShowsWhatTheListHolds(raising.findViewById(R.id.srl_layout), raising.findViewById(R.id.invest_ing_rv));
    }
}
