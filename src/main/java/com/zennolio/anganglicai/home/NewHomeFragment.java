/*
 * Builds the home screen: a picture carousel, one featured investment offer with rate, term,
 * amounts and a funding progress bar, an optional activity banner image, and a pop-up promotion
 * dialog. Each resume and each pull-to-refresh runs one chain of requests: carousel sections
 * first, then the offer, then the activity banner. Each step starts the next only after its own
 * success. Whichever step ends the chain, by error, server error code or the last answer, calls
 * finishRefresh on the shared refreshLayout, so the spinner always stops exactly once per chain.
 * The pop-up request runs separately, once per view creation, and is limited by a per-day date
 * kept in SharedPreferences.
 */
package com.zennolio.anganglicai.home;

import android.animation.ValueAnimator;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.BonusExpiredMsgBean;
import com.zennolio.anganglicai.bean.DebtSelectBean;
import com.zennolio.anganglicai.bean.HelpCommonBean;
import com.zennolio.anganglicai.bean.HomeFuBannerBean;
import com.zennolio.anganglicai.bean.HuodongBannerBean;
import com.zennolio.anganglicai.bean.ShowDateBean;
import com.zennolio.anganglicai.bean.TopViewBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.WapUrl;
import com.zennolio.anganglicai.dialog.BonusExpireDialog;
import com.zennolio.anganglicai.dialog.HuodongDialog;
import com.zennolio.anganglicai.dialog.SignDialog;
import com.zennolio.anganglicai.invest.NewBidInfoActivity;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.Net2Utils;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;
import com.zennolio.anganglicai.view.HomeProgress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeFragment extends Fragment {
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.ll_btn_new)
    LinearLayout llBtnNew;
    @BindView(R.id.ll_btn_safe)
    LinearLayout llBtnSafe;
    @BindView(R.id.ll_btn_sign)
    LinearLayout llBtnSign;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.progress)
    HomeProgress progress;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.text_rate1)
    TextView textRate1;
    @BindView(R.id.text_rate2)
    TextView textRate2;
    @BindView(R.id.text_amount1)
    TextView textAmount1;
    @BindView(R.id.text_amount2)
    TextView textAmount2;
    @BindView(R.id.img_button)
    ImageView imgButton;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_fubanner)
    ImageView imgFubanner;
    @BindView(R.id.space_fubanner)
    Space spaceFubanner;
    private View view;
    private SignDialog signDialog;
    private ImageView coinIv;
    private Handler handler;
    private LinearLayout contentLl;
    /**
     * Holds the latest parsed offer answer. It is overwritten on every successful getDebtSelection
     * reply, even when that reply is null or carries a non-zero errcode.
     */
    private DebtSelectBean debtSelectBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.fragment_home_new, container, false);
        // Must run before any bound field is touched; it also wires the three button rows to
        // onClick.
        ButterKnife.bind(this, view);
        // Requested only here, so the pop-up check happens once per view creation and not on every
        // resume or refresh.
        initHuodong();//弹出广告
        // A pull gesture restarts the same request chain that onResume starts.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initTopViewPager();//轮播图
            }
        });
        return view;
    }


    /**
     * Last step of the refresh chain, started only from initgetDebtSelect after the offer is
     * shown. Type "1" asks the shared getActivityBanner endpoint for the inline banner, where the
     * pop-up asks for type "2".
     */
    private void initFuBanner() {
        final String url = "getActivityBanner";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                // The session id is left out entirely when none is held, rather than sent empty.
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    map.put("sessionid", UserInfo.sessionId);
                }
                map.put("type", "1");
            }
        });
        // The refresh ends on both paths: the error branch here, and initFuBannerData for every
        // success.
        Net2Utils.connect(url, Request.Method.POST, getActivity(), map, url, new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                final HomeFuBannerBean homeFuBannerBean = JsonUtil.parseJsonToBean(jsonString, HomeFuBannerBean.class);
                initFuBannerData(homeFuBannerBean);
            }

            @Override
            public void error() {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Shows the banner image and its spacer when errcode is 0 and an image path is present, and
     * hides both when the path is empty. A non-zero errcode only shows a toast and leaves
     * visibility as it was.
     */
    private void initFuBannerData(final HomeFuBannerBean homeFuBannerBean) {
        if (homeFuBannerBean != null && homeFuBannerBean.getErrcode() == 0) {
            // Assumes getActivityBanner() is non-null whenever errcode is 0.
            if (!TextUtils.isEmpty(homeFuBannerBean.getActivityBanner().getImg())) {
                imgFubanner.setVisibility(View.VISIBLE);
                spaceFubanner.setVisibility(View.VISIBLE);
                // The image address is CCApp.imageUrl joined with the relative path the server
                // returns.
                Glide.with(this)
                        .load(CCApp.imageUrl + homeFuBannerBean.getActivityBanner().getImg())
                        .into(imgFubanner);
                // A new listener replaces the old one on each refresh, so a tap always opens the
                // most recently received banner.
                imgFubanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", homeFuBannerBean.getActivityBanner().getUrl());
                        intent.putExtra("title", homeFuBannerBean.getActivityBanner().getTitle());
                        startActivity(intent);
                    }
                });
            } else {
                imgFubanner.setVisibility(View.GONE);
                spaceFubanner.setVisibility(View.GONE);
            }
        } else if (homeFuBannerBean != null && homeFuBannerBean.getErrcode() != 0) {
            ToastUtils.shortToast(homeFuBannerBean.getErr());
        }
        // Runs for every outcome, including a null bean, so this ends the refresh whenever the
        // chain reaches the banner step.
        refreshLayout.finishRefresh();
    }

    /**
     * Requests the pop-up promotion (type "2"). Failures are ignored, and then no dialog appears.
     */
    private void initHuodong() {//广告
        final String url = "getActivityBanner";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    map.put("sessionid", UserInfo.sessionId);
                }
                map.put("type", "2");
            }
        });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                final HuodongBannerBean huodongBannerBean = JsonUtil.parseJsonToBean(jsonString, HuodongBannerBean.class);
                initHuodongImage(huodongBannerBean);
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * isOneTime 2 shows the dialog on every call, without checking the image path. isOneTime 1
     * shows it at most once per calendar day. Any other value shows nothing.
     */
    private void initHuodongImage(final HuodongBannerBean huodongBannerBean) {
        if (huodongBannerBean != null) {
            if (huodongBannerBean.getIsOneTime() == 2) {
                //每次都有带图片进行跳转
                HuoDongDialog(huodongBannerBean);
            } else if (huodongBannerBean.getIsOneTime() == 1) {
                //每天只出现一次
                SharedPreferences spUserInfo = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                // Holds the day string of the last showing. The empty default differs from any day
                // string, so the first run shows the dialog.
                String huodongdata = spUserInfo.getString("huodongdata", "");
                String huodongNowdata = CommonUtils.msToDateAccurateToDay(System.currentTimeMillis());
                // Example: when the stored value and today's value come from the same day, the
                // strings match and nothing is shown until the next day.
                if (!huodongNowdata.equals(huodongdata)) {
                    // The day is recorded only when a dialog is actually shown, so a reply without
                    // an image does not use up that day.
                    if (huodongBannerBean.getActivityBanner().getImg() != null && !TextUtils.isEmpty(huodongBannerBean.getActivityBanner().getImg())) {
                        HuoDongDialog(huodongBannerBean);
                        SharedPreferences.Editor editor = spUserInfo.edit();
                        editor.putString("huodongdata", huodongNowdata);
                        editor.apply();
                    }
                }
            }
        }
    }

    private void HuoDongDialog(final HuodongBannerBean huodongBannerBean) {
        final HuodongDialog huodongDialog = new HuodongDialog(getActivity(), R.style.dialog);
        // Not cancelable, so back presses and outside taps do nothing. Only the close button or a
        // tap on the image dismisses it.
        huodongDialog.setCancelable(false);
        ImageView img = (ImageView) huodongDialog.findViewById(R.id.huodong_img);
        ImageView imgbttn = (ImageView) huodongDialog.findViewById(R.id.huodong_btn);
        Glide.with(getActivity()).load(CCApp.imageUrl + huodongBannerBean.getActivityBanner().getImg()).into(img);
        imgbttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                huodongDialog.dismiss();
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the web page starts, so the dialog is gone when the user
                // returns.
                huodongDialog.dismiss();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", huodongBannerBean.getActivityBanner().getUrl());
                intent.putExtra("title", "活动");
                startActivity(intent);
            }
        });
        huodongDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the whole chain each time the fragment comes back to the foreground, not just on
        // first display.
        initTopViewPager();
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span that onResume opened under the same name.
        MobclickAgent.onPageEnd("MainScreen");
    }


    //可投借款
    private void initgetDebtSelection() {
        final String url = "getDebtSelection";
        HashMap<String, String> paramsMap = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "getDebtSelection", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    map.put("sessionid", UserInfo.sessionId);
                }
            }
        });
        Net2Utils.connect(url, Request.Method.POST, getActivity(), paramsMap, "getDebtSelection", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonData = response.toString();
                // Stored in the field before any check, then handed to initgetDebtSelect for
                // validation.
                debtSelectBean = JsonUtil.parseJsonToBean(jsonData, DebtSelectBean.class);
                initgetDebtSelect(debtSelectBean);
            }

            @Override
            public void error() {
                // Network failure ends the chain here, so the activity banner is not requested.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fills the offer card from the first result, then continues the chain to the activity banner.
     * A null bean or a non-zero errcode stops the chain and ends the refresh instead.
     */
    private void initgetDebtSelect(final DebtSelectBean debtSelectBean) {
        if (debtSelectBean != null && debtSelectBean.getErrcode() == 0) {
            // The rate is a fraction scaled to percent. For example, 0.1 becomes "10.0", which
            // NumUtils.addNum formats before "%" is appended.
            textRate1.setText(NumUtils.addNum(debtSelectBean.getDebt().getResult().getRate() * 100 + "") + "%");
            // The bonus rate line appears only when the bonus is non-zero, and is hidden otherwise
            // so an old value does not linger after a refresh.
            if (debtSelectBean.getDebt().getResult().getBonusPer() != 0) {
                textRate2.setVisibility(View.VISIBLE);
                textRate2.setText("+" + NumUtils.addNum(debtSelectBean.getDebt().getResult().getBonusPer() * 100 + "") + "%");
            } else {
                textRate2.setVisibility(View.GONE);
            }
            textDate.setText(debtSelectBean.getDebt().getResult().getPeriod() + "天");
            textAmount1.setText(NumUtils.addNum(debtSelectBean.getDebt().getResult().getBuymin() + "") + "元");
            // The remaining amount is amount minus inbox. For example, 10000 - 2500 gives 7500,
            // which is formatted and suffixed with 元.
            textAmount2.setText(NumUtils.addNum(debtSelectBean.getDebt().getResult().getAmount() - debtSelectBean.getDebt().getResult().getInbox() + "") + "元");
            // The listener captures this call's bean, so a tap opens the offer shown on the card
            // at that moment.
            imgButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), NewBidInfoActivity.class);
                    intent.putExtra("id", debtSelectBean.getDebt().getResult().getId() + "");
                    startActivity(intent);
                }
            });
            // Type 33 selects the label icon; every other type selects the hot icon.
            if (debtSelectBean.getDebt().getResult().getType() == 33) {
                imgTitle.setImageResource(R.drawable.ico_label);
            } else {
                imgTitle.setImageResource(R.drawable.home_hot);
            }
            // Funded share in whole percent, truncated by the int cast. For example, inbox 2500 of
            // amount 10000 gives 25, and 2599 of 10000 gives 25.99, truncated to 25.
            int num = (int) (Double.parseDouble(debtSelectBean.getDebt().getResult().getInbox() + "") / Double.parseDouble(debtSelectBean.getDebt().getResult().getAmount() + "") * Double.parseDouble("100"));
            //进度条
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, num);//属性动画
            // The bar fills from 0 to that percentage over 1000 ms.
            valueAnimator.setDuration(1000);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each animated float value is passed straight to the custom progress view.
                    progress.setProgress((float) animation.getAnimatedValue());
                }
            });
            // Started only after the card is filled, so the refresh spinner stays up until the
            // banner answer arrives.
            initFuBanner();
        } else {
            // A null bean gives no toast, but the refresh still ends.
            if (debtSelectBean != null) {
                ToastUtils.shortToast(debtSelectBean.getErr());
            }
            refreshLayout.finishRefresh();
        }
    }

    //运营数据
    private void initNetInvestAmount() {
        Map<String, String> map = new HashMap<>();
        String url = "getShowData";
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "investAmount", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                ShowDateBean showDateBean = JsonUtil.parseJsonToBean(jsonString, ShowDateBean.class);
                initInvestAmount(showDateBean);
            }

            @Override
            public void error() {

            }
        });
    }

    private void initInvestAmount(ShowDateBean showDateBean) {
        if (showDateBean == null || TextUtils.isEmpty(showDateBean.getInvestStat())) {
            return;
        }
    }

    /**
     * 奖励到期提醒
     */
    private void initBonusExpireMsg() {
        final String url = "c1_getRemindedBonus";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_getRemindedBonus", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
            }
        });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "c1_getRemindedBonus", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                final BonusExpiredMsgBean bonusExpiredMsgBean = JsonUtil.parseJsonToBean(jsonString, BonusExpiredMsgBean.class);
                if (!TextUtils.isEmpty(bonusExpiredMsgBean.getMsg())) {
                    //显示dialog
                    initBonusExpireDialog(bonusExpiredMsgBean);
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void initBonusExpireDialog(BonusExpiredMsgBean bonusExpiredMsgBean) {
        final BonusExpireDialog bonusExpireDialog = new BonusExpireDialog(getActivity(), R.style.transparentdialog);
        TextView textView = (TextView) bonusExpireDialog.findViewById(R.id.bonus_expire_textView);
        Button button = (Button) bonusExpireDialog.findViewById(R.id.btn_hongbao_close);
        textView.setText(bonusExpiredMsgBean.getMsg());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bonusExpireDialog.dismiss();
            }
        });
        bonusExpireDialog.show();
    }

    /**
     * 首页TopViewPager
     */
    private void initTopViewPager() {
        final String url = "c1_get_sections";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_sections", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                // Asks for page 1 of the section list that WapUrl.SHOUYELUNBO selects.
                map.put("pn", "1");
                map.put("code", WapUrl.SHOUYELUNBO);
            }
        });
        Net2Utils.connect(url, Request.Method.POST, getActivity(), map, "c1_get_sections", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                KLog.json(response.toString());
                // The bean is used only for errcode and err; the carousel items are read from the
                // raw "list" field below.
                TopViewBean topViewBean = JsonUtil.parseJsonToBean(response.toString(), TopViewBean.class);
                if (topViewBean != null && topViewBean.getErrcode() == 0) {
                    String data = "";
                    try {
                        // If "list" is missing, the exception is printed and data stays as the
                        // empty string.
                        data = response.getString("list");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<HelpCommonBean>
                    // type, so Gson can build typed items.
                    final List<HelpCommonBean> list = gson.fromJson(data, new TypeToken<List<HelpCommonBean>>() {
                    }.getType());
                    banner.setData(list, null);
                    banner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // The pic value is loaded as given, without the CCApp.imageUrl prefix
                            // that the activity banners use.
                            Glide.with(getActivity())
                                    .load(list.get(position).getPic())
                                    .into((ImageView) view);
                        }
                    });
                    banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, int position) {
                            String url = list.get(position).getUrl();
                            // Items without a url ignore taps; the others open WebActivity with
                            // the item title.
                            if (!TextUtils.isEmpty(url)) {
                                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url).putExtra("title", list.get(position).getTitle()));
                            }
                        }
                    });
                    // Continues to the loan step only after the carousel loaded. A server error or
                    // an answer the bean cannot read stops the chain here and ends the refresh.
                    initgetDebtSelection();
                } else {
                    if (topViewBean != null) {
                        ToastUtils.shortToast(topViewBean.getErr());
                    }
                    // A server error code or an unreadable reply ends the refresh here; a null
                    // bean shows no toast.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void error() {
                // Network failure also ends the refresh, and no later step runs.
                refreshLayout.finishRefresh();
            }
        });
    }

    //获取版本号
    public int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            PackageManager pm = context.getPackageManager();
            // Flag 0 asks for the basic package info, which is enough to read versionCode.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    @OnClick({R.id.ll_btn_new, R.id.ll_btn_safe, R.id.ll_btn_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_new:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.ll_btn_safe:
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The safety page is the site base address CCApp.weburl with a fixed path, shown
                // under a fixed title.
                intent.putExtra("url", CCApp.weburl + "/account/appsafe");
                intent.putExtra("title", "安全保障");
                startActivity(intent);
                break;
            case R.id.ll_btn_sign:
                // The newcomer page is built the same way: base address plus a fixed path and
                // title.
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", CCApp.weburl + "/activity/public_novice")
                        .putExtra("title", "新手福利"));
                break;
        }
    }
}
