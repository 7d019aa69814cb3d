/*
 * Exercises the points mall end to end: each test registers a user, logs in, opens ShopActivity,
 * taps a goods row to reach GoodsInfoActivity, and then checks the buy dialogs, the exchange
 * records and the points left. The helpers at the end wait for a list's adapter, scroll a row into
 * view, and read the row's texts or the adapter's data. J30ZeroOfferTest reuses row, data and
 * scrollToEnd. Two tests remove a service from the backend's shared SERVICES map so that requests
 * fail, and a finally block puts it back.
 */
package com.zennolio.anganglicai;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennolio.anganglicai.dialog.BuyGoodsDialog;
import com.zennolio.anganglicai.dialog.BuyGoodsResultDialog;
import com.zennolio.anganglicai.dialog.BuyTelePhoneDialog;
import com.zennolio.anganglicai.shop.AddAddressActivity;
import com.zennolio.anganglicai.shop.GoodsInfoActivity;
import com.zennolio.anganglicai.shop.GoodsRecordActivity;
import com.zennolio.anganglicai.shop.IntegralInfoActivity;
import com.zennolio.anganglicai.shop.ShopActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** J29: points mall, exchanging goods for points, exchange records and points history. */
public class J29PointsMallTest extends AppTestBase {

    /**
     * Every test in this class registers this one number, through registerUser or richUser.
     */
    private static final String MOBILE = "13800000029";

    @Test
    public void exchangeVirtualGoodsForPoints() {
        String sid = registerUser(MOBILE, "abc123");
        api("signIn", "sessionid", sid);  // 5 points
        logIn(MOBILE, "abc123");
        ShopActivity shop = openShop();
        assertEquals("5", text(shop, R.id.text_integral));
        // The shop lists four goods; row 2, the third, is the 5-point card bought below.
        assertEquals(4, ((RecyclerView) shop.findViewById(R.id.shop_rv)).getAdapter().getItemCount());
        GoodsInfoActivity goods = openGoods(shop, 2);
        assertEquals("视频会员体验卡", text(goods, R.id.product_name));
        assertEquals("5 积分", text(goods, R.id.product_integral));
        // The user has exactly the card's 5 points, and that is enough for the buy button to show;
        // compare the 100-point item in tooFewPointsHideTheButtonAndARefusalShowsFailure.
        click(goods, R.id.goods_buy_tv);
        Dialog result = resultDialog("兑换成功");
        // The result dialog's next button leads to the exchange records.
        click(result.findViewById(R.id.dialog_next_tv));
        GoodsRecordActivity records = follow(goods, GoodsRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recycleview);
        // The records arrive asynchronously, and the adapter is set only once they have loaded, so
        // the rows cannot be read before then.
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals("商品名称：视频会员体验卡", rowText(rv, 0, R.id.text_name));
        // A virtual item's record hides the address block; physicalGoodsNeedAnAddress reads
        // text_site from that block.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.ll_site).getVisibility());
        // A freshly launched shop fetches the points again: 5 minus the card's 5 is 0.
        assertEquals("0", text(openShop(), R.id.text_integral));  // the points are lowered
    }

    @Test
    public void phoneTopUpChecksTheNumber() {
        // richUser leaves 500 points, and item 0 costs 100.
        String sid = richUser();
        GoodsInfoActivity goods = openGoods(openShop(), 0);
        click(goods, R.id.goods_buy_tv);
        // Item 0 asks for a phone number in its own dialog before any exchange is sent.
        Dialog phone = ShadowDialog.getLatestDialog();
        assertTrue(phone instanceof BuyTelePhoneDialog);
        // An empty number is refused first, with its own message.
        click(phone.findViewById(R.id.dialog_next_tv));
        assertEquals("请输入手机号", toast());
        ((TextView) phone.findViewById(R.id.product_phone)).setText("12012345678");
        click(phone.findViewById(R.id.dialog_next_tv));
        assertEquals("请输入正确的手机号", toast());
        ((TextView) phone.findViewById(R.id.product_phone)).setText("17012345678");  // a newer range
        click(phone.findViewById(R.id.dialog_next_tv));
        assertFalse(phone.isShowing());  // closed on sending, so a second tap sends nothing
        resultDialog("兑换成功");
        // The backend's count confirms the spend: 500 - 100 = 400.
        assertEquals("400", api("c1_get_userinfo", "sessionid", sid).optString("integral"));
    }

