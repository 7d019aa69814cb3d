/*
 * Robolectric tests of the total-assets, accumulated-income and balance-chart screens. Static
 * helpers set up an investor with a top-up and buy through the purchase service, taking coupons at
 * the index the service reports as best; other test classes reuse investor, buy and shown. Each
 * screen is launched after logIn, polled until its texts leave their initial values, then compared
 * with amounts worked out from the purchase. Reflection reads the pie's slice values and hands an
 * account answer straight to a fragment's private method. The offline test stops the backend and
 * starts it again in a finally block.
 */
package com.zennolio.anganglicai;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.zennolio.anganglicai.bean.FreezeMoneyBean;
import com.zennolio.anganglicai.mine.AccumulativeActivity;
import com.zennolio.anganglicai.mine.MineAccumulativeActivity;
import com.zennolio.anganglicai.mine.TotalAssetsActivity;
import com.zennolio.anganglicai.mine.mineFragment.TotalAssetFragment;
import com.zennolio.anganglicai.mine.mineFragment.TotalAssetSecondFragment;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import server.Backend;

import static org.junit.Assert.assertEquals;

public class J20TotalAssetsTest extends AppTestBase {

    /** A verified user with 20000 topped up (the gateway reports it paid); returns a session id for set-up (log in with abc123). */
    static String investor(String mobile) throws Exception {
        String sid = registerVerifiedUser(mobile, "abc123");
        topUp(sid, "20000");
        return sid;
    }

    /** Buys through the purchase service BuyActivity calls, with the best coupons it offers when asked to; returns the buy id. */
    static String buy(String sid, String debtid, String amount, boolean coupons) throws Exception {
        // With coupons false, empty ids are sent for both coupons, so the purchase uses none.
        String rebate = coupons ? best(sid, "c2_get_rebates", debtid, amount) : "";
        String rate = coupons ? best(sid, "get_ratecouponWithDebtUseable", debtid, amount) : "";
        JSONObject r = api("c3_buy", "sessionid", sid, "debtid", debtid, "amount", amount, "rebateid", rebate, "ratecouponid", rate);
        // The whole answer is the failure message, so a rejected purchase shows the backend's
        // error.
        assertEquals(r.toString(), 0, r.getInt("errcode"));
        return r.getString("buyid");
    }

    private static String best(String sid, String service, String debtid, String amount) throws Exception {
        JSONObject r = api(service, "sessionid", sid, "debtid", debtid, "amount", amount);
        // Takes the list entry at the service's maxIndex; org.json throws a JSONException if the
        // list is missing or the index falls outside it.
        return r.getJSONArray("list").getJSONObject(r.getInt("maxIndex")).getString("_id");
    }

    static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The values of the pie's slices, in label order. */
    private static float[] slices(Activity a) throws Exception {
        // The field named "data" on PieChart is not public, so it is opened by reflection; the
        // values come back in the order of the data set's entries.
        Field f = PieChart.class.getDeclaredField("data");
        f.setAccessible(true);
        List<PieEntry> entries = ((PieData) f.get(a.findViewById(R.id.piechart))).getDataSet().getEntries();
        float[] v = new float[entries.size()];
        for (int i = 0; i < v.length; i++) v[i] = entries.get(i).getValue();
        return v;
    }

    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type, and fails with an AssertionError if
        // there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void totalAssetsShowTheInvestmentAndItsCoupons() throws Exception {
        String sid = investor("13800000201");
        buy(sid, "1002", "10000", true);  // 50 off, 1% extra: 197.26 + 24.66 interest over 90 days
        logIn("13800000201", "abc123");

