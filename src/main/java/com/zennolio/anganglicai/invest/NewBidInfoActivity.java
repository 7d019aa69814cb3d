/*
 * Shows the details of one bid, chosen by the id extra, and leads the user toward buying it. The
 * detail is fetched again on every resume. It fills the text fields, a progress bar whose label
 * slides along with it, and an embedded web page for the same id. Back steps through that page's
 * history before closing the screen. The buy button walks through login, real-name, bank card and
 * trade password checks before opening the purchase screen. An App Indexing view action is started
 * and ended with the activity's start and stop.
 */
package com.zennolio.anganglicai.invest;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.ProjectDetailBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;
import com.zennolio.anganglicai.utils.DensityUtils;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class NewBidInfoActivity extends BaseActivity {

    /**
     * Bid id from the launching intent. It is used for both the detail request and the web page
     * path.
     */
    private String id = "";
    private int num;
    private GoogleApiClient client;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.bid_name_tv)
    TextView bidNameTv;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_back)
    TextView progressBack;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.text_shengyu)
    TextView textShengyu;
    @BindView(R.id.info_buy_tv)
    TextView infoBuyTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_leixin)
    TextView textLeixin;
    @BindView(R.id.text_sole)
    TextView textSole;
    @BindView(R.id.text_jixi)
    TextView textJixi;
    @BindView(R.id.text_huikuan)
    TextView textHuikuan;
    private LinearLayout infoPaymentLl;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Touch positions for the web view: y at finger down, yNew at the last move, and yCha the drag
     * distance, which is positive when dragging down.
     */
    private int y;
    private int yNew;
    private int yCha;
    /**
     * Last detail loaded. It stays null until the first response arrives, and the buy action
     * requires it.
     */
    private ProjectDetailBean projectDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_info_new);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        num = getIntent().getIntExtra("num", 0);

        // Client for App Indexing. It is connected in onStart and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A plain WebViewClient keeps link navigation inside this web view, so the back handlers
        // can walk its history.
        webview.setWebViewClient(new WebViewClient());
        // Loads the page from the network each time, skipping the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        y = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        yNew = (int) event.getY();
                        yCha = yNew - y;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        break;

                }
                // When the page is scrolled to the top and the finger drags down, the parent may
                // take the gesture and scroll itself. In every other case the web view keeps the
                // gesture. Returning false lets the web view still handle the touch.
                if (!(webview.getScrollY() == 0 && yCha > 0)) {         //判断父ScrollView的滑动事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetched again on every resume, so returning from another screen shows current amounts.
        initProjectInfoNetData(id, num);

    }

    /*网络请求-标的信息信息*/
    private void initProjectInfoNetData(final String id, final int num) {
        String url = "c1_get_debt";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("id", id);
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, "projectInfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                projectDetailBean = JsonUtil.parseJsonToBean(s, ProjectDetailBean.class);
                init(projectDetailBean);
            }

            @Override
            public void error() {

            }
        });
    }

    private void init(ProjectDetailBean projectDetailBean) {
        if (projectDetailBean != null) {
            bidNameTv.setText(projectDetailBean.getTitle().trim());
            textTitle.setText(projectDetailBean.getAmount() + "元");

            // States 20, 11 and 22 each make the buy button unclickable with its own grey label.
            // Other states leave the button as laid out.
            if (projectDetailBean.getState().equals("20")) {
                infoBuyTv.setClickable(false);
                infoBuyTv.setText("回款中");
                infoBuyTv.setBackgroundResource(R.color.colorGrayFont);
            }
            if (projectDetailBean.getState().equals("11")) {
                infoBuyTv.setClickable(false);
                infoBuyTv.setText("已售罄");
                infoBuyTv.setBackgroundResource(R.color.colorGrayFont);
            }
            if (projectDetailBean.getState().equals("22")) {
                infoBuyTv.setClickable(false);
                infoBuyTv.setText("回款完成");
                infoBuyTv.setBackgroundResource(R.color.colorGrayFont);
            }

            // A bonus rate other than 0 is shown after the base rate, as base%+bonus%.
            if (projectDetailBean.getBonusPer().equals("0")) {
                textRate.setText(NumUtils.addNum(projectDetailBean.getRate()) + "%");
            } else {
                textRate.setText(NumUtils.addNum(projectDetailBean.getRate()) + "%+" + NumUtils.addNum(projectDetailBean.getBonusPer()) + "%");
            }

            // byday 31 marks a period counted in days. Any other value means months.
            if (projectDetailBean.getByday().equals("31")) {
                textDate.setText(projectDetailBean.getPeriod() + "天");
            } else {
                textDate.setText(projectDetailBean.getPeriod() + "月");
            }
            // Progress percentage: a state other than 10, or over-subscription, shows 100. Nothing
            // sold shows 0. Anything under 1 percent is raised to 1, so a started bid never looks
            // empty. Otherwise the value is truncated. Example: 2575 of 10000 gives 0.2575, so 25;
            // 30 of 10000 gives 0.003, so 1.
            double numNew = Double.parseDouble(projectDetailBean.getInboxtmp()) / Double.parseDouble(projectDetailBean.getAmount());
            int num;
            if ((numNew > 1) || !projectDetailBean.getState().equals("10")) {
                num = 100;
            } else {
                if (numNew == 0) {
                    num = 0;
                } else {
                    if (numNew > 0 && numNew < 0.01) {
                        num = 1;
                    } else {
                        numNew = numNew * 100;
                        num = (int) numNew;
                    }
                }
            }

            // With nothing sold, the label and its background are hidden, and the bar is animated
            // from 0 to 0, which leaves it empty.
            if (num == 0) {
                textProgress.setVisibility(View.INVISIBLE);
                progressBack.setVisibility(View.INVISIBLE);
                ValueAnimator mAnimator = ValueAnimator.ofInt(0, num);
                mAnimator.setDuration(1000);
                mAnimator.start();
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress.setProgress(((int) animation.getAnimatedValue()));
                    }
                });
            } else {
                textProgress.setVisibility(View.VISIBLE);
                progressBack.setVisibility(View.VISIBLE);
                textProgress.setText(num + "%");
                textProgress.measure(0, 0);
                final int width = textProgress.getMeasuredWidth();
                WindowManager wm = (WindowManager) CCApp.getAppContext().getSystemService(WINDOW_SERVICE);
                final int widthPM = wm.getDefaultDisplay().getWidth(); //屏幕宽度
                // The animation runs from 0 to num times 100 over one second, and each value goes
                // to the bar unchanged.
                ValueAnimator mAnimator = ValueAnimator.ofInt(0, num * 100);
                mAnimator.setDuration(1000);
                mAnimator.start();
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress.setProgress(((int) animation.getAnimatedValue()));
                        int i = widthPM - width - DensityUtils.dip2px(getApplicationContext(), 10);
                        // Slides the label in step with the bar across the screen width, less the
                        // label width and a 10dp margin. The product is divided as integers before
                        // it becomes a float. Example: num 25 ends at 2500, and with room of 950
                        // px the label moves 2500 * 950 / 10000 = 237 px. At 100 percent it stops
                        // 10dp short of the right edge.
                        float yidong = (((int) animation.getAnimatedValue()) * i) / 10000;
                        textProgress.setTranslationX(yidong);
                    }
                });
            }

            // Remaining amount is total minus sold, truncated to whole yuan: 10000 minus 2500.5
            // shows 7499.
            String shengyu = (Double.parseDouble(projectDetailBean.getAmount()) - Double.parseDouble(projectDetailBean.getInboxtmp())) + "";
            int yuan = (int) Double.parseDouble(shengyu);
            textShengyu.setText(yuan + "元");

            // Type 33 gets the first loan label; every other type gets the second.
            if (projectDetailBean.getType().equals("33")) {
                textLeixin.setText("消费贷");
            } else {
                textLeixin.setText("车贷金融");
            }

            // Only plan type 20 shows textSole.
            if (projectDetailBean.getPlantype().equals("20")) {
                textSole.setVisibility(View.VISIBLE);
            } else {
                textSole.setVisibility(View.GONE);
            }

            textJixi.setText(projectDetailBean.getInterestMode());
            textHuikuan.setText(projectDetailBean.getPlantypeN());

            // Loads the web page for the same id once the fields are filled. CCApp.weburl supplies
            // the start of the address.
            String url = CCApp.weburl + "/debts/appshow/" + id;
            webview.loadUrl(url);
            // Back steps through web history first. Only with no history left does the screen
            // close. Other keys go on to the page.
            webview.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
                            webview.goBack();
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                            finish();
                            return false;
                        }

                    }
                    return false;
                }
            });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.back_rl, R.id.info_buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.info_buy_tv:
                // Buying needs, in this order: a session id, a real name other than ***, a binding
                // flag of 1, and a trade password together with a loaded detail. A failed check
                // shows a message and opens the screen that sets it up; the last branch shows the
                // trade password message.
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    if (!UserInfo.realname.equals("***")) {
                        if (UserInfo.binding.equals("1")) {
                            if (!TextUtils.isEmpty(UserInfo.tradepwd) && projectDetailBean != null) {
                                // BuyActivity gets the bid's id and type from the loaded detail.
                                Intent intent = new Intent(this, BuyActivity.class);
                                intent.putExtra("id", projectDetailBean.getId());
                                intent.putExtra("type", projectDetailBean.getType());
                                startActivity(intent);
                            } else {
                                ToastUtils.longToast("您未设置交易密码!");
                                startActivity(new Intent(this, SetTradepwdActivity.class));
                            }
                        } else {
                            ToastUtils.longToast("您尚未绑定银行卡!");
                            startActivity(new Intent(this, BindCardActivity.class));
                        }

                    } else {
                        ToastUtils.longToast("您尚未实名认证!");
                        startActivity(new Intent(this, RealNameActivity.class));
                    }
                } else {
                    ToastUtils.longToast("您尚未登录!");
                    startActivity(new Intent(this, RegisterLoginActivity.class));
                }
                break;
        }
    }

    /**
     * Describes this screen as a completed view action for App Indexing. The same action is sent
     * at start and at end.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("BidInfo Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // start follows connect, and end comes before disconnect, so the indexing action spans the
        // time the activity is started.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

}
