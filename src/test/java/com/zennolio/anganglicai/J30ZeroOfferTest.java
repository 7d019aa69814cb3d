/*
 * Drives the 0-yuan offer: the shop's free list opens FreeWebActivity, and choose() then does what
 * the page's button would. It fetches the HTML that the WebView loaded, takes the n-th data-json
 * value, and hands it to the gobuy method of the page's android bridge, which leads to
 * GoodsFreeInfoActivity. That page shows the balance and address and buys the offer, and the
 * purchase record is opened from a list that reacts to touch events. One test raises an offer's
 * stock by reflection on the backend's state so that a second page of records exists.
 */
package com.zennolio.anganglicai;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zennolio.anganglicai.dialog.BuyGoodsResultDialog;
import com.zennolio.anganglicai.dialog.YuEDialog;
import com.zennolio.anganglicai.mine.TakeInActivity;
import com.zennolio.anganglicai.shop.FreeWebActivity;
import com.zennolio.anganglicai.shop.GoodsFreeActivity;
import com.zennolio.anganglicai.shop.GoodsFreeInfoActivity;
import com.zennolio.anganglicai.shop.GoodsFreeRecordActivity;
import com.zennolio.anganglicai.shop.ShopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30: a 0-yuan offer chosen on its web page, bought with an address and balance, and its records. */
public class J30ZeroOfferTest extends AppTestBase {

    private static final String MOBILE = "13800000030";

    @Test
    public void buyAZeroOfferAndSeeItsRecord() throws Exception {
        String sid = registerVerifiedUser(MOBILE, "abc123");
        // Saving the address before login lets the offer page show it straight away.
        topUp(sid, "2000");
        saveAddress(sid);
        logIn(MOBILE, "abc123");
        ShopActivity shop = launch(ShopActivity.class);
        RecyclerView offers = shop.findViewById(R.id.free_shop_rv);
        waitUntil(() -> offers.getAdapter() != null);
        click(J29PointsMallTest.row(offers, 1));  // 电热水壶
        FreeWebActivity web = follow(shop, FreeWebActivity.class);
        assertEquals("电热水壶", text(web, R.id.text_title));

        GoodsFreeInfoActivity info = choose(web, 0);
        // The 2000 top-up is shown with two decimals once the balance has loaded.
        waitUntil(() -> "2000.00元".equals(text(info, R.id.text_sheng_amount)));
        assertEquals("1000元", text(info, R.id.text_amount));
        assertEquals("浙江省杭州市萧山区人民路100号", text(info, R.id.text_address));
        click(info, R.id.goods_buy_tv);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BuyGoodsResultDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("购买成功", ((TextView) done.findViewById(R.id.exchange_state)).getText().toString());
        click(done.findViewById(R.id.dialog_next_tv));

        GoodsFreeRecordActivity records = follow(info, GoodsFreeRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recycleview);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(1, J29PointsMallTest.data(rv).size());
        // The record list reacts to touches, not to performClick, so the row is tapped with motion
        // events.
        tap(rv, J29PointsMallTest.row(rv, 0));
        GoodsFreeActivity one = follow(records, GoodsFreeActivity.class);
        assertEquals("商品名称:  电热水壶", text(one, R.id.text_name));
        assertEquals("90天", text(one, R.id.text_period));
        assertEquals("浙江省杭州市萧山区人民路100号", text(one, R.id.text_site));
        assertEquals("1000.00", text(one, R.id.text_amount));
        // The purchase took its 1000 from the 2000 top-up, leaving 1000.00.
        assertEquals("1000.00", api("c1_get_userinfo", "sessionid", sid).optString("balance2"));
    }