        TotalAssetsActivity a = launch(TotalAssetsActivity.class);
        View assets = page(a, TotalAssetFragment.class), income = page(a, TotalAssetSecondFragment.class);
        // Both pages start at "0.00", so leaving it means each page has shown its answer.
        waitUntil(() -> !shown(assets, R.id.text_amount).equals("0.00") && !shown(income, R.id.text_amount).equals("0.00"));
        // Total 20,271.92 is the balance 10,050.00 plus the pending 10,221.92. The balance is
        // 20000 less the 9950 actually paid (10000 minus 50 off). The pending sum is 10000 plus
        // 197.26 and 24.66 of interest.
        assertEquals("20,271.92", shown(assets, R.id.text_amount));
        assertEquals("10,050.00", shown(assets, R.id.text_balance));
        assertEquals("10,221.92", shown(assets, R.id.text_daishou));
        // 10050 / 20271.92 = 49.58% and 10221.92 / 20271.92 = 50.42%, which together make 100%.
        assertEquals("49.58%", shown(assets, R.id.text_num4));
        assertEquals("50.42%", shown(assets, R.id.text_num5));
        assertEquals(View.VISIBLE, assets.findViewById(R.id.piechart).getVisibility());
        // an account answer with private money puts it in the 私房钱 share, as in the amount shown
        Method fill = TotalAssetFragment.class.getDeclaredMethod("initFreezeData", FreezeMoneyBean.class);
        fill.setAccessible(true);
        // The real account answer is taken and given a privateMoney value, then parsed by Gson
        // into the bean the fragment's initFreezeData takes.
        JSONObject account = api("c1_get_userInvestorAccount", "sessionid", sid).put("privateMoney", "1000.00");
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TotalAssetFragment) fill.invoke(f, new Gson().fromJson(account.toString(), FreezeMoneyBean.class));
        }
        assertEquals("1,000.00", shown(assets, R.id.text_sifangqian));
        // The 1000 of private money raises the total to 20271.92 + 1000, which is the base of this
        // share.
        assertEquals("4.70%", shown(assets, R.id.text_num1));  // 1000 of 21271.92

        assertEquals("58.00", shown(income, R.id.text_amount));  // the 50 off and the 8 yuan sign-up red packet
        assertEquals("50.00", shown(income, R.id.text_debate));
        assertEquals("8.00", shown(income, R.id.text_xianjin));
        // 50 / 58 = 86.21% and 8 / 58 = 13.79%.
        assertEquals("86.21%", shown(income, R.id.text_num2));
        assertEquals("13.79%", shown(income, R.id.text_num4));
    }

    @Test
    public void withNothingInvestedEveryShareIsZero() throws Exception {
        registerUser("13800000202", "abc123");
        logIn("13800000202", "abc123");
        TotalAssetsActivity a = launch(TotalAssetsActivity.class);
        View assets = page(a, TotalAssetFragment.class);
        waitUntil(() -> assets.findViewById(R.id.piechart).getVisibility() == View.VISIBLE);
        // With a zero total, both shares must show 0.00%.
        assertEquals("0.00%", shown(assets, R.id.text_num4));
        assertEquals("0.00%", shown(assets, R.id.text_num5));
    }

    @Test
    public void accumulativeShowsIncomeAndFallsBackToTheCacheOffline() throws Exception {
        String sid = investor("13800000203");
        buy(sid, "1002", "10000", true);
        logIn("13800000203", "abc123");
        AccumulativeActivity a = launch(AccumulativeActivity.class);
        waitUntil(() -> !text(a, R.id.text4).isEmpty());
        // 221.92 is the 197.26 of base interest plus the 24.66 the 1% coupon adds.
        assertEquals("221.92元", text(a, R.id.text4));
        assertEquals("+197.26元", text(a, R.id.text5));
        assertEquals("+24.66元", text(a, R.id.text6));

        Backend.stop();  // the backend goes down
        try {
            // This second launch finds the backend down, so it shows the network toast but still
            // shows the amount from the first load.
            AccumulativeActivity offline = launch(AccumulativeActivity.class);
            waitUntil(() -> !text(offline, R.id.text4).isEmpty());
            assertEquals("网络连接失败,请检查网络设置!", toast());
            assertEquals("221.92元", text(offline, R.id.text4));
        } finally {
            Backend.start();
        }
    }

    @Test
    public void mineAccumulativeShowsTheBalanceUnderItsLabel() throws Exception {
        String sid = investor("13800000204");
        buy(sid, "1002", "10000", false);
        logIn("13800000204", "abc123");
        MineAccumulativeActivity a = launch(MineAccumulativeActivity.class);
        waitUntil(() -> a.findViewById(R.id.piechart).getVisibility() == View.VISIBLE);
        // Without coupons the full 10000 was paid, leaving 20000 - 10000 as the balance.
        assertEquals("10,000.00", text(a, R.id.text_chart1));
        assertEquals("0.00", text(a, R.id.text_chart2));
        float[] y = slices(a);  // 可用余额, 冻结总额, 待收总额: balance 10000 of 20197.26
        // 10000 / 20197.26 (balance plus the pending 10000 and its 197.26 interest) is 49.51%, so
        // the slices hold percentages.
        assertEquals(49.51f, y[0], 0.01f);
        assertEquals(0f, y[1], 0.001f);
    }
}
