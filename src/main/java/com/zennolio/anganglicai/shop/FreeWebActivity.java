/*
 * Shows a zero-price product page in a WebView and lets that page hand control back to the app.
 * The page URL is built from the name and tag extras. JavaScript on the page can call
 * android.gobuy(json) to open GoodsFreeInfoActivity with that JSON and close this screen.
 */
package com.zennolio.anganglicai.shop;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class FreeWebActivity extends BaseActivity {


    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.text_title)
    TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_web);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);
        String name=getIntent().getStringExtra("name");
        String tag=getIntent().getStringExtra("tag");
        // Both extras go into the query string as received, and a missing extra appears there as
        // the text null.
        String url = CCApp.weburl+"/debt/zerodebt?tag="+tag+"&name="+name;

        textTitle.setText(name);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // Each visit fetches the page from the network rather than from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // Page scripts reach the returned object as window.android.
        webView.addJavascriptInterface(getHtmlObject(), "android");
        webView.loadUrl(url);


    }

    @JavascriptInterface
    private Object getHtmlObject() {
        Object insertObj = new Object() {
            @JavascriptInterface
            public void gobuy(final String json) {
                // Bridge calls arrive off the main thread, so the switch to another activity is
                // posted to the UI thread.
                FreeWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FreeWebActivity.this.startActivity(new Intent(FreeWebActivity.this,GoodsFreeInfoActivity.class)
                                .putExtra("json",json));
                        // Finishing removes the web page from the back stack, so going back from
                        // the detail screen skips it.
                        finish();
                    }
                });

            }



        };
        return insertObj;
    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
    }
}
