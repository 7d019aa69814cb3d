/*
 * Checks the home tab against the test backend: the activity advert dialog and its once-a-day
 * rule, and the banner pager and activity banner that open web pages with url and title extras. It
 * also covers the featured product's figures, how a purchase lowers its remaining amount, and the
 * older HomeFragment's product rows, news headline and sign-in. Fragments run either inside the
 * main screen or inside a bare Activity built by host, and started intents are read with
 * nextStarted.
 */
package com.zennolio.anganglicai;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.dialog.HuodongDialog;
import com.zennolio.anganglicai.dialog.SignDialog;
import com.zennolio.anganglicai.home.HomeFragment;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.home.NewHomeFragment;
import com.zennolio.anganglicai.invest.BidInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Its static helpers intent and host are shared with the web page and product list tests.
 */
public class J03HomeTabTest extends AppTestBase {

    @Test
    public void homeTabShowsBannersFeaturedProductActivityBannerAndAdvert() {
        MainActivity main = mainScreen(null);
        waitUntil(() -> main.findViewById(R.id.img_fubanner).getVisibility() == View.VISIBLE);
        Dialog ad = ShadowDialog.getLatestDialog();
        // The advert is the latest dialog shown, and tapping its image dismisses it before opening
        // the invite page.
        assertTrue(ad instanceof HuodongDialog && ad.isShowing());
        click(ad.findViewById(R.id.huodong_img));
        assertFalse(ad.isShowing());
        assertEquals(CCApp.weburl + "/activity/do_invite", nextStarted(main).getStringExtra("url"));

        ViewPager banner = main.findViewById(R.id.banner);
        // The banner adapter holds two pages; the first opens the novice page with its title.
        assertEquals(2, banner.getAdapter().getCount());
        click(banner.getChildAt(0));
        Intent web = nextStarted(main);
        assertEquals(CCApp.weburl + "/activity/public_novice", web.getStringExtra("url"));
        assertEquals("新手福利", web.getStringExtra("title"));
        click(main, R.id.img_fubanner);
        assertEquals("新手福利", nextStarted(main).getStringExtra("title"));

        assertEquals("10.00%", text(main, R.id.text_rate1));
        assertEquals("+2.00%", text(main, R.id.text_rate2));
        assertEquals("30天", text(main, R.id.text_date));
        assertEquals("20,000.00元", text(main, R.id.text_amount2));
        click(main, R.id.img_button);
        assertEquals("1001", nextStarted(main).getStringExtra("id"));

        String sid = registerVerifiedUser("13800000031", "abc123");
        topUp(sid, "5000");
        // Buying 1500 of product 1001 drops its shown remaining amount from 20,000.00 to 18,500.00
        // once pull-to-refresh reloads it.
        api("c3_buy", "sessionid", sid, "debtid", "1001", "amount", "1500");
        refresh(main.findViewById(R.id.refreshLayout));
        waitUntil(() -> text(main, R.id.text_amount2).equals("18,500.00元"));
    }

    @Test
    public void advertShowsOncePerDay() {
        Activity host = host(new NewHomeFragment());
        // the first fragment's requests end with the activity banner: let them land before it is replaced
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && host.findViewById(R.id.img_fubanner).getVisibility() == View.VISIBLE);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.huodong_btn));
        // Resetting forgets the first advert, so any dialog seen later must come from the second
        // fragment.
        ShadowDialog.reset();
        host.getFragmentManager().beginTransaction().replace(android.R.id.content, new NewHomeFragment()).commitNow();
        waitUntil(() -> text(host, R.id.text_rate1).length() > 0);
        // Once the second fragment has shown its rate, still having no dialog means the advert was
        // held back for the day.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void olderHomeFragmentWorksWhenHosted() {
        registerVerifiedUser("13800000032", "abc123");
        logIn("13800000032", "abc123");
        Activity host = host(new HomeFragment());
        RecyclerView rows = host.findViewById(R.id.home_bid_rv);
        waitUntil(() -> rows.getAdapter() != null && ((ViewGroup) host.findViewById(R.id.vst_view)).getChildCount() == 1
                && ((ViewPager) host.findViewById(R.id.banner)).getAdapter().getCount() == 2 && text(host, R.id.text_money).length() > 0);
        // Three product rows, and a new user's balance reads 0.00.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("0.00", text(host, R.id.text_money));
        click(rows.getChildAt(0));
        Intent next = nextStarted(host);
        assertEquals(BidInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("id"));
        click(host.findViewById(R.id.title));
        assertEquals(CCApp.weburl + "/news/3", nextStarted(host).getStringExtra("url"));

        // The first tap signs in, shows the dialog with five points and sets UserInfo.integral to
        // 5; after the second tap the label shows the signed-in text.
        click(host, R.id.sign_ll);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        assertEquals("恭喜您获得了5个积分", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_rate)).getText().toString());
        assertEquals("5", UserInfo.integral);
        click(host, R.id.sign_ll);
        waitUntil(() -> text(host, R.id.text_sign).equals("已签到"));
    }

    /**
     * An explicit intent for screen, built on the application context.
     */
    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The class name of the next screen that a started. */
    static String started(Activity a) {
        return nextStarted(a).getComponent().getClassName();
    }

    /** A plain activity hosting the fragment. */
    static Activity host(Fragment fragment) {
        // setup takes the activity through create, start and resume, so the fragment is added to a
        // live screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views can be found as soon as
        // host returns.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

}
