/*
 * Shows a splash screen for up to five seconds, then opens the guide screen on first run or the
 * main screen otherwise. onCreate reads the first-run flag, requests the splash image, and starts
 * a countdown whose ticks update the skip label. Tapping skip navigates at once and cancels the
 * countdown, so only one screen is started.
 */
package com.zennolio.anganglicai.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.SplashBean;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @desc 闪屏
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.img_net)
    ImageView imgNet;
    @BindView(R.id.pass_tx)
    TextView passTx;
    @BindView(R.id.pass_ll)
    LinearLayout passLl;
    /**
     * Defaults to true when the "isFirst" preference has never been written; this class only reads
     * it.
     */
    private Boolean isFirst;
    private CountDownTimer timer;
    private SplashBean splashBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);
        // 读取SharedPreferences中需要的数据
        SharedPreferences preferences = getApplication().getSharedPreferences("Guide",
                MODE_PRIVATE);
        // 是否首次运行：首次运行跳转到引导界面，否则跳转到主界面
        isFirst = preferences.getBoolean("isFirst", true);
        //闪屏广告请求数据
        initPicData();
        // 5000 ms in 1000 ms ticks; the label shows whole seconds by integer division, so 3200 ms
        // left shows "跳过3秒".
        timer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                passTx.setText("跳过" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                if (isFirst) {
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }.start();

    }

    /**
     * 闪屏广告请求数据
     */
    private void initPicData() {
        String url = "queryHomepageVersion";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "queryHomepageVersion", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("type", "2");
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "Splash", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject json) {
                String body = json.toString();
                // The returned image path is appended to CCApp.imageUrl, and Glide loads it with
                // the application context.
                splashBean = JsonUtil.parseJsonToBean(body, SplashBean.class);
                String image = splashBean.getImage();
                //设置闪屏广告
                Glide.with(CCApp.getAppContext()).load(CCApp.imageUrl + image).into(imgNet);
            }

            // On failure no image is loaded, and the countdown still leads to the next screen.
            @Override
            public void error() {

            }
        });
    }


    @OnClick(R.id.pass_ll)
    public void onClick() {
        // Both branches cancel the timer after navigating, so onFinish cannot start a second
        // screen.
        if (isFirst) {
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            finish();
            timer.cancel();
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
            timer.cancel();
        }
    }

    // Leaving the screen before the countdown ends cancels it, so it opens nothing afterwards.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
