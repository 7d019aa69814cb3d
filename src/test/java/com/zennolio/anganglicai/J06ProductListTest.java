/*
 * Checks the product list in the invest tab and in the older InvestFragment. Rows are grouped
 * under headers that show only where a group begins, and the list pages by scrolling to a footer,
 * with a retry footer after a failed page. Pull-to-refresh returns to the first ten rows, and row
 * taps open the detail screen with id and num extras. The static helpers footer, waitForEnd, row
 * and label scroll the RecyclerView and read its views, and the news test reuses them.
 */
package com.zennolio.anganglicai;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zennolio.anganglicai.adapter.ProjectListAdapter;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.invest.BidInfoActivity;
import com.zennolio.anganglicai.invest.InvestFragment;
import com.zennolio.anganglicai.invest.NewBidInfoActivity;
import com.zennolio.anganglicai.invest.NewInvestFragment;

import org.junit.Test;

import java.util.ArrayList;

import server.Backend;

import static com.zennolio.anganglicai.J04NewsTest.data;
import static org.junit.Assert.assertEquals;

public class J06ProductListTest extends AppTestBase {

    @Test
    public void productListGroupsPagesRefreshesAndOpensDetails() {
        MainActivity main = mainScreen(null);
        click(main, R.id.tab_invest_ll);
        RecyclerView rv = main.findViewById(R.id.invest_bid_rv);
        waitStill(() -> rv.getAdapter() != null);
        assertEquals(10, data(rv));
        View novice = row(rv, 0);
        assertEquals("新手专享", label(novice, R.id.text_title2));
        assertEquals("新手专享01", label(novice, R.id.text_title));
        assertEquals("20,000.00元", label(novice, R.id.text_amount));
        View sale = row(rv, 1);
        assertEquals("正在热销", label(sale, R.id.text_title2));
        assertEquals("75,000.00元", label(sale, R.id.text_amount));
        assertEquals(View.VISIBLE, sale.findViewById(R.id.text_sole).getVisibility());  // plantype 20
        assertEquals("按月付息", label(sale, R.id.text_sole));
        // Row 2 is in the same group as row 1, so its group header is hidden.
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.ll_title).getVisibility());
        View funded = row(rv, 3);
        assertEquals("筹款成功", label(funded, R.id.text_title2));
        // A fully funded product shows no amount left.
        assertEquals("0元", label(funded, R.id.text_amount));
        waitForEnd(rv);
        assertEquals(11, data(rv));

        refresh(main.findViewById(R.id.swipe_layout));
        waitStill(() -> data(rv) == 10);
        click(row(rv, 1));
        Intent next = nextStarted(main);
        assertEquals(NewBidInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("id"));
        // The tapped row passes its product id and num to the detail screen: 1002 with 25 here.
        assertEquals(25, next.getIntExtra("num", 0));
    }

    @Test
    public void olderInvestFragmentWorksWhenHosted() {
        Activity host = J03HomeTabTest.host(new InvestFragment());
        RecyclerView rv = host.findViewById(R.id.invest_bid_rv);
        waitStill(() -> rv.getAdapter() != null);
        assertEquals(10, data(rv));
        String sid = registerVerifiedUser("13800000061", "abc123");
        topUp(sid, "3000");
        // This purchase changes product 1002 between page one and page two, so the reloaded rows
        // show the new figure.
        api("c3_buy", "sessionid", sid, "debtid", "1002", "amount", "3000");
        Backend.stop();
        try {
            waitUntil(() -> footer(rv, "加载失败，请点我重试"));  // the next page fails
        } finally {
            Backend.start();
        }
        // Position 10 is the footer after ten data rows; tapping it retries the failed page.
        click(rv.findViewHolderForAdapterPosition(10).itemView);
        waitForEnd(rv);
        assertEquals(11, data(rv));
        assertEquals("28%", label(row(rv, 1), R.id.text_seek));  // page 2 looks again at the products on sale at the top
        Object old = rv.getAdapter();
        refresh(host.findViewById(R.id.swipe_layout));
        // Refresh installs a new adapter, so the wait compares against the old object rather than
        // a row count.
        waitStill(() -> rv.getAdapter() != old);
        assertEquals(10, data(rv));
        ((ProjectListAdapter) rv.getAdapter()).notifyDataSetChange(new ArrayList<>(((ProjectListAdapter) rv.getAdapter()).getData().subList(0, 3)));
        idle(100);
        // notifyDataSetChange replaces the data with the first three items.
        assertEquals(3, data(rv));  // a shorter list shows just its rows
        click(row(rv, 2));
        Intent next = nextStarted(host);
        assertEquals(BidInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("id"));
        assertEquals(99, next.getIntExtra("num", 0));
    }

    @Test
    public void productListOutlivesFailedRequestsAndANewView() {
        NewInvestFragment fragment = new NewInvestFragment();
        Activity host = J03HomeTabTest.host(fragment);
        RecyclerView rv = host.findViewById(R.id.invest_bid_rv);
        waitStill(() -> rv.getAdapter() != null);
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipe_layout);
        Backend.stop();
        try {
            waitUntil(() -> footer(rv, "加载失败，请点我重试"));  // the next page fails
            Backend.start();
            // The retry runs with the backend back up, so it loads page two.
            click(rv.findViewHolderForAdapterPosition(10).itemView);
            waitForEnd(rv);
            assertEquals(11, data(rv));
            Backend.stop();
            refresh(swipe);
            waitStill(() -> !swipe.isRefreshing());
            rv.scrollBy(0, 2000);  // the user scrolls on after the failed refresh
            idle(100);
            // After the failed refresh no rows are left to draw, even after scrolling.
            assertEquals(0, rv.getChildCount());
        } finally {
            Backend.start();
        }
        refresh(swipe);
        waitStill(() -> data(rv) == 10);

        // Detaching and then attaching destroys and rebuilds the fragment's view, so the list is
        // looked up again.
        host.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView again = host.findViewById(R.id.invest_bid_rv);
        waitStill(() -> again.getAdapter() != null);
        // The new view ends with the same ten rows.
        assertEquals(10, data(again));
    }

    /** Scrolls to the end until the list's footer says there is no more (every page is in). */
    static void waitForEnd(RecyclerView rv) {
        waitUntil(() -> footer(rv, "没有更多数据了"));
    }

    /** Scrolls to the end of the list and tells whether its footer says this. */
    static boolean footer(RecyclerView rv, String says) {
        // The last position is the footer, since the adapter's count includes it while its data
        // does not.
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(last);
        // The holder is null until that position is laid out, which makes this false and lets
        // waitUntil try again.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(last);
        return h != null && h.itemView instanceof TextView && says.equals(((TextView) h.itemView).getText().toString());
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle(100);
        // Throws NullPointerException if the position is still not laid out after the 100 ms idle.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Text of the TextView with that id inside v.
     */
    static String label(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