    @Test
    public void anOfferNeedsAnAddressAndMoreBalanceThanItsAmount() throws Exception {
        String sid = registerVerifiedUser(MOBILE, "abc123");
        // The top-up equals the offer's 1000, to check that equal is not enough.
        topUp(sid, "1000");
        logIn(MOBILE, "abc123");
        // The page is launched directly with the name and tag extras, without the shop list.
        FreeWebActivity web = launch(FreeWebActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), FreeWebActivity.class).putExtra("name", "电热水壶").putExtra("tag", "kettle"));
        GoodsFreeInfoActivity info = choose(web, 0);
        waitUntil(() -> "1000.00元".equals(text(info, R.id.text_sheng_amount)));
        assertEquals("请填写收货地址", text(info, R.id.text_address));
        // With no address, the buy button only shows a prompt.
        click(info, R.id.goods_buy_tv);
        assertEquals("请填写收货地址", toast());

        saveAddress(sid);
        // The web page is relaunched from the same intent, so the new info page loads the address
        // saved since.
        GoodsFreeInfoActivity again = choose(launch(FreeWebActivity.class, web.getIntent()), 0);
        waitUntil(() -> text(again, R.id.text_address).startsWith("浙江省"));
        click(again, R.id.goods_buy_tv);  // a balance equal to the amount is not enough
        Dialog topUp = ShadowDialog.getLatestDialog();
        assertTrue(topUp instanceof YuEDialog);
        // The balance dialog's next button goes to TakeInActivity to add money.
        click(topUp.findViewById(R.id.dialog_next_tv));
        assertEquals(TakeInActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void anOfferShowsItsItemBeforeAnyLogin() throws Exception {
        // No user is logged in, yet the offer page still shows the item's title, amount and rate.
        GoodsFreeInfoActivity info = choose(launch(FreeWebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FreeWebActivity.class).putExtra("name", "电热水壶").putExtra("tag", "kettle")), 0);
        assertEquals("电热水壶", text(info, R.id.text_title));
        assertEquals("1000元", text(info, R.id.text_amount));
        assertEquals("5%", text(info, R.id.text_rate));
    }

    @Test
    public void recordsLoadTheNextPage() throws Exception {
        String sid = registerVerifiedUser(MOBILE, "abc123");
        topUp(sid, "12000");
        // Backend.st is a private static field, read with a null instance; zeroOffers is an array
        // inside that object.
        Field st = Backend.class.getDeclaredField("st");
        st.setAccessible(true);
        Field offers = st.getType().getDeclaredField("zeroOffers");
        offers.setAccessible(true);
        Object kettle = ((Object[]) offers.get(st.get(null)))[2];
        Field stock = kettle.getClass().getDeclaredField("stock");
        stock.setAccessible(true);
        // The offer object is changed in place, so the backend sees the new stock at once.
        stock.setInt(kettle, 11);  // one more than a page
        for (int i = 0; i < 11; i++) {
            // Eleven purchases of 1000 come to 11000, within the 12000 top-up.
            api("c3_buy", "sessionid", sid, "isZeroproduct", "1", "productid", "z3", "debtid", "1002", "amount", "1000", "address", "人民路100号");
        }
        logIn(MOBILE, "abc123");
        GoodsFreeRecordActivity records = launch(GoodsFreeRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recycleview);
        waitStill(() -> rv.getAdapter() != null);
        // Ten records fill the first page, and the eleventh arrives after scrolling to the footer.
        assertEquals(10, J29PointsMallTest.data(rv).size());
        J29PointsMallTest.scrollToEnd(rv);
        waitUntil(() -> J29PointsMallTest.data(rv).size() == 11);
    }

    private static void saveAddress(String sid) {
        api("saveRecMessage", "sessionid", sid, "recname", "李四", "recphone", "13912345678", "recprovince", "浙江省",
                "recity", "杭州市", "reczone", "萧山区", "recaddress", "人民路100号");
    }

    /** Does what the offer page's n-th 选择 button does: hands its offer to android.gobuy. */
    private static GoodsFreeInfoActivity choose(FreeWebActivity web, int n) throws Exception {
        WebView view = web.findViewById(R.id.webview);
        // This is the address the WebView was asked to load; its page is read below to find the
        // offers.
        String url = shadowOf(view).getLastLoadedUrl();
        String html;
        StringBuilder ascii = new StringBuilder();  // the page address carries the offer name unencoded, as a browser fixes it
        // Each non-ASCII character is percent-encoded as UTF-8 and ASCII is left as it is, so URL
        // accepts the address.
        for (char c : url.toCharArray()) ascii.append(c < 128 ? String.valueOf(c) : URLEncoder.encode(String.valueOf(c), "UTF-8"));
        // The page is fetched directly and its HTML read here, rather than taken from the WebView.
        try (java.io.InputStream in = new URL(ascii.toString()).openStream()) {
            html = new String(in.readAllBytes(), "UTF-8");
        }
        Matcher m = Pattern.compile("data-json=\"([^\"]*)\"").matcher(html);
        // find is called n + 1 times, so group(1) is the n-th match, counting from 0; with n = 0
        // it is the first, and a page with fewer offers fails with a message.
        for (int i = 0; i <= n; i++) assertTrue("offer " + n + " on the page", m.find());
        // &amp; is undone last, so a stored &amp;quot; becomes &quot; and not a quote mark.
        String json = m.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        // The bridge is the object the activity registered under the name android.
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        Method gobuy = bridge.getClass().getMethod("gobuy", String.class);
        // setAccessible lets invoke work even when the bridge's class is not public.
        gobuy.setAccessible(true);
        gobuy.invoke(bridge, json);
        return follow(web, GoodsFreeInfoActivity.class);
    }

    /** A finger tap on a row (the record list listens to touches, not clicks). */
    private static void tap(RecyclerView rv, View row) {
        // getLeft and getTop are relative to the list, which is the coordinate space that
        // dispatchTouchEvent on the list expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so it counts as a tap and not
        // a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // idle(0) runs whatever the touch posted, so the started activity can be followed.
        idle(0);
    }
}
