/*
 * Builds the home screen from several independent network requests: banner sections, headline
 * announcements, the first page of open projects and an invest-total figure. Each request's
 * success callback parses the JSON into beans and fills one widget, so the widgets fill in
 * whatever order the replies arrive. The project list is requested again on every resume. A
 * bonus-expiry reminder is limited to once per day by a date string kept in the "UserInfo"
 * preferences. Taps on the banner, the marquee, project rows and four shortcut tiles open other
 * screens; share and sign-in first check for a non-empty UserInfo.sessionId. Every error callback
 * is empty, so on failure a widget keeps what it already shows.
 */
package com.zennolio.anganglicai.home;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.ProjectListAdapter;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.Banner;
import com.zennolio.anganglicai.bean.Bean;
import com.zennolio.anganglicai.bean.BonusExpiredMsgBean;
import com.zennolio.anganglicai.bean.HelpCommonBean;
import com.zennolio.anganglicai.bean.ProjectDetailBean;
import com.zennolio.anganglicai.bean.ProjectListBean;
import com.zennolio.anganglicai.bean.ShowDateBean;
import com.zennolio.anganglicai.bean.SignInBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.WapUrl;
import com.zennolio.anganglicai.dialog.BonusExpireDialog;
import com.zennolio.anganglicai.dialog.SignDialog;
import com.zennolio.anganglicai.invest.BidInfoActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;
import com.zennolio.anganglicai.view.VerticalMarqueeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {


    /**
     * These views are injected by ButterKnife.bind in onCreateView and stay null until that call.
     */
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.news_ll)
    LinearLayout newsLl;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.safe_ll)
    LinearLayout safeLl;
    @BindView(R.id.sign_ll)
    LinearLayout signLl;
    @BindView(R.id.home_bid_rv)
    RecyclerView homeBidRv;
    @BindView(R.id.vst_view)
    VerticalMarqueeLayout vstView;
    @BindView(R.id.text_money)
    TextView textMoney;
    /**
     * Root of the inflated layout, kept so that sign() can look up the sign-in label after
     * onCreateView has returned.
     */
    private View view;
    private ShowDateBean showDateBean;
    private LinearLayout contentLl;
    private Handler handler;
    /**
     * Sent as the "size" parameter of the project request, together with page "1".
     */
    private static int PAGESIZE = 4;

    private TextView text_rate;
    private TextView text_sign;
    private TextView text_shop;
    private ProjectListBean projectListBean;
    /**
     * Replaced as a whole on each successful project reply; the row click handler indexes into
     * this field by adapter position, so it must hold the same list that was handed to the
     * adapter.
     */
    private List<ProjectDetailBean> projectList = new ArrayList<>();
    /**
     * Marquee clicks index into this list by position to get the title and url to open.
     */
    private List<HelpCommonBean> headlineList = new ArrayList<>();
    private ProjectDetailBean proDetailBean = new ProjectDetailBean();
    /**
     * Filled from headlineList in initHeadlineData and handed to the marquee.
     */
    private List<Bean> beans = new ArrayList<>(); //用来存放滚动的标题
    private List<HelpCommonBean> list3 = new ArrayList<>();
    private List<Banner> picList = new ArrayList<>();
    private SignDialog signDialog;
    /**
     * Last parsed sign-in reply; sign() reads it.
     */
    private SignInBean signInBean;
    private SignInBean.SuccessBean successBean;
    private BonusExpiredMsgBean bonusExpiredMsgBean;
    private ImageView okTv;
    private ImageView coinIv;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before the request calls, because their callbacks write to the bound
        // views.
        ButterKnife.bind(this, view);
        initTopViewPager();
        initNetHeadlineData();
        initProjectListNetData();
        initNetInvestAmount();
        //记录弹窗
        SharedPreferences spUserInfo = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // The reminder request fires only when the stored day differs from today's day string.
        // Today's date is saved straight away, before the reply arrives, so a failed or empty
        // reply does not bring the request back until the next day.
        String expireDate = spUserInfo.getString("expireDate", "");
        String dateStrNow = CommonUtils.msToDateAccurateToDay(System.currentTimeMillis());
        if (!dateStrNow.equals(expireDate)) {
            initBonusExpireMsg();
            SharedPreferences.Editor editor = spUserInfo.edit();
            editor.putString("expireDate", dateStrNow);
            editor.apply();
        }
        return view;

    }

    /**
     * Posts the session id and opens the reminder dialog only when the reply carries a non-empty
     * message; an empty message means nothing is shown.
     */
    private void initBonusExpireMsg() {
        String url = "c1_getRemindedBonus";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_getRemindedBonus",
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        // The session id is read when the map is built, so a logged-out user sends
                        // whatever UserInfo.sessionId holds at that moment.
                        map.put("sessionid", UserInfo.sessionId);
                    }
                });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "c1_getRemindedBonus", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                bonusExpiredMsgBean = JsonUtil.parseJsonToBean(jsonString, BonusExpiredMsgBean.class);
                if (!TextUtils.isEmpty(bonusExpiredMsgBean.getMsg())) {
                    initBonusExpireDialog(bonusExpiredMsgBean);
                }

            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Looks up the message text and close button inside the dialog, fills them, and wires the
     * button to dismiss before showing it.
     */
    private void initBonusExpireDialog(BonusExpiredMsgBean bonusExpiredMsgBean) {
        final BonusExpireDialog bonusExpireDialog = new BonusExpireDialog(getActivity(), R.style.transparentdialog);
        TextView textView = (TextView) bonusExpireDialog.findViewById(R.id.bonus_expire_textView);
        Button button = (Button)bonusExpireDialog.findViewById(R.id.btn_hongbao_close);
        textView.setText(bonusExpiredMsgBean.getMsg());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bonusExpireDialog.dismiss();
            }
        });
        bonusExpireDialog.show();
    }

    //获取banner数据
    private void initTopViewPager() {
        // Requests page 1 of the sections listed under the WapUrl.SHOUYELUNBO code and binds them
        // to the banner.
        String url = "c1_get_sections";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_sections",
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("pn", "1");
                        map.put("code", WapUrl.SHOUYELUNBO);
                    }
                });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "c1_get_sections", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                KLog.json(response.toString());//首页轮播
                String array = "";
                // A missing "list" field is caught and only logged; parsing then goes on with the
                // unchanged string.
                try {
                    array = response.getString("list");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                // The parsed list is final so that the image loader and the click listener below
                // both index the same data that was passed to setData.
                final List<HelpCommonBean> list = gson.fromJson(array, new TypeToken<List<HelpCommonBean>>() {
                }.getType());
                banner.setData(list, null);//第二个参数为提示语句
                //用来展示图片
                banner.setmAdapter(new XBanner.XBannerAdapter() {

                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // The position from XBanner picks the entry whose pic url Glide loads into
                        // the page's ImageView.
                        Glide.with( getActivity()).load(list.get(position).getPic()).into((ImageView) view);

                    }
                });

                banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, int position) {
                        String url = list.get(position).getUrl();
                        // Entries without a url do nothing when tapped.
                        if (!TextUtils.isEmpty(url)) {
                            if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                                // For a logged-in user, version, sessionid and mer_id are
                                // appended, joined with "&" when the url already has a query. For
                                // example "page?b=1" becomes
                                // "page?b=1&version=12&sessionid=…&mer_id=…", while "page" becomes
                                // "page?version=12&…".
                                if (url.contains("?")) {
                                    url = url + "&version=" + getAppVersionCode(getActivity()) + "&sessionid=" + UserInfo.sessionId + "&mer_id=" + CCApp.mer_id;
                                } else {
                                    url = url + "?version=" + getAppVersionCode(getActivity()) + "&sessionid=" + UserInfo.sessionId + "&mer_id=" + CCApp.mer_id;
                                }
                                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url).putExtra("title", list.get(position).getTitle()));//跳转网页
                            } else {
                                // Without a session the url is opened unchanged.
                                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url).putExtra("title", list.get(position).getTitle()));//跳转网页
                            }
                        }
                    }
                });
            }

            @Override
            public void error() {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The project list is reloaded on each resume so that returning from another screen shows
        // current funding state.
        super.onResume();
        initProjectListNetData();//请求项目列表
        // Page tracking under "MainScreen" is started here and ended in onPause, so every start
        // has a matching end.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");

    }

    private void initNetHeadlineData() {
        // Uses the same endpoint as the banner but with the WapUrl.CHENGCHENGGONGGAO code, a size
        // of 10 and the request tag "headline".
        String url = "c1_get_sections";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_sections",
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("pn", "1");
                        map.put("size", "10");
                        map.put("code", WapUrl.CHENGCHENGGONGGAO);
                    }
                });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "headline", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String listString = JsonUtil.getFieldValue(response.toString(), "list");
                headlineList.clear();
                // The parsed list replaces the field; the marquee is then rebuilt from it.
                headlineList = JsonUtil.parseJsonToList(listString, new TypeToken<List<HelpCommonBean>>() {
                }.getType());
                initHeadlineData();
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Wraps each headline title in a Bean and gives the marquee its data, item layout, row filler
     * and click handler. It then commits the setup and starts scrolling. When the list is empty it
     * does nothing, and any earlier marquee stays as it was.
     */
    private void initHeadlineData() {
        if (!headlineList.isEmpty()) {
            for (int i = 0; i < headlineList.size(); i++) {//遍历集合，把数据添进Bean,存放在beans中
                beans.add(new Bean(headlineList.get(i).getTitle()));
            }
            // requireNonNull throws right away if the marquee view was never bound.
            Objects.requireNonNull(vstView)
                    .datas(beans, R.layout.item).builder(vstView.new OnItemBuilder() {
                @Override
                public void assemble(View view, Bean bean) {//复写方法，来填充布局
                    TextView title = (TextView) view.findViewById(R.id.title);
                    title.setText(bean.getTitle());
                }
            }).listener(new VerticalMarqueeLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {//添加监听器，通过回调，知道用户点击了第几条
                    // The clicked position is used directly as an index into headlineList; the
                    // title and url are trimmed before they are passed to WebActivity.
                    HelpCommonBean helpCommonBean = headlineList.get(position);
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("title", helpCommonBean.getTitle().trim()/*选中的项目的标题*/);
                    intent.putExtra("url", helpCommonBean.getUrl().trim()/*选中的项目的网址*/);
                    startActivity(intent);
                }
            }).commit();
            vstView.startScroll();//开始滚动
        }
    }

    //获取项目列表
    private void initProjectListNetData() {
        // Requests page 1 of PAGESIZE projects with key "one" under the request tag "projectList".
        String url = "c1_get_debts";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_debts",
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("pn", "1");
                        map.put("size", String.valueOf(PAGESIZE));//一页4个数据
                        map.put("key", "one");//查询正在投资的项目
                    }
                });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "projectList", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String listString = JsonUtil.getFieldValue(response.toString(), "list");
                // The field is replaced rather than cleared, so the row click handler always reads
                // the list that was last parsed.
                projectList = JsonUtil.parseJsonToList(listString, new TypeToken<List<ProjectDetailBean>>() {
                }.getType());
                initProjectListData();
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Uses a plain empty parameter map instead of HttpMapUtils.getMap and parses the whole reply
     * into ShowDateBean.
     */
    private void initNetInvestAmount() {
        Map<String, String> map = new HashMap<>();
        String url = "getShowData";
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "investAmount", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                showDateBean = JsonUtil.parseJsonToBean(jsonString, ShowDateBean.class);
                initInvestAmount();
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Formats investStat with NumUtils.addNum and shows "0" when it is empty; it does nothing when
     * no reply has been parsed yet.
     */
    private void initInvestAmount() {
        if (showDateBean != null) {

            if (!TextUtils.isEmpty(showDateBean.getInvestStat()))
                textMoney.setText(NumUtils.addNum(showDateBean.getInvestStat()));
            else
                textMoney.setText("0");
        }
    }

    /**
     * Builds a new adapter and layout manager on every reply. An empty list leaves the
     * RecyclerView showing whatever it showed before.
     */
    private void initProjectListData() {
        if (!projectList.isEmpty()) {
            ProjectListAdapter projectListAdapter = new ProjectListAdapter(R.layout.item_bid_adapter, projectList);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            homeBidRv.setLayoutManager(manager);
            homeBidRv.setAdapter(projectListAdapter);
            projectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    proDetailBean = projectList.get(position);

                    String inbox = proDetailBean.getInbox();

                    String inboxTmp = proDetailBean.getInboxtmp();

                    // Progress counts only when both inbox and inboxtmp are non-empty; otherwise
                    // it stays 0 and the ratio below is 0.
                    double progress = 0.0;
                    if (!"".equals(inbox) && inbox.length() > 0 && !"".equals(inboxTmp) && inboxTmp.length() > 0) {
                        progress = Double.parseDouble(inboxTmp);
                    }
                    // The funded ratio is inboxtmp divided by amount, capped at 1 when it goes
                    // over or when the state is "20". For example 2500/10000 gives 0.25 and num
                    // 25, while 12000/10000 gives 1.2, which is capped to 1 and gives num 100.
                    double number = progress / Double.parseDouble(proDetailBean.getAmount());
                    if (number > 1 || proDetailBean.getState().equals("20")) {
                        number = 1;
                    }

                    // The int cast truncates, so 0.999 becomes 99, not 100.
                    int num = (int) (number * 100);
                    String id = projectList.get(position).getId();
                    Intent intent = new Intent(getActivity(), BidInfoActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("num", num);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Creates the sign-in dialog and fills it from the parsed reply. On success it shows the
     * earned points, adds them to UserInfo.integral and shows the dialog. When the error text is
     * "今日已签到!" it changes the texts but does not call show().
     */
    private void sign() {
        if (signInBean != null) {
            signDialog = new SignDialog(getActivity(), R.style.dialog);
            okTv = (ImageView) signDialog.findViewById(R.id.dialog_ok_tv);
            text_rate = (TextView) signDialog.findViewById(R.id.text_rate);
            // This label is looked up in the fragment's own layout, not in the dialog.
            text_sign = (TextView) view.findViewById(R.id.text_sign);
            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signDialog.dismiss();
                }
            });
            if( signInBean.getSuccess() != null) {
                text_rate.setText("恭喜您获得了" + signInBean.getSuccess().getRate() + "个积分");
                // integral is kept as a string, so it is parsed, added to and written back; for
                // example "30" plus a rate of 5 becomes "35".
                UserInfo.integral =   "" + (Integer.parseInt( UserInfo.integral) + signInBean.getSuccess().getRate());
                signDialog.show();
            }
            else if(signInBean.getErr().equals("今日已签到!")){
                // Both texts change for the already-signed-in case; any other error text leaves
                // them untouched.
                text_rate.setText("您已经进行过签到了");
                text_sign.setText("已签到");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.news_ll, R.id.safe_ll, R.id.share_ll, R.id.sign_ll})
    public void onViewClicked(View view) {
        // News and safety open for everyone; share and sign-in check the session first and send a
        // logged-out user to the login screen with a toast.
        switch (view.getId()) {
            case R.id.news_ll:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.safe_ll:
                startActivity(new Intent(getActivity(), SafeActivity.class));
                break;
            case R.id.share_ll:
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), ShareActivity.class));
                } else {
                    ToastUtils.longToast("您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
            case R.id.sign_ll:
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    initSignNet();

                } else {
                    ToastUtils.longToast("您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
        }
    }

    /**
     * Posts the session id to "signIn"; on success the reply is stored in signInBean and sign()
     * builds the dialog from it.
     */
    private void initSignNet() {
        String url = "signIn";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url,
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("sessionid", UserInfo.sessionId);
                    }
                });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "signin", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                signInBean = JsonUtil.parseJsonToBean(jsonString, SignInBean.class);
                sign();

            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * 返回当前程序版本号
     */
    public int getAppVersionCode(Context context) {
        // Returns the versionCode from the package manager, or 0 if the lookup throws.
        int versionCode = 0;
        try {
            //获取软件版本号，
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

}
