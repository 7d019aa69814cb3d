package com.zennolio.anganglicai.base;

import android.support.v7.app.AppCompatActivity;

/**
 * 二级页面的基类。子类自己调用 DisplayUtils.hindStatusBar 和 ButterKnife.bind。
 */
public class BaseActivity extends AppCompatActivity {
}
