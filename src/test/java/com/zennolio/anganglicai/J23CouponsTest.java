package com.zennolio.anganglicai;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennolio.anganglicai.invest.BuyActivity;
import com.zennolio.anganglicai.mine.ExpireCardsActivity;
import com.zennolio.anganglicai.mine.PrivilegeActivity;
import com.zennolio.anganglicai.mine.SaleCardsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J23: my coupons by kind, the expired and used ones, and the coupon choice for a purchase. */
public class J23CouponsTest extends AppTestBase {

    /** The list of the pager page whose fragment loads this service, once it shows n rows. */
    static RecyclerView list(FragmentActivity a, String url, int n) {
        RecyclerView[] rv = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (url.equals(f.getArguments().getString("url")) && f.getView() != null) rv[0] = f.getView().findViewById(R.id.sale_cards_rv);
            }
            return rv[0] != null && rv[0].getAdapter() != null && rows(rv[0]) >= n;
        });
        return rv[0];
    }

    static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Destroys and makes again the view of pager page i while its fragment lives on, as a pager or the back stack may; returns the fragment. */
    static Fragment remakeView(FragmentActivity a, int i) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        return f;
    }

    /** The text of a paged list's footer, bound as when a user scrolls to it (which asks for the next page). */
    static String footer(RecyclerView rv) {
        return ((TextView) row(rv, rows(rv))).getText().toString();
    }

    static final String RETRY = "加载失败，请点我重试";

    /** With the backend down the footer's next page fails and the footer offers a retry; a tap, the backend back, brings that page. */
    static void nextPageFailsThenComesOnATap(RecyclerView rv, int rows) {
        Backend.stop();
        try {
            waitUntil(() -> RETRY.equals(footer(rv)));
        } finally {
            Backend.start();
        }
        tapFooter(rv);
        waitUntil(() -> rows(rv) == rows);
    }

    /** Taps the footer, which shows it again (binding it asks for the page). */
    static void tapFooter(RecyclerView rv) {
        click(row(rv, rows(rv)));
        row(rv, rows(rv));
    }

    /** A pull to refresh that fails (the backend down) leaves on screen only the rows the list still holds. */
    static void failedRefreshShowsWhatTheListHolds(View layout, RecyclerView rv) {
        Backend.stop();
        try {
            refresh(layout);
            waitUntil(() -> !((SwipeRefreshLayout) layout).isRefreshing());
            idle(100);
            assertEquals(rv.getAdapter().getItemCount(), rv.getChildCount());
        } finally {
            Backend.start();
        }
    }

    /** Tops the account up by 2000 and buys 1000 of product 1002 with the given coupons. */
    static void buyWithCoupons(String sid, String mobile, String rebateId, String rateId) {
        topUp(sid, "2000");
        assertEquals(0, api("c3_buy", "sessionid", sid, "debtid", "1002", "amount", "1000", "rebateid", rebateId, "ratecouponid", rateId).optInt("errcode"));
    }

    @Test
    public void myCouponsListEachKindAndLeadToTheExpiredOnes() {
        registerVerifiedUser("13800000231", "abc123");
        logIn("13800000231", "abc123");
        SaleCardsActivity cards = launch(SaleCardsActivity.class);

        View rebate = row(list(cards, "c2_get_rebates", 2), 0);
        assertEquals("20", text(rebate, R.id.text_amount1));
        assertEquals("抵扣券", text(rebate, R.id.text_kind));
        assertEquals("满1000元使用", text(rebate, R.id.text_title));
        assertEquals("30天及以上标段可用", text(rebate, R.id.text_condition2));
        assertEquals("60天至180天标段可用", text(row(list(cards, "c2_get_rebates", 2), 1), R.id.text_condition2));

        View rate = row(list(cards, "c2_get_ratecoupon", 1), 0);
        assertEquals("1.0%", text(rate, R.id.text_amount1));
        assertEquals("加息券", text(rate, R.id.text_kind));
        // the rate coupon keeps its own card background
        assertEquals(cards.getDrawable(R.drawable.jx).getConstantState(), rate.findViewById(R.id.back_ll).getBackground().getConstantState());
        assertEquals(cards.getDrawable(R.drawable.dkj).getConstantState(), rebate.findViewById(R.id.back_ll).getBackground().getConstantState());

        View bonus = row(list(cards, "c1_get_bonus", 1), 0);
        assertEquals("8", text(bonus, R.id.text_amount1));
        assertEquals("注册现金红包", text(bonus, R.id.text_title));

        // a view made again lists the coupons again; a failed refresh leaves no row the list no longer holds
        View page = remakeView(cards, 0).getView();
        RecyclerView rebates = list(cards, "c2_get_rebates", 2);
        assertEquals(2, rows(rebates));
        failedRefreshShowsWhatTheListHolds(page.findViewById(R.id.swipeLayout), rebates);

        click(cards, R.id.text_search);
        ExpireCardsActivity expired = follow(cards, ExpireCardsActivity.class);
        waitUntil(() -> expired.findViewById(R.id.img_empty) != null && expired.findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void usedCouponsShowUnderTheirHeaderAndLeaveTheUsableList() {
        String sid = registerVerifiedUser("13800000232", "abc123");
        String rebateId = api("c2_get_rebates", "sessionid", sid, "amount", "1000", "debtid", "1002").optJSONArray("list").optJSONObject(0).optString("_id");
        String rateId = api("get_ratecouponWithDebtUseable", "sessionid", sid, "amount", "1000", "debtid", "1002").optJSONArray("list").optJSONObject(0).optString("_id");
        buyWithCoupons(sid, "13800000232", rebateId, rateId);
        logIn("13800000232", "abc123");

        ExpireCardsActivity expired = launch(ExpireCardsActivity.class);
        View used = row(list(expired, "c2_get_rebates", 1), 0);
        assertEquals("已使用", text(used, R.id.tx));
        assertEquals(View.VISIBLE, used.findViewById(R.id.rl_state).getVisibility());
        assertEquals("20", text(used, R.id.text_amount1));
        View usedRate = row(list(expired, "c2_get_ratecoupon", 1), 0);
        assertEquals("已使用", text(usedRate, R.id.tx));
        assertEquals("1.0%", text(usedRate, R.id.text_amount1));
        remakeView(expired, 0);  // lists its coupons once, not twice
        assertEquals(1, rows(list(expired, "c2_get_rebates", 1)));

        SaleCardsActivity cards = launch(SaleCardsActivity.class);
        RecyclerView rebates = list(cards, "c2_get_rebates", 1);
        assertEquals("50", text(row(rebates, 0), R.id.text_amount1));
        assertEquals(1, rows(rebates));
        waitUntil(() -> {
            View empty = cards.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.img_empty);
            return empty.getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void theChosenCouponsAreHandedOnToThePurchase() {
        registerVerifiedUser("13800000233", "abc123");
        logIn("13800000233", "abc123");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PrivilegeActivity.class).putExtra("amount", "1000").putExtra("debtid", "1002");
        PrivilegeActivity pick = launch(PrivilegeActivity.class, in);
        RecyclerView rv = pick.findViewById(R.id.sale_cards_rv);
        waitUntil(() -> rv.getAdapter() != null);
        // header, the one rebate that fits 1000 (the 50 one needs 5000), header, the rate coupon
        assertEquals("抵扣券", text(row(rv, 0), R.id.tx));
        assertEquals("20元", text(row(rv, 1), R.id.text_num));
        assertEquals("加息券", text(row(rv, 2), R.id.tx));
        assertEquals("1.0%", text(row(rv, 3), R.id.text_num));

        click(row(rv, 1));
        click(row(rv, 3));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.img).getVisibility());
        click(pick, R.id.next_tv);
        Intent buy = nextStarted(pick);
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(1, buy.getIntExtra("dikou", 0));
        assertEquals("20", buy.getStringExtra("dikouAmount"));
        assertNotNull(buy.getStringExtra("dikouId"));
        assertEquals(1, buy.getIntExtra("jiaxi", 0));
        assertEquals("1.0", buy.getStringExtra("jiaxiAmount"));

        // a second tap on a chosen card takes the choice back
        click(row(rv, 1));
        click(pick, R.id.next_tv);
        buy = nextStarted(pick);
        assertEquals(0, buy.getIntExtra("dikou", -1));
        assertFalse(buy.hasExtra("dikouId"));
        assertTrue(buy.hasExtra("jiaxiId"));
    }
}
