/*
 * Shows one investment project on two vertically paged screens and lets the user start buying it.
 * onResume fetches the project details through initProjectInfoNetData, which resets paging and
 * requests the first page of buy records; that success handler rebuilds both pages through init()
 * and then requests the reward list. Later record pages, from pull-to-refresh or load-more, go
 * through initInvestListNetData2, which only updates the record list. recordList, pageNum,
 * mCurrentCounter and TOTAL_COUNTER are the paging state that these handlers and
 * onLoadMoreRequested share.
 */
package com.zennolio.anganglicai.invest;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.BidInfoAdapter;
import com.zennolio.anganglicai.adapter.BidRecordAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.BuyRecordBean;
import com.zennolio.anganglicai.bean.BuyRecordListBean;
import com.zennolio.anganglicai.bean.JiangliBean;
import com.zennolio.anganglicai.bean.ProjectDetailBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.Progress;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.utils.DateUtils;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.kaelaela.verticalviewpager.VerticalViewPager;
import me.kaelaela.verticalviewpager.transforms.DefaultTransformer;

import org.json.JSONObject;

/**
 * Registers itself as the record adapter's load-more listener, so onLoadMoreRequested is called by
 * the adapter when its list is scrolled to the end.
 */
public class BidInfoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.bid_name_tv)
    TextView bidNameTv;
    @BindView(R.id.info_buy_tv)
    TextView infoBuyTv;
    @BindView(R.id.info_vp)
    VerticalViewPager infoVp;
    private LayoutInflater inflater;
    private View infoView;
    private View detialsView;
    private ProjectDetailBean projectDetailBean;
    /**
     * Project id from the launching intent; it is sent as "id" to c1_get_debt, as "debtid" to the
     * record and reward requests, and passed on to PaymentPlanActivity.
     */
    private String id = "";
    private String byday;
    private TextView text_num_1, text_num_2, text_num_3, text_amount_1, text_amount_2, text_amount_3, text_more, text_start_time, text_jiangli_1, text_jiangli_2, text_jiangli_3, text_shuoming, text_start;
    private TextView interest_year, interest_increase, text_date, text_amount, text_method, text_interest_method, tx_jieshao;
    private TextView detialsInfoTv, detialsRecordTv;
    private LinearLayout detialsInfoLl, detialsRecordLl, infoPaymentLl;
    private WebView webView;
    private RecyclerView recyclerView;
    /**
     * Page number sent as "pn", counted from 1; it is reset to 1 on each reload, raised by
     * onLoadMoreRequested and lowered again when a later page fails.
     */
    private int pageNum = 1;
    /**
     * list holds only the page just fetched. recordList accumulates every page loaded so far and is the
     * adapter's data.
     */
    private List<BuyRecordBean> list = new ArrayList<>();
    private List<BuyRecordBean> recordList = new ArrayList<>();
    /**
     * Taken from the intent with a default of 0 and handed to initProjectInfoNetData.
     */
    private int num;
    /**
     * Number of records received since the last reset to page 1; onLoadMoreRequested compares it
     * with TOTAL_COUNTER to decide whether another page exists.
     */
    private int mCurrentCounter = 0;
    /**
     * Server-side record count parsed from each page's "total"; when "total" is absent it keeps
     * the value from the previous response.
     */
    private int TOTAL_COUNTER;
    /**
     * Null until the first non-empty page arrives, because initRecycleView only builds it when
     * recordList has entries.
     */
    private BidRecordAdapter bidRecordAdapter;
    private List<JiangliBean.ListBean> jiangliList = new ArrayList<>();
    /**
     * Looked up inside initRecordView, so it stays null until init() has run once with project
     * details.
     */
    private SwipeRefreshLayout srl_layout;
    private JiangliBean.ListBean listBean;
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_info);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        num = getIntent().getIntExtra("num", 0);
        // Built once per activity; it is connected and disconnected in onStart and onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back from another screen refetches
        // the project and rebuilds both pages with fresh amounts.
        initProjectInfoNetData(id, num);
    }

    /**
     * Loads a page of buy records after the project details arrive; unlike initInvestListNetData2
     * it rebuilds the whole pager and then fetches the rewards.
     */
    private void initInvestListNetData(final int pageNum) {
        String url = "c1_get_buys";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_buys", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("debtid", id);
                map.put("pn", pageNum + "");
                // Ten records per page; the threshold of 10 in initInvestListNetData2 depends on
                // this size.
                map.put("size", "10");
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, "investList", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String resp = response.toString();
                String list = JsonUtil.getFieldValue(resp, "list").trim();
                if (resp != null) {
                    BuyRecordListBean recordlist = JsonUtil.parseJsonToBean(resp, BuyRecordListBean.class);
                    String total = recordlist.getTotal();
                    if (total != null) {
                        // Integer.parseInt throws NumberFormatException if "total" is not a plain
                        // integer string.
                        TOTAL_COUNTER = Integer.parseInt(total);
                    }
                }
                // Replaces the page list rather than appending; recordList is what accumulates.
                BidInfoActivity.this.list = JsonUtil.parseJsonToList(list, new TypeToken<List<BuyRecordBean>>() {
                }.getType());

                BidInfoActivity.this.recordList.addAll(BidInfoActivity.this.list);
                mCurrentCounter = mCurrentCounter + BidInfoActivity.this.list.size();
                // init() must run before initJiangliData(), because the reward text views it fills
                // are looked up in initRecordView(). recordList already holds this page, so
                // initRecycleView() inside init() sees it.
                init();
                srl_layout.setRefreshing(false);
                initJiangliData();
            }

            @Override
            public void error() {
                srl_layout.setRefreshing(false);
            }
        });
    }

    /**
     * Loads a page of buy records for pull-to-refresh and load-more, changing only the record
     * list, without rebuilding the pager or querying rewards.
     */
    private void initInvestListNetData2(final int pageNum) {
        String url = "c1_get_buys";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_buys", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("debtid", id);
                map.put("pn", pageNum + "");
                map.put("size", "10");
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, "investList", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String resp = response.toString();
                String list = JsonUtil.getFieldValue(resp, "list").trim();
                if (resp != null) {
                    BuyRecordListBean recordlist = JsonUtil.parseJsonToBean(resp, BuyRecordListBean.class);
                    String total = recordlist.getTotal();
                    if (total != null) {
                        TOTAL_COUNTER = Integer.parseInt(total);
                    }
                }
                BidInfoActivity.this.list = JsonUtil.parseJsonToList(list, new TypeToken<List<BuyRecordBean>>() {
                }.getType());

                BidInfoActivity.this.recordList.addAll(BidInfoActivity.this.list);
                mCurrentCounter = mCurrentCounter + BidInfoActivity.this.list.size();
                // After a refresh recordList holds only page 1, so the counter is at most 10 and a new
                // adapter is built. Only later pages reuse the adapter. Example: page 1 brings 10
                // of 15 (counter 10, rebuild), then page 2 brings 5 (counter 15, setNewData with
                // all 15).
                if (mCurrentCounter > 10 && TOTAL_COUNTER > 10) {
                    bidRecordAdapter.setNewData(BidInfoActivity.this.recordList);
                } else {
                    initRecycleView();
                }
                srl_layout.setRefreshing(false);

            }

            @Override
            public void error() {
                srl_layout.setRefreshing(false);
                // A failed next page goes back a page, and the footer offers to try it again.
                if (pageNum > 1) {
                    BidInfoActivity.this.pageNum--;
                    bidRecordAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Builds a new adapter whose backing list is recordList itself, so later clear() and addAll()
     * on recordList change what the adapter shows. With an empty recordList it does nothing, and
     * any earlier adapter stays in place.
     */
    private void initRecycleView() {
        if (!recordList.isEmpty()) {
            recyclerView = (RecyclerView) detialsView.findViewById(R.id.bid_detials_record_rv);
            bidRecordAdapter = new BidRecordAdapter(R.layout.item_bid_record, recordList);
            MyLinearLayoutManager manager = new MyLinearLayoutManager(BidInfoActivity.this);
            manager.setOrientation(OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(bidRecordAdapter);
            // Hooks load-more to this recyclerView, so reaching the end of the list calls
            // onLoadMoreRequested.
            bidRecordAdapter.setOnLoadMoreListener(BidInfoActivity.this, recyclerView);
        }
    }


    /**
     * Fetches the project's details by id; on success it stores them and restarts record loading
     * from page 1, and on failure it leaves the screen unchanged.
     */
    private void initProjectInfoNetData(final String id, final int num) {
        String url = "c1_get_debt";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_debt", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("id", id);
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, "projectInfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String resp = response.toString();
                projectDetailBean = JsonUtil.parseJsonToBean(resp, ProjectDetailBean.class);
                // reload the buy records from the first page
                BidInfoActivity.this.recordList.clear();
                pageNum = 1;
                mCurrentCounter = 0;
                // The pager is built only after this record request succeeds, so the project page
                // appears only when both requests succeed.
                initInvestListNetData(pageNum);

            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Fetches the special-purchase reward entries for this project and fills the three reward rows
     * once they arrive.
     */
    private void initJiangliData() {
        String url = "querySpecialBuy";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "querySpecialBuy", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("debtid", id);
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, "querySpecialBuy", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String resp = response.toString();
                String list = JsonUtil.getFieldValue(resp, "list");
                // Unlike the record parsing, the "list" field is not trimmed here before it is
                // parsed.
                jiangliList = JsonUtil.parseJsonToList(list,
                        new TypeToken<List<JiangliBean.ListBean>>() {
                        }.getType());
                initjiangli(jiangliList);
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Fills the three reward rows from the entries' state codes, writing the mobile, the amount as
     * "投资<amount>元", the primary colour and the memo. An empty list leaves the rows as the layout
     * has them.
     */
    private void initjiangli(List<JiangliBean.ListBean> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each code goes to a fixed row: 38 to row 1, 36 to row 2 and 37 to row 3. If two
                // entries share a code, the later one overwrites the earlier one, and other codes
                // are ignored.
                if (list.get(i).getState() == 36) {
                    text_num_2.setText(list.get(i).getMobile());
                    text_amount_2.setText("投资" + list.get(i).getBuyAmount() + "元");
                    text_amount_2.setTextColor(getResources().getColor(R.color.colorPrimary));
                    text_jiangli_2.setText(list.get(i).getMemo());
                }
                if (list.get(i).getState() == 37) {
                    text_num_3.setText(list.get(i).getMobile());
                    text_amount_3.setText("投资" + list.get(i).getBuyAmount() + "元");
                    text_amount_3.setTextColor(getResources().getColor(R.color.colorPrimary));
                    text_jiangli_3.setText(list.get(i).getMemo());
                }
                if (list.get(i).getState() == 38) {
                    text_num_1.setText(list.get(i).getMobile());
                    text_amount_1.setText("投资" + list.get(i).getBuyAmount() + "元");
                    text_amount_1.setTextColor(getResources().getColor(R.color.colorPrimary));
                    text_jiangli_1.setText(list.get(i).getMemo());
                }
            }
        }
    }


    /**
     * Rebuilds both pager pages from projectDetailBean, finds their views, shows the info tab and
     * sets the buy button for closed states. It does nothing while the details are null.
     */
    private void init() {

        if (projectDetailBean != null) {
            bidNameTv.setText(projectDetailBean.getTitle().trim());
            inflater = getLayoutInflater();
            // Fresh views are inflated on every call, so every view field below is looked up again
            // in the new pages and the old pages are dropped.
            infoView = inflater.inflate(R.layout.pager_bid_info, null);
            detialsView = inflater.inflate(R.layout.pager_bid_detials_new, null);
            List<View> views = new ArrayList<>();
            views.add(infoView);
            views.add(detialsView);
            BidInfoAdapter adapter = new BidInfoAdapter(this, views);
            infoVp.setAdapter(adapter);
            infoVp.setPageTransformer(false, new DefaultTransformer());
            initInfoView();
            initRecordView();
            // After each rebuild the details page opens on the info tab, not on the records tab.
            render(detialsInfoTv);

            // The codes "20", "11" and "22" each disable the buy button with their own label and
            // grey background; any other state leaves the button as the layout defines it.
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
        }
    }

    /**
     * Fills the first page: rate, bonus, remaining and total amounts, term, start time, plan type,
     * progress bar and the repayment-plan link.
     */
    private void initInfoView() {
        if (projectDetailBean != null) {
            interest_year = (TextView) infoView.findViewById(R.id.interest_year);
            interest_increase = (TextView) infoView.findViewById(R.id.interest_increase);
            text_date = (TextView) infoView.findViewById(R.id.text_date);
            text_amount = (TextView) infoView.findViewById(R.id.text_amount);
            text_start = (TextView) infoView.findViewById(R.id.text_start);
            text_start_time = (TextView) infoView.findViewById(R.id.text_start_time);
            text_method = (TextView) infoView.findViewById(R.id.text_method);
            text_interest_method = (TextView) infoView.findViewById(R.id.text_interest_method);
            tx_jieshao = (TextView) infoView.findViewById(R.id.tx_jieshao);
            interest_year.setText(projectDetailBean.getRate() + "%");
            // Only the exact string "0" hides the bonus; a value such as "0.0" would still show
            // "+0.0%".
            if (projectDetailBean.getBonusPer().equals("0")) {
                interest_increase.setVisibility(View.GONE);
                tx_jieshao.setText("基础预计年化");
            } else {
                interest_increase.setText("+" + projectDetailBean.getBonusPer() + "%");
                tx_jieshao.setText("基础预计年化+标加息");
            }

            // Remaining amount is amount minus inboxtmp as a double turned into a string. For
            // example, 50000 and 12000 give "38000.0".
            String shengyu = (Double.parseDouble(projectDetailBean.getAmount()) - Double.parseDouble(projectDetailBean.getInboxtmp())) + "";

            // Amounts of 10000 or more are shown in units of ten thousand with "万". For example,
            // 38000.0 becomes 3.8, is formatted by NumUtils.addNum, and gets the suffix.
            if (Double.parseDouble(shengyu) >= Double.parseDouble("10000")) {
                shengyu = (NumUtils.addNum((Double.parseDouble(shengyu) / Double.parseDouble("10000")) + ""));
                text_start.setText(shengyu + "万");
            } else {
                text_start.setText(NumUtils.addNum(shengyu));
            }

            String zongAmount = projectDetailBean.getAmount();
            if (Double.parseDouble(zongAmount) >= Double.parseDouble("10000")) {
                zongAmount = NumUtils.addNum((Double.parseDouble(zongAmount) / Double.parseDouble("10000")) + "");
                text_amount.setText(zongAmount + "万");
            } else {
                text_amount.setText(NumUtils.addNum(zongAmount));
            }
            // A byday of "31" labels the period in days (天); every other value labels it in months
            // (月).
            if (projectDetailBean.getByday().equals("31")) {
                byday = "天";
            } else {
                byday = "月";
            }
            text_date.setText(projectDetailBean.getPeriod() + byday);
            // The start value must be a numeric string, because Long.parseLong throws on anything
            // else before DateUtils formats it.
            text_start_time.setText(DateUtils.getDateToString(Long.parseLong(projectDetailBean.getStart())));
            text_method.setText(projectDetailBean.getPlantypeN());
            text_interest_method.setText(projectDetailBean.getInterestMode());


            final Progress progress = (Progress) infoView.findViewById(R.id.prograss);
            // Progress is inboxtmp divided by amount. For example, 12000 of 50000 gives 0.24,
            // which becomes 24 below.
            double numNew = Double.parseDouble(projectDetailBean.getInboxtmp()) / Double.parseDouble(projectDetailBean.getAmount());
            // Any state other than "10", or an overfilled project, shows a full bar of 100.
            if (numNew > 1 || !projectDetailBean.getState().equals("10")) {
                numNew = 1;
            }
            int num = (int) (numNew * 100);
            progress.setNum(num);

            // Animates the bar from 0 to the percentage over 1000 ms, passing each animated value
            // to setProgress.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, num);
            valueAnimator.setDuration(1000);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress.setProgress((float) animation.getAnimatedValue());
                }
            });


            infoPaymentLl = (LinearLayout) infoView.findViewById(R.id.info_payment_ll);
            infoPaymentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While stateN is "进行中" or "已售罄" there is no repayment plan, so only a toast
                    // is shown; any other state opens PaymentPlanActivity with the id and stateN.
                    if (projectDetailBean.getStateN().equals("进行中") || projectDetailBean.getStateN().equals("已售罄")) {
                        ToastUtils.longToast("暂无还款,敬请期待");
                    } else {
                        Intent intent = new Intent(BidInfoActivity.this, PaymentPlanActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("stateN", projectDetailBean.getStateN());
                        startActivity(intent);

                    }
                }
            });
        }
    }

    /**
     * Sets up the second page: the description WebView, the tab headers, the reward rows,
     * pull-to-refresh and the record list. It must run after detialsView is inflated and needs
     * projectDetailBean to be non-null.
     */
    private void initRecordView() {
        webView = (WebView) detialsView.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //js open new window
        webSettings.setJavaScriptEnabled(true);
        // Loads the project's description page with JavaScript on, as set just above.
        webView.loadUrl(projectDetailBean.getDesc_link());
        detialsInfoTv = (TextView) detialsView.findViewById(R.id.detials_info_tv);
        detialsRecordTv = (TextView) detialsView.findViewById(R.id.detials_record_tv);
        detialsInfoLl = (LinearLayout) detialsView.findViewById(R.id.detials_info_ll);
        detialsRecordLl = (LinearLayout) detialsView.findViewById(R.id.detials_record_ll);
        text_more = (TextView) detialsView.findViewById(R.id.text_more);
        text_num_1 = (TextView) detialsView.findViewById(R.id.text_num1);
        text_num_2 = (TextView) detialsView.findViewById(R.id.text_num2);
        text_num_3 = (TextView) detialsView.findViewById(R.id.text_num3);
        text_amount_1 = (TextView) detialsView.findViewById(R.id.text_amount1);
        text_amount_2 = (TextView) detialsView.findViewById(R.id.text_amount2);
        text_amount_3 = (TextView) detialsView.findViewById(R.id.text_amount3);
        text_jiangli_1 = (TextView) detialsView.findViewById(R.id.text_jiangli1);
        text_jiangli_2 = (TextView) detialsView.findViewById(R.id.text_jiangli2);
        text_jiangli_3 = (TextView) detialsView.findViewById(R.id.text_jiangli3);
        text_shuoming = (TextView) detialsView.findViewById(R.id.text_shuoming);
        text_shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reward explanation page, built from CCApp.weburl, in WebActivity.
                startActivity(new Intent(BidInfoActivity.this, WebActivity.class).putExtra("title", "奖励说明").putExtra("url", CCApp.weburl + "/public/information?key=SpecialBuy"));
            }
        });
        srl_layout = (SwipeRefreshLayout) detialsView.findViewById(R.id.srl_layout);
        // A pull reloads from page 1 through initInvestListNetData2, so the pager is not rebuilt.
        // Load-more is switched off first so the adapter does not ask for another page while recordList
        // is being cleared; the adapter, which holds recordList, is then told it is empty.
        srl_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (bidRecordAdapter != null) {
                    bidRecordAdapter.setEnableLoadMore(false);
                }
                BidInfoActivity.this.recordList.clear();
                if (bidRecordAdapter != null) {
                    bidRecordAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                mCurrentCounter = 0;
                initInvestListNetData2(pageNum);
            }
        });


        // The tab headers only switch which section is visible, through render; no data is
        // fetched.
        detialsInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                render(detialsInfoTv);
            }
        });
        detialsRecordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                render(detialsRecordTv);
            }
        });
        // Runs last, so the record list is attached with whatever recordList holds when init() is
        // called.
        initRecycleView();

    }

    /**
     * Selects one of the two tabs: the info header shows the info section, and any other view
     * shows the record section, swapping selection state and text colours to match.
     */
    private void render(TextView t) {
        if (t.getId() == R.id.detials_info_tv) {
            detialsInfoTv.setSelected(true);
            detialsRecordTv.setSelected(false);
            detialsInfoTv.setTextColor(getResources().getColor(R.color.colorWhite));
            detialsRecordTv.setTextColor(getResources().getColor(R.color.colorFontLight));
            detialsInfoLl.setVisibility(View.VISIBLE);
            detialsRecordLl.setVisibility(View.GONE);
        } else {
            detialsInfoTv.setSelected(false);
            detialsRecordTv.setSelected(true);
            detialsInfoTv.setTextColor(getResources().getColor(R.color.colorFontLight));
            detialsRecordTv.setTextColor(getResources().getColor(R.color.colorWhite));
            detialsInfoLl.setVisibility(View.GONE);
            detialsRecordLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the back button and the buy button; the buy button only receives clicks while it is
     * clickable.
     */
    @OnClick({R.id.back_rl, R.id.info_buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.info_buy_tv:
                // Checks run in a fixed order: login, then real-name verification, then bank card
                // binding, then trade password. The first one that fails shows a toast and opens
                // its setup screen, and only a user passing all four reaches BuyActivity.
                if (TextUtils.isEmpty(UserInfo.sessionId)) {
                    ToastUtils.longToast("您尚未登录!");
                    startActivity(new Intent(this, RegisterLoginActivity.class));
                } else {
                    // A realname of "***" is treated as not verified.
                    if (!UserInfo.realname.equals("***")) {
                        // Only the exact string "1" counts as a bound card.
                        if (UserInfo.binding.equals("1")) {
                            if (!TextUtils.isEmpty(UserInfo.tradepwd)) {
                                Intent intent = new Intent(this, BuyActivity.class);
                                intent.putExtra("id", projectDetailBean.getId());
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
                }

                break;
        }
    }

    /**
     * Builds a completed view action, named "BidInfo Page", that is reported to app indexing in
     * onStart and onStop.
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

        // The client is connected before the view is reported; onStop reports the end before
        // disconnecting, in the reverse order.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }


    /**
     * Decides whether the record list can grow: few records end paging, all records loaded ends it
     * too, and otherwise the next page is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        // Turns pull-to-refresh off while the decision is made, so a pull cannot clear recordList
        // at the same time.
        srl_layout.setEnabled(false);
        // With fewer than 4 records, paging ends and loadMoreEnd(true) is passed instead of false,
        // so a short list gets a different end footer.
        if (bidRecordAdapter.getData().size() < 4) {
            // not enough data to load more
            bidRecordAdapter.loadMoreEnd(true);
        } else {
            // For example, with a total of 25 and 20 loaded, page 3 is requested; once 25 have
            // arrived, paging ends.
            if (mCurrentCounter >= TOTAL_COUNTER) {
                bidRecordAdapter.loadMoreEnd(false);
            } else {
                pageNum += 1;
                initInvestListNetData2(pageNum);
            }
        }
        // Turned back on right away, while the page request may still be running.
        srl_layout.setEnabled(true);
    }
}
