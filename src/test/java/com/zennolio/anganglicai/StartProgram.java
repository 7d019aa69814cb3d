package com.zennolio.anganglicai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.home.GuideActivity;
import com.zennolio.anganglicai.home.LaunchActivity;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.home.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README, "Start the program"), not a test: surefire's default includes leave it out.
 * With the backend stand-in up, it runs LaunchActivity under Robolectric through to the main screen as the
 * program goes (splash advert, the guide on a first run) and prints each screen and the texts it shows.
 */
public class StartProgram extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + CCApp.baseUrl);
        Activity screen = launch(LaunchActivity.class);
        print(screen, "");
        idle(2000);
        while (!(screen instanceof MainActivity)) {
            Intent next = nextStarted(screen);
            screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            if (screen instanceof SplashActivity) {
                ImageView advert = screen.findViewById(R.id.img_net);
                waitUntil(() -> advert.getDrawable() != null);
                for (int second = 0; second < 5; second++) {
                    print(screen, "");
                    idle(1000);
                }
            } else if (screen instanceof GuideActivity) {
                ViewPager pages = screen.findViewById(R.id.guide_vp);
                for (int page = 0; page < pages.getAdapter().getCount(); page++) {
                    pages.setCurrentItem(page, false);
                    idle(100);
                    print(screen, " page " + (page + 1));
                }
                click(screen, R.id.guide_start);
            }
        }
        Activity main = screen;
        waitUntil(() -> ((TextView) main.findViewById(R.id.text_rate1)).length() > 0);
        long end = System.currentTimeMillis() + 1500;  // the home tab's last answers and pictures
        waitUntil(() -> System.currentTimeMillis() > end);
        print(main, " (home tab)");
        Dialog popup = ShadowDialog.getLatestDialog();
        if (popup != null && popup.isShowing()) {
            StringBuilder shown = new StringBuilder();
            texts(popup.getWindow().getDecorView(), shown);
            System.out.println("  over it, " + popup.getClass().getSimpleName() + ":" + shown);
        }
    }

    private static void print(Activity screen, String what) {
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        System.out.println("screen " + screen.getClass().getSimpleName() + what + ":" + shown);
    }

    /** The texts of the shown views, [picture] for an image fetched from the backend; a pager's current page only. */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && ((ImageView) v).getDrawable().getClass().getName().startsWith("com.bumptech")) out.append(" [picture]");
        if (!(v instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) v;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!(group instanceof ViewPager) || child.getLeft() == group.getScrollX()) texts(child, out);
        }
    }
}
