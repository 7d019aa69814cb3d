/*
 * Drives the app's start-up path under Robolectric against the test backend. The launch screen
 * hands over to the splash screen, whose skip label counts down while its advert loads. The splash
 * then opens the guide on a first run, or the main screen once the "Guide" preference's isFirst
 * flag is false. Further cases check that screens destroyed mid-countdown start nothing, that
 * NetWorkError.isConnected copes with no mobile network entry, and that launch still reaches the
 * main screen with the backend stopped.
 */
package com.zennolio.anganglicai;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.zennolio.anganglicai.home.GuideActivity;
import com.zennolio.anganglicai.home.LaunchActivity;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.home.SplashActivity;
import com.zennolio.anganglicai.utils.NetWorkError;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: launch, splash advert with its skip countdown, the guide on a first run, then the main screen. */
public class J01StartTest extends AppTestBase {

    @Test
    public void firstRunGoesThroughSplashAndGuideToTheMainScreen() {
        LaunchActivity launch = launch(LaunchActivity.class);
        // Two seconds of idle time pass before the launch screen hands over to the splash.
        idle(2000);
        SplashActivity splash = follow(launch, SplashActivity.class);
        assertTrue(launch.isFinishing());
        // The label drops by one per idled second: 4 at first, then 3 after another 1000 ms.
        assertEquals("跳过4秒", text(splash, R.id.pass_tx));
        idle(1000);
        assertEquals("跳过3秒", text(splash, R.id.pass_tx));
        ImageView advert = splash.findViewById(R.id.img_net);
        waitUntil(() -> advert.getDrawable() != null);

        click(splash, R.id.pass_ll);
        GuideActivity guide = follow(splash, GuideActivity.class);
        View start = guide.findViewById(R.id.guide_start);
        // The start button stays hidden until the last guide page; page index 2, the third page,
        // makes it visible.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);

        MainActivity main = follow(guide, MainActivity.class);
        waitUntil(() -> "10.00%".equals(text(main, R.id.text_rate1)));
        // Finishing the guide stores isFirst as false; the default true makes a missing key fail
        // this check too.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("Guide", 0).getBoolean("isFirst", true));
    }

    @Test
    public void laterRunSplashCountsDownToTheMainScreenWithoutTheGuide() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Guide", 0).edit().putBoolean("isFirst", false).commit();
        LaunchActivity launch = launch(LaunchActivity.class);
        idle(2000);
        SplashActivity splash = follow(launch, SplashActivity.class);
        // Without a skip tap, five idle seconds let the countdown end and open the main screen by
        // itself, with no guide in between.
        idle(5000);
        follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void networkCheckWorksWithoutAMobileRadio() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);  // a Wi-Fi-only tablet
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The Wi-Fi entry is present but disconnected and the mobile entry is null, so the check
        // must come back false rather than throw.
        assertFalse(NetWorkError.isConnected(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void leavingBeforeTheCountdownsEndOpensNothing() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Both screens are destroyed while their countdowns are still pending.
        launch.pause().stop().destroy();
        splash.pause().stop().destroy();
        idle(5000);
        long end = System.currentTimeMillis() + 1000;  // time for a request the launch screen would send
        waitUntil(() -> System.currentTimeMillis() > end);
        // A null next activity on each shows that destroying them stopped both hand-overs.
        assertNull(shadowOf(launch.get()).getNextStartedActivity());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void withTheBackendDownLaunchGoesOnToTheMainScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Guide", 0).edit().putBoolean("isFirst", false).commit();
        // The stopped backend makes the launch request fail; the finally block restarts it so
        // later tests find it running.
        Backend.stop();
        try {
            LaunchActivity launch = launch(LaunchActivity.class);
            idle(2000);
            Intent next = nextStarted(launch);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("网络连接失败,请检查网络设置!", toast());
        } finally {
            Backend.start();
        }
    }
}
