/*
 * Checks the web screens. WebActivity shows the title extra, loads the url extra and steps back
 * through its history before closing, and its script bridge named "android" opens the main screen.
 * PdfWebActivity loads a purchase contract link. page fetches each url over HTTP, so the test
 * backend must serve every page the app opens with status 200.
 */
package com.zennolio.anganglicai;

import android.content.Intent;
import android.webkit.WebView;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.PdfWebActivity;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.utils.JavaScriptinterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J05WebPagesTest extends AppTestBase {

    @Test
    public void webPageShowsTitleLoadsUrlAndStepsBackThroughHistory() {
        String url = CCApp.weburl + "/account/appxieyi";
        WebActivity web = launch(WebActivity.class, J03HomeTabTest.intent(WebActivity.class)
                .putExtra("url", url).putExtra("title", "示例金融投资协议"));
        assertEquals("示例金融投资协议", text(web, R.id.text_title));
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.webview));
        assertEquals(url, view.getLastLoadedUrl());
        // The WebView under Robolectric renders nothing, so the page text is fetched separately to
        // check the server's content.
        assertTrue(page(url).contains("出借人与借款人"));

        // Two history entries allow one step back: the first back tap calls goBack once and keeps
        // the screen, and the second finds nothing left and finishes it.
        view.pushEntryToHistory(url);
        view.pushEntryToHistory(CCApp.weburl + "/activity/do_invite");
        click(web, R.id.back_rl);
        assertEquals(1, view.getGoBackInvocations());
        assertFalse(web.isFinishing());
        click(web, R.id.back_rl);
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageScriptOpensTheMainScreen() {
        WebActivity web = launch(WebActivity.class, J03HomeTabTest.intent(WebActivity.class)
                .putExtra("url", CCApp.weburl + "/account/appsafe").putExtra("title", "安全保障"));
        ((JavaScriptinterface) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("android")).startMainActivity();
        // The start is recorded on the application's shadow, not on the web screen's.
        assertEquals(MainActivity.class.getName(), shadowOf(web.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyPageTheAppOpensIsServed() {
        for (String path : new String[]{"/account/appsafe", "/activity/public_novice", "/activity/do_invite", "/account/appxieyi",
                "/public/information?key=SpecialBuy", "/news/11", "/debts/appshow/1002", "/activity/public_novice?version=1&sessionid=x&mer_id=1"}) {
            // page asserts the 200 status for each path, so a single unserved path fails the test.
            page(CCApp.weburl + path);
        }
    }

    @Test
    public void contractPageShowsThePurchase() {
        String sid = registerVerifiedUser("13800000051", "abc123");
        topUp(sid, "3000");
        // A 2000 purchase of product 1002 yields a buyid, whose detail entry at index 2 of
        // DebtDetials carries the contract link.
        String buyid = api("c3_buy", "sessionid", sid, "debtid", "1002", "amount", "2000").optString("buyid");
        String link = api("c1_getOwnDebt_Detail", "sessionid", sid, "buyid", buyid).optJSONObject("debt").optJSONArray("DebtDetials")
                .optJSONObject(2).optString("link");
        PdfWebActivity pdf = launch(PdfWebActivity.class, J03HomeTabTest.intent(PdfWebActivity.class).putExtra("url", link));
        assertEquals(link, shadowOf((WebView) pdf.findViewById(R.id.webview)).getLastLoadedUrl());
        // The contract page names the 2000.00 amount just bought.
        assertTrue(page(link).contains("出借 2000.00 元至 车贷精选02"));
        click(pdf, R.id.back_rl);
        assertTrue(pdf.isFinishing());
    }

    /** The page at url as the WebView gets it; fails unless the server answers 200. */
    static String page(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // The url is the failure message, so a failing check names the page.
            assertEquals(url, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            // IOException is wrapped unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
