/*
 * Launch screen that hides the status bar and reads the "isFirst" flag from the "Guide"
 * preferences, defaulting to true. After a two-second CountDownTimer it asks
 * "queryHomepageVersion" with type "2". If the reply has a non-empty image it opens
 * SplashActivity; otherwise it opens GuideActivity on a first launch or MainActivity after that. A
 * failed request picks between guide and main in the same way. Every path finishes this activity
 * and cancels the timer.
 */
package com.zennolio.anganglicai.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.SplashBean;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class LaunchActivity extends BaseActivity {


    @BindView(R.id.image)
    ImageView image;
    /**
     * Cancelled in onDestroy, so leaving before the two seconds pass stops the request from ever
     * being sent.
     */
    private CountDownTimer timer;
    /**
     * Read once in onCreate; this class only reads the flag and never writes it.
     */
    private Boolean isFirst;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);//隐藏状态栏
        SharedPreferences preferences = getApplication().getSharedPreferences("Guide",
                Context.MODE_PRIVATE);
         isFirst = preferences.getBoolean("isFirst", true);
            // The interval is 1000 ms, but onTick is empty, so only the onFinish call after 2000
            // ms has any effect.
            timer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                    initData();
                }
            }.start();
    }

    private void initData() {
        String url = "queryHomepageVersion";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "queryHomepageVersion",
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("type", "2");
                    }
                });
        NetUtils.connect(url, Request.Method.POST, this, map, "Splash", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                SplashBean splashBean = JsonUtil.parseJsonToBean(jsonString, SplashBean.class);
                // The image url alone decides whether the splash screen comes next; SplashActivity
                // gets no extras.
                final String picUrl = splashBean.getImage();
                if (!TextUtils.isEmpty(picUrl)) {
                    startActivity(new Intent(LaunchActivity.this, SplashActivity.class));
                    finish();
                    timer.cancel();
                } else {
                    if(isFirst){
                        startActivity(new Intent(LaunchActivity.this, GuideActivity.class));
                        finish();
                        timer.cancel();
                    }else {
                        startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                        finish();
                        timer.cancel();
                    }
                }
            }

            @Override
            public void error() {
                // Error handling skips the splash check and goes straight to guide or main based
                // on isFirst.
                startActivity(new Intent(LaunchActivity.this, isFirst ? GuideActivity.class : MainActivity.class));
                finish();
                timer.cancel();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
