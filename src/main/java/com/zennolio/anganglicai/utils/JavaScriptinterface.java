/*
 * Object handed to a WebView as a JavaScript bridge; the page can call only the methods marked
 * @JavascriptInterface. They show a toast, open MainActivity, compare a username and password with
 * fixed values, and map a number to a message.
 */
package com.zennolio.anganglicai.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.home.MainActivity;

public class JavaScriptinterface {
    Context context;

    public JavaScriptinterface(Context c) {
        context = c;
    }

    /**
     * 点击按钮 让js显示Toast
     */
    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
    }

    /**
     * 通过js打开新的页面
     */
    @JavascriptInterface
    public void startMainActivity() {
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required to
        // start an activity from it.
        CCApp.getAppContext().startActivity(new Intent(CCApp.getAppContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @JavascriptInterface
    public boolean isLogin(String username, String pwd) {

        return username.equals("sss") && "123".equals(pwd);

    }

    @JavascriptInterface
    public String getJavaString(int i) {

        // Only 1 and 2 get their own text; any other number gets the fallback message.
        return i == 1 ? "你输入了一" : i == 2 ? "你输入了二" : "你输入了其他数字";
    }


}