    @Test
    public void physicalGoodsNeedAnAddress() {
        String sid = richUser();
        GoodsInfoActivity goods = openGoods(openShop(), 1);
        assertEquals(View.VISIBLE, goods.findViewById(R.id.text_shichangmoney).getVisibility());
        click(goods, R.id.goods_buy_tv);
        // With no saved address, the buy button leads to AddAddressActivity with a prompt, and no
        // exchange is sent.
        assertEquals(AddAddressActivity.class.getName(), nextStarted(goods).getComponent().getClassName());
        assertEquals("请填写您的收货信息", toast());

        // The address is saved straight through the backend; J31AddressTest covers the form
        // itself.
        api("saveRecMessage", "sessionid", sid, "recname", "李四", "recphone", "13912345678", "recprovince", "浙江省",
                "recity", "杭州市", "reczone", "萧山区", "recaddress", "人民路100号");
        goods = openGoods(openShop(), 1);  // the mall reloads the address with the user's details
        click(goods, R.id.goods_buy_tv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof BuyGoodsDialog);
        // The confirm dialog joins province, city and zone with no street part, while the record
        // at the end shows the full address.
        assertEquals("浙江省杭州市萧山区", ((TextView) confirm.findViewById(R.id.product_address)).getText().toString());
        click(confirm.findViewById(R.id.dialog_next_tv));
        click(resultDialog("兑换成功").findViewById(R.id.dialog_next_tv));
        GoodsRecordActivity records = follow(goods, GoodsRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recycleview);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals("浙江省杭州市萧山区人民路100号", rowText(rv, 0, R.id.text_site));
    }

    @Test
    public void tooFewPointsHideTheButtonAndARefusalShowsFailure() {
        String sid = registerUser(MOBILE, "abc123");
        // Signing in gives 5 points, far below the 100 that item 0 costs.
        api("signIn", "sessionid", sid);
        logIn(MOBILE, "abc123");
        ShopActivity shop = openShop();
        GoodsInfoActivity phone = openGoods(shop, 0);  // 100 points
        // Too few points swap the buy button for goods_buy_no.
        assertEquals(View.VISIBLE, phone.findViewById(R.id.goods_buy_no).getVisibility());
        assertEquals(View.GONE, phone.findViewById(R.id.goods_buy_tv).getVisibility());

        // The card page is opened while the 5 points are still there, so it offers the buy button.
        GoodsInfoActivity card = openGoods(shop, 2);
        // The points go through the backend after the page has drawn, so the page still offers the
        // purchase but the backend refuses it.
        api("exchange", "sessionid", sid, "productid", "3", "type", "3", "num", "1");  // spent meanwhile
        click(card, R.id.goods_buy_tv);
        resultDialog("兑换失败");
    }

    @Test
    public void recordsAndPointsHistoryLoadTheNextPage() {
        String sid = richUser();
        // Twelve exchanges of product 3 at 5 points each spend 60 of the 500, leaving the 440
        // checked below.
        for (int i = 0; i < 12; i++) api("exchange", "sessionid", sid, "productid", "3", "type", "3", "num", "1");
        GoodsRecordActivity records = launch(GoodsRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recycleview);
        waitStill(() -> rv.getAdapter() != null);
        // The first page holds ten exchanges, so two remain for the next page.
        assertEquals(10, data(rv).size());
        // Reaching the footer asks for page two, and the data then grows to all 12.
        scrollToEnd(rv);
        waitUntil(() -> data(rv).size() == 12);

        IntegralInfoActivity points = launch(IntegralInfoActivity.class);
        RecyclerView prv = points.findViewById(R.id.integral_rv);
        waitUntil(() -> "440".equals(text(points, R.id.text_number)) && prv.getAdapter() != null);
        scrollToEnd(prv);
        // The history holds 13 entries: the 12 spends and the +500 from the investment, which
        // comes last as row 12.
        waitUntil(() -> data(prv).size() == 13);
        assertEquals("+500", rowText(prv, 12, R.id.integral_num));
    }

    @Test
    public void mallShowsCachedGoodsWhenTheListCannotBeFetched() throws Exception {
        registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        // The shop is opened once first so that a goods list has already been fetched before the
        // service is removed.
        openShop();
        // This is the backend's own map, so a removal affects every later request until the
        // service is put back.
        Map<String, Object> services = services();
        Object service = services.remove("queryAllProduct");  // the goods list now fails to load
        try {
            ShopActivity shop = launch(ShopActivity.class);
            RecyclerView rv = shop.findViewById(R.id.shop_rv);
            waitUntil(() -> rv.getAdapter() != null);
            // All four goods still appear, taken from what the earlier openShop loaded.
            assertEquals(4, rv.getAdapter().getItemCount());
            assertEquals("网络连接失败,请检查网络设置!", toast());
        } finally {
            // The service is restored even if an assertion fails, so later tests find it in place.
            services.put("queryAllProduct", service);
        }
    }

