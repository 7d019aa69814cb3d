/*
 * Checks the discover tab of the main screen against the backend's seeded content: banners,
 * activity rows, the 0-yuan tile and the mall preview. openTab first waits for the preview's
 * adapter. The first test follows an activity and the tile to their screens and pulls to refresh.
 * It then checks in through the sign dialog, sees a second check-in refused, and finds the earned
 * points in the shop. The others bind a one-product preview by hand and check that logged-out taps
 * lead to login.
 */
package com.zennolio.anganglicai;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.zennolio.anganglicai.adapter.GoodsAdapter;
import com.zennolio.anganglicai.bean.ProductIntegralBean;
import com.zennolio.anganglicai.dialog.SignDialog;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.shop.DiscoverFragment;
import com.zennolio.anganglicai.shop.FreeWebActivity;
import com.zennolio.anganglicai.shop.ShopActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J28: the discover tab shows banners, activities, the 0-yuan tile and the mall preview, refreshes; daily check-in. */
public class J28DiscoverTest extends AppTestBase {

    /**
     * Only the first test logs in with it; the other tests stay logged out.
     */
    private static final String MOBILE = "13800000028";

    @Test
    public void discoverTabShowsItsPartsAndChecksInOnceADay() throws Exception {
        registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        MainActivity main = launch(MainActivity.class);
        View page = openTab(main);
        // The seeded backend gives one banner, two activities and two mall products.
        assertEquals(1, ((XBanner) page.findViewById(R.id.banner)).getAdapter().getCount());
        RecyclerView acts = page.findViewById(R.id.recycleview_huodong);
        assertEquals(2, acts.getAdapter().getItemCount());
        assertEquals("0元拿智能手机", text(page, R.id.text_free_title));
        assertEquals("5000", text(page, R.id.text_free_number));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recycleview_jifen_shop)).getAdapter().getItemCount());

        // Activity row 1 must start WebActivity with its title passed as the "title" extra.
        click(J29PointsMallTest.row(acts, 1));
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("邀请有礼", web.getStringExtra("title"));
        click(page.findViewById(R.id.ll_free));
        Intent offer = nextStarted(main);
        assertEquals(FreeWebActivity.class.getName(), offer.getComponent().getClassName());
        // The 0-yuan tile starts FreeWebActivity with tag "phone".
        assertEquals("phone", offer.getStringExtra("tag"));

        SwipeRefreshLayout swipe = page.findViewById(R.id.swipe_layout);
        refresh(swipe);
        waitUntil(() -> !swipe.isRefreshing());  // the whole chain reloaded

        click(page.findViewById(R.id.qiandao));
        // The sign dialog appears after the check-in answer arrives, so the latest shown dialog is
        // polled until it is a SignDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        Dialog signed = ShadowDialog.getLatestDialog();
        click(signed.findViewById(R.id.dialog_ok_tv));
        assertFalse(signed.isShowing());
        // A second check-in on the same day is answered with a toast instead of a dialog.
        click(page.findViewById(R.id.qiandao));
        waitUntil(() -> "今日已签到,请勿重复操作".equals(toast()));

        click(page.findViewById(R.id.ll_add));
        ShopActivity shop = follow(main, ShopActivity.class);
        waitUntil(() -> "5".equals(text(shop, R.id.text_integral)));  // one check-in's points
    }

    @Test
    public void mallPreviewWithOneProductShowsOneRow() throws Exception {
        View page = openTab(launch(MainActivity.class));
        // Takes the first product from queryAllProduct and maps it with Gson, so the adapter is
        // fed the server's own shape.
        ProductIntegralBean one = new Gson().fromJson(api("queryAllProduct").getJSONArray("results").getJSONObject(0).toString(),
                ProductIntegralBean.class);
        RecyclerView shop = page.findViewById(R.id.recycleview_jifen_shop);
        // A new GoodsAdapter over a one-element list replaces the loaded one. After the idle, the
        // RecyclerView must have laid out exactly one child.
        shop.setAdapter(new GoodsAdapter(R.layout.item_fragment_jifen_shop2, Collections.singletonList(one), page.getContext()));
        idle(100);
        assertEquals(1, shop.getChildCount());
    }

    @Test
    public void loggedOutTapsLeadToLogin() {
        MainActivity main = launch(MainActivity.class);
        View page = openTab(main);
        // Logged out, each of the three taps must start the login screen.
        for (int id : new int[]{R.id.qiandao, R.id.ll_free, R.id.ll_add}) {
            click(page.findViewById(id));
            assertEquals(RegisterLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    /** Switches to the third tab and waits until its chain of requests has filled the mall preview. */
    private static View openTab(MainActivity main) {
        click(main, R.id.tab_shop_ll);
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) {
                View page = f.getView();
                // Waits until the mall preview has an adapter, since it is the last part filled.
                // When no DiscoverFragment is found, the test fails.
                waitUntil(() -> ((RecyclerView) page.findViewById(R.id.recycleview_jifen_shop)).getAdapter() != null);
                return page;
            }
        }
        throw new AssertionError("no discover tab");
    }

    /**
     * Casts directly, so the view under id must be a TextView.
     */
    private static String text(View page, int id) {
        return ((android.widget.TextView) page.findViewById(id)).getText().toString();
    }
}