    @Test
    public void aRefreshEndsWhicheverStepFails() throws Exception {
        String sid = registerUser(MOBILE, "abc123");
        api("signIn", "sessionid", sid);
        logIn(MOBILE, "abc123");
        ShopActivity shop = openShop();
        GoodsRecordActivity records = launch(GoodsRecordActivity.class);
        IntegralInfoActivity points = launch(IntegralInfoActivity.class);
        RecyclerView prv = points.findViewById(R.id.integral_rv);
        waitUntil(() -> prv.getAdapter() != null);
        Map<String, Object> services = services();
        // Each of the four services is removed in turn, while the other three keep answering.
        for (String name : new String[] {"c1_get_userinfo", "getDistinctZeroproduct", "queryAllProduct", "queryAllExchange"}) {
            Object service = services.remove(name);
            try {
                // The adapter is kept from before the refresh, so assertNotSame can show that the
                // refresh set a new one.
                RecyclerView.Adapter<?> goods = ((RecyclerView) shop.findViewById(R.id.shop_rv)).getAdapter();
                for (Activity a : new Activity[] {shop, records, points}) {
                    SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_layout);
                    refresh(swipe);
                    // The spinner has to stop even when the removed service makes a step fail;
                    // otherwise this condition never holds.
                    waitUntil(() -> !swipe.isRefreshing());
                }
                // the goods are shown again (fetched or cached), and so is the points history
                assertNotSame(goods, ((RecyclerView) shop.findViewById(R.id.shop_rv)).getAdapter());
                // The points history keeps its one row, the sign-in's entry, whichever step
                // failed.
                assertEquals(1, data(prv).size());
            } finally {
                services.put(name, service);
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The backend's services by name: a test takes one out to make its requests fail. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> services() throws ReflectiveOperationException {
        // SERVICES is private and static, so it is read by reflection with a null instance.
        Field f = Backend.class.getDeclaredField("SERVICES");
        f.setAccessible(true);
        // The map object itself is returned, so remove and put on it change what the backend
        // serves.
        return (Map<String, Object>) f.get(null);
    }

    /** A verified, logged-in user who invested 50000 (500 points). */
    private static String richUser() {
        // The same user setup serves every test that needs many points.
        String sid = registerVerifiedUser(MOBILE, "abc123");
        topUp(sid, "50000");
        api("c3_buy", "sessionid", sid, "amount", "50000", "debtid", "1002");
        logIn(MOBILE, "abc123");
        return sid;
    }

    private static ShopActivity openShop() {
        ShopActivity shop = launch(ShopActivity.class);
        RecyclerView rv = shop.findViewById(R.id.shop_rv);
        // Waiting for the adapter means the goods rows exist before openGoods taps one.
        waitUntil(() -> rv.getAdapter() != null);
        return shop;
    }

    private static GoodsInfoActivity openGoods(ShopActivity shop, int position) {
        // The tap starts GoodsInfoActivity, and follow launches it from the shop's started intent.
        click(row(shop.findViewById(R.id.shop_rv), position));
        return follow(shop, GoodsInfoActivity.class);
    }

    private static Dialog resultDialog(String state) {
        // Other dialogs, such as the phone or confirm dialog, may be the latest one first, so this
        // waits for the result dialog specifically.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BuyGoodsResultDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(state, ((TextView) d.findViewById(R.id.exchange_state)).getText().toString());
        return d;
    }

    static View row(RecyclerView rv, int position) {
        // The first idle lets pending list updates settle before scrolling.
        idle(50);
        rv.scrollToPosition(position);
        // The second idle lets the list lay out the row it scrolled to, so a view holder for that
        // position exists.
        idle(50);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // A position that is never bound, such as one past the data, fails here with its row
        // number.
        if (h == null) throw new AssertionError("row " + position + " not shown");
        return h.itemView;
    }

    static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    static List<?> data(RecyclerView rv) {
        // getData holds only the loaded items, while getItemCount also counts the load-more
        // footer: after 10 items, getItemCount is 11.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Shows the last row (the load-more footer), which asks for the next page. */
    static void scrollToEnd(RecyclerView rv) {
        // With 10 items and a footer, this shows row 10, the footer.
        row(rv, rv.getAdapter().getItemCount() - 1);
    }
}
