/*
 * Shows one investment project, whose id comes from the launching Intent, and its purchase
 * records. Each onResume starts a chain of requests: the project detail first, then page 1 of the
 * purchase records, then the reward list. The success callbacks share projectDetailBean,
 * recordList and the paging counters. Once page 1 arrives, init() fills the header, progress bar,
 * tabs and buy button. Later pages come from pull-to-refresh and the adapter's load-more callback.
 * The buy button opens the purchase screen only after login, real-name, bank-card and
 * trade-password checks pass, and onStart/onStop bracket an App Indexing session.
 */
package com.zennolio.anganglicai.mine;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zennolio.anganglicai.adapter.BidRecordAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.BuyRecordBean;
import com.zennolio.anganglicai.bean.BuyRecordListBean;
import com.zennolio.anganglicai.bean.JiangliBean;
import com.zennolio.anganglicai.bean.ProjectDetailBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.invest.BuyActivity;
import com.zennolio.anganglicai.invest.PaymentPlanActivity;
import com.zennolio.anganglicai.lib.Progress;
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

import org.json.JSONObject;

/**
 * 项目详情页面
 */
public class CeshiActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    private RecyclerView recyclerView;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.bid_name_tv)
    TextView bidNameTv;
    private BidRecordAdapter bidRecordAdapter;
    /**
     * Holds only the records parsed from the most recent response; each success callback replaces
     * it.
     */
    private List<BuyRecordBean> list=new ArrayList<>();
    /**
     * The list shown by the record adapter, built up across pages; it is cleared on page-1 loads
     * and on refresh.
     */
    private List<BuyRecordBean> recordList=new ArrayList<>();
    @BindView(R.id.info_buy_tv)
    TextView infoBuyTv;
    private Progress progress;
    private LinearLayout infoPaymentLl;
    private WebView webView;
    private TextView detialsInfoTv;
    private TextView detialsRecordTv;
    private LinearLayout detialsInfoLl;
    private LinearLayout detialsRecordLl;
    private TextView interest_year,interest_increase,text_date,text_amount,text_start,text_start_time,text_method,text_interest_method,tx_jieshao,text_more;
    private TextView text_num_1,text_num_2,text_num_3,text_amount_1,text_amount_2,text_amount_3,text_jiangli_1,text_jiangli_2,text_jiangli_3,text_shuoming;

    private ProjectDetailBean projectDetailBean;
    /**
     * Unit suffix appended to the period in initInfoView: "天" when getByday() is "31", otherwise
     * "月".
     */
    private String byday;
    private JiangliBean.ListBean listBean;
    private String id="";
    /**
     * pageNum is 1-based and is reset to 1 on refresh and on each reload of the project.
     */
    private int pageNum=1;
    /**
     * Counts records received since the last refresh or reload, compared with TOTAL_COUNTER to end
     * loading.
     */
    private int mCurrentCounter = 0;//已加载的item个数
    /**
     * Record total reported by the server's "total" field; it keeps its old value when a response
     * has no total.
     */
    private int TOTAL_COUNTER;
    private SwipeRefreshLayout srl_layout;
    /**
     * Read from the Intent in onCreate and passed to initProjectInfoNetData on each resume.
     */
    private int num;

    /**
     * Replaced by each reward response and handed to initjiangli.
     */
    private List<JiangliBean.ListBean> jiangliList=new ArrayList<>();
    /**
     * Only binds views and reads the Intent extras; no data is requested here, because onResume,
     * which always follows onCreate, starts the loading chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_info_new);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);
        // A missing "id" extra leaves id null, and the null is then sent as the id in every
        // request.
        id=getIntent().getStringExtra("id");
        num=getIntent().getIntExtra("num",0);
        client = new GoogleApiClient.Builder(this)
                .addApi(AppIndex.API).build();
        recyclerView= (RecyclerView) findViewById(R.id.bid_detials_record_rv);
        interest_year= (TextView) findViewById(R.id.interest_year);
        interest_increase= (TextView) findViewById(R.id.interest_increase);
        text_date= (TextView) findViewById(R.id.text_date);
        text_amount= (TextView) findViewById(R.id.text_amount);
        text_start= (TextView) findViewById(R.id.text_start);
        text_start_time= (TextView) findViewById(R.id.text_start_time);
        text_method= (TextView) findViewById(R.id.text_method);
        text_interest_method= (TextView) findViewById(R.id.text_interest_method);
        tx_jieshao= (TextView) findViewById(R.id.tx_jieshao);
        progress= (Progress) findViewById(R.id.prograss);
        infoPaymentLl = (LinearLayout) findViewById(R.id.info_payment_ll);
        webView= (WebView) findViewById(R.id.webview);
        detialsInfoTv= (TextView) findViewById(R.id.detials_info_tv);
        detialsRecordTv= (TextView) findViewById(R.id.detials_record_tv);
        detialsInfoLl= (LinearLayout) findViewById(R.id.detials_info_ll);
        detialsRecordLl= (LinearLayout) findViewById(R.id.detials_record_ll);
        text_more=(TextView)findViewById(R.id.text_more) ;
        text_num_1=(TextView)findViewById(R.id.text_num1) ;
        text_num_2=(TextView)findViewById(R.id.text_num2) ;
        text_num_3=(TextView)findViewById(R.id.text_num3) ;
        text_amount_1=(TextView)findViewById(R.id.text_amount1) ;
        text_amount_2=(TextView)findViewById(R.id.text_amount2) ;
        text_amount_3=(TextView)findViewById(R.id.text_amount3) ;
        text_jiangli_1=(TextView)findViewById(R.id.text_jiangli1) ;
        text_jiangli_2=(TextView)findViewById(R.id.text_jiangli2) ;
        text_jiangli_3=(TextView)findViewById(R.id.text_jiangli3) ;
        text_shuoming=(TextView)findViewById(R.id.text_shuoming) ;
        srl_layout= (SwipeRefreshLayout)findViewById(R.id.srl_layout);
    }

    /**
     * Reloads the whole page every time the activity becomes visible, so returning from another
     * screen, such as the buy screen, shows fresh amounts and records.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initProjectInfoNetData(id,num);
    }



    /**
     * 获取项目详情的数据
     * @param id    标id
     */
    private void initProjectInfoNetData(final String id, final int num2){
        String url ="c1_get_debt";
        HashMap<String,String>map=HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_debt", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap MapStr) {
                MapStr.put("id", id);
            }
        });
        // Only a successful detail response continues the chain to the record list. On error
        // nothing runs, so the header and records stay unfilled.
        NetUtils.connect(url, Request.Method.POST, this, map, "projectInfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject jsonObject) {
                String datas=jsonObject.toString();
                projectDetailBean= JsonUtil.parseJsonToBean(datas, ProjectDetailBean.class);
                // Resetting the page here makes a reload after a previous visit, which may have
                // paged ahead, start again from page 1.
                pageNum = 1;
                initInvestListNetData(pageNum);
            }
            @Override
            public void error() {
            }
        });
    }

    /**
     * 获取投资记录的数据
     */
    private void initInvestListNetData2(final int aPageNum){
        // Used by pull-to-refresh and load-more; it appends to recordList instead of replacing it,
        // and it never redraws the project header.
        String url ="c1_get_buys";
        HashMap<String,String>map=HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_buys", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap MapStr) {
                MapStr.put("debtid", CeshiActivity.this.id);
                MapStr.put("pn", aPageNum + "");
                MapStr.put("size",10+"");
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "investList", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject jsonObject) {
                String datas=jsonObject.toString();
                // The "list" field is read before the null check, so a response without it fails
                // on trim() before the check below runs.
                String list_list= JsonUtil.getFieldValue(datas,"list").trim();
                if(datas!=null){
                    BuyRecordListBean buyRecordListBean=JsonUtil.parseJsonToBean(datas,BuyRecordListBean.class);
                    String total=buyRecordListBean.getTotal();
                    // A total that is present but not an integer string makes Integer.parseInt
                    // throw NumberFormatException.
                    if(total!=null){
                        TOTAL_COUNTER=Integer.parseInt(total);
                    }

                }
                list=JsonUtil.parseJsonToList(list_list,new TypeToken<List<BuyRecordBean>>(){}.getType());
                recordList.addAll(list);
                mCurrentCounter += list.size();
                // With pages of 10, a refresh resets the counter to 0 and page 1 brings it to at
                // most 10, so the else branch rebuilds the adapter. Loading page 2 of a 25-record
                // list brings it to 20, and because the total of 25 is also over 10, the existing
                // adapter gets setNewData instead.
                if (mCurrentCounter>10&&TOTAL_COUNTER>10){
                    bidRecordAdapter.setNewData(recordList);
                }
                else {
                    initRecycleView();
                }
                // Ends the spinner whether the call came from a swipe or from load-more.
                srl_layout.setRefreshing(false);
            }
            @Override
            public void error() {
                srl_layout.setRefreshing(false);
            }
        });
    }
    /**
     * On an empty recordList nothing is built and bidRecordAdapter can stay null. That is why onRefresh
     * checks it before use.
     */
    private void initRecycleView() {
        if(!recordList.isEmpty()){
            bidRecordAdapter=new BidRecordAdapter(R.layout.item_bid_record,recordList);
            MyLinearLayoutManager layoutManager=new MyLinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(bidRecordAdapter);
            bidRecordAdapter.setOnLoadMoreListener(this,recyclerView);
        }
    }
    /**
     * 获取投资记录的数据
     */
    private void initInvestListNetData(final int aPageNum){
        // Loads page 1 as part of the resume chain, and unlike the variant above it also triggers
        // the detail rendering and the reward request.
        String url ="c1_get_buys";
        HashMap<String,String>map=HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_buys", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap MapStr) {
                MapStr.put("debtid", CeshiActivity.this.id);
                MapStr.put("pn", aPageNum + "");
                MapStr.put("size",10+"");
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "c1_get_buys", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject jsonObject) {
                String datas=jsonObject.toString();
                String list_list= JsonUtil.getFieldValue(datas,"list").trim();
                if(datas!=null){
                    BuyRecordListBean buyRecordListBean=JsonUtil.parseJsonToBean(datas,BuyRecordListBean.class);
                    String total=buyRecordListBean.getTotal();
                    if(total!=null){
                        TOTAL_COUNTER=Integer.parseInt(total);
                    }
                }
                // Unlike the refresh path, the counter is set rather than added to, so a reload
                // never adds to a count left over from an earlier visit.
                list=JsonUtil.parseJsonToList(list_list,new TypeToken<List<BuyRecordBean>>(){}.getType());
                // Page 1 replaces whatever an earlier visit had loaded.
                recordList.clear();
                recordList.addAll(list);
                mCurrentCounter = list.size();
                // The detail views are drawn only after page 1 of the records is in recordList.
                // initRecordView ends in initRecycleView, which builds the adapter only when recordList
                // is not empty.
                init();
                srl_layout.setRefreshing(false);
                // The reward request starts only after page 1 succeeds, so a failed record call
                // leaves the reward rows at their layout defaults.
                initJiangliData();
            }
            @Override
            public void error() {
                srl_layout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the reward list for this project. Errors are ignored, and the rows keep whatever
     * they showed before.
     */
    private void initJiangliData() {
        String url="querySpecialBuy";
        HashMap<String,String>map=HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "querySpecialBuy", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap MapStr) {
                MapStr.put("debtid", CeshiActivity.this.id);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "querySpecialBuy", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject jsonObject) {
                String response=jsonObject.toString();
                String list_jiangli= JsonUtil.getFieldValue(response,"list");
                jiangliList=JsonUtil.parseJsonToList(list_jiangli,new TypeToken<List<JiangliBean.ListBean>>(){}.getType());
                initjiangli(jiangliList);
            }
            @Override
            public void error() {

            }
        });
    }

    /**
     * Fills three fixed reward rows from the list by matching state codes: 38 fills row 1, 36
     * fills row 2, 37 fills row 3. Entries with other states are skipped. When two entries share a
     * state, the later one overwrites the earlier.
     */
    private void initjiangli(List<JiangliBean.ListBean> jiangliList) {
        if(jiangliList.size()>0){
            for (int i=0;i<jiangliList.size();i++){
                if (jiangliList.get(i).getState()==36){
                    text_num_2.setText(jiangliList.get(i).getMobile());
                    text_amount_2.setText("投资"+jiangliList.get(i).getBuyAmount()+"元");
                    text_amount_2.setTextColor(getResources().getColor(R.color.colorPrimary));
                    text_jiangli_2.setText(jiangliList.get(i).getMemo());
                }
                if (jiangliList.get(i).getState()==37){
                    text_num_3.setText(jiangliList.get(i).getMobile());
                    text_amount_3.setText("投资"+jiangliList.get(i).getBuyAmount()+"元");
                    text_amount_3.setTextColor(getResources().getColor(R.color.colorPrimary));
                    text_jiangli_3.setText(jiangliList.get(i).getMemo());
                }
                if (jiangliList.get(i).getState()==38){
                    text_num_1.setText(jiangliList.get(i).getMobile());
                    text_amount_1.setText("投资"+jiangliList.get(i).getBuyAmount()+"元");
                    text_amount_1.setTextColor(getResources().getColor(R.color.colorPrimary));
                    text_jiangli_1.setText(jiangliList.get(i).getMemo());
                }
            }
        }

    }

    /**
     * Does nothing until the project detail has been parsed; if projectDetailBean is null, the
     * header, tabs and buy button stay untouched.
     */
    private void init() {
        if(projectDetailBean!=null){
            bidNameTv.setText(projectDetailBean.getTitle().trim());
            initInfoView();
            initRecordView();
            // Each render selects the info tab, so every reload returns the user to the first tab.
            render(detialsInfoTv);
            // For states "20", "11" and "22" the buy button is disabled, relabelled and greyed.
            // Any other state leaves the button as the layout or an earlier load set it.
            if(projectDetailBean.getState().equals("20")){
                infoBuyTv.setClickable(false);
                infoBuyTv.setText("回款中");
                infoBuyTv.setBackgroundResource(R.color.colorGrayFont);
            }
            if(projectDetailBean.getState().equals("11")){
                infoBuyTv.setClickable(false);
                infoBuyTv.setText("已售罄");
                infoBuyTv.setBackgroundResource(R.color.colorGrayFont);
            }
            if(projectDetailBean.getState().equals("22")){
                infoBuyTv.setClickable(false);
                infoBuyTv.setText("回款完成");
                infoBuyTv.setBackgroundResource(R.color.colorGrayFont);
            }
        }
    }

    /**
     * Fills the rate, amounts, period, start date and repayment method from the detail bean, then
     * animates the sold-percentage bar.
     */
    private void initInfoView() {
        if(projectDetailBean!=null){
            interest_year.setText(projectDetailBean.getRate()+"%");
            // A bonus of exactly "0" hides the bonus field; any other string, even "0.0", is shown
            // as "+value%".
            if (projectDetailBean.getBonusPer().equals("0")){
                interest_increase.setVisibility(View.GONE);
                tx_jieshao.setText("基础预计年化");
            }else {
                interest_increase.setText("+"+projectDetailBean.getBonusPer()+"%");
                tx_jieshao.setText("基础预计年化+标加息");
            }

            // The remaining amount is total minus the sold amount. With amount "50000" and
            // inboxtmp "20000" it is 30000.0, which is at least 10000, so "3.0" goes through
            // NumUtils.addNum and gets the "万" suffix.
            String shengyu=""+(Double.parseDouble(projectDetailBean.getAmount()) - Double.parseDouble(projectDetailBean.getInboxtmp()));
            if(Double.parseDouble(shengyu)>= Double.parseDouble("10000")){
                shengyu = NumUtils.addNum(""+Double.parseDouble(shengyu)/Double.parseDouble("10000"));
                text_start.setText(shengyu + "万");
            }
            else {
                text_start.setText(NumUtils.addNum(""+shengyu));
            }
            String zongAmount=projectDetailBean.getAmount();
            // The total follows the same rule: "8000" is shown through NumUtils.addNum with no
            // suffix, and "50000" is shown as 5.0 with "万".
            if(Double.parseDouble(zongAmount)>= Double.parseDouble("10000")){
                zongAmount = NumUtils.addNum(""+Double.parseDouble(zongAmount)/Double.parseDouble("10000"));
                text_amount.setText(zongAmount + "万");
            }
            else {
                text_amount.setText(NumUtils.addNum(""+zongAmount));
            }
           if(projectDetailBean.getByday().equals("31")){
               byday="天";
           }else {
               byday="月";
           }
            text_date.setText(projectDetailBean.getPeriod() + byday);
            // getStart() must be a numeric string of epoch time, or Long.parseLong throws.
            text_start_time.setText(DateUtils.getDateToString(Long.parseLong(projectDetailBean.getStart())));
            text_method.setText(projectDetailBean.getPlantypeN());
            text_interest_method.setText(projectDetailBean.getInterestMode());
            // The sold fraction with inboxtmp 20000 of 50000 is 0.4. Any state other than "10", or
            // a fraction over 1, forces it to 1, so a closed project always shows a full bar.
            double numNew = Double.parseDouble(projectDetailBean.getInboxtmp()) / Double.parseDouble(projectDetailBean.getAmount());
            if (numNew > 1||!projectDetailBean.getState().equals("10")) {
                numNew = 1;
            }
            // Truncates to a whole percent: 0.4 gives 40, and 0.999 gives 99.
            int num = (int) (100 * numNew);
            progress.setNum(num);
            // Animates the bar from 0 to the target over one second; only the listener updates the
            // Progress view, and setNum has already stored the final number.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, num);
            valueAnimator.setDuration(1000);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress.setProgress((float) animation.getAnimatedValue());
                }
            });
            infoPaymentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The repayment plan opens only when the status text is neither "进行中" nor
                    // "已售罄". In those two states a toast says that no repayments exist yet.
                    if(projectDetailBean.getStateN().equals("进行中")||projectDetailBean.getStateN().equals("已售罄")){
                        ToastUtils.longToast("暂无还款,敬请期待");
                    }else {
                        Intent intent=new Intent(CeshiActivity.this,PaymentPlanActivity.class);
                        intent.putExtra("id",id);
                        intent.putExtra("stateN",projectDetailBean.getStateN());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Loads the description page into the WebView with JavaScript enabled, wires the reward-note
     * link, the refresh gesture and the two tab headers, then builds the record list. Runs on
     * every reload, so it replaces the earlier listeners instead of stacking them.
     */
    private void initRecordView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        webView.loadUrl(projectDetailBean.getDesc_link());
        text_shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CeshiActivity.this,WebActivity.class).putExtra("title","奖励说明").putExtra("url", CCApp.weburl +"/public/information?key=SpecialBuy"));
            }
        });
        // A refresh clears the shown records at once, then refetches page 1 through the appending
        // variant; since recordList is already empty, the appended page is the whole list.
        srl_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (bidRecordAdapter != null) {
                    bidRecordAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                }
                recordList.clear();
                if (bidRecordAdapter != null) {
                    bidRecordAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                mCurrentCounter = 0;
                // Only the records are refreshed here; the project header, progress bar and
                // rewards keep their values until the next onResume.
                initInvestListNetData2(pageNum);
            }
        });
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
        // Runs after page 1 is in recordList, so an empty first page leaves the adapter null, and
        // load-more never gets registered.
        initRecycleView();
    }
    /**
     * Any view other than the info header selects the record tab. The selected header gets white
     * text, the other gets the light colour, and only the matching panel stays visible.
     */
    private void render(TextView tv) {
        if(tv.getId()==R.id.detials_info_tv){
            detialsInfoTv.setSelected(true);
            detialsRecordTv.setSelected(false);
            detialsInfoTv.setTextColor(getResources().getColor(R.color.colorWhite));
            detialsRecordTv.setTextColor(getResources().getColor(R.color.colorFontLight));
            detialsInfoLl.setVisibility(View.VISIBLE);
            detialsRecordLl.setVisibility(View.GONE);
        }else {
            detialsInfoTv.setSelected(false);
            detialsRecordTv.setSelected(true);
            detialsInfoTv.setTextColor(getResources().getColor(R.color.colorFontLight));
            detialsRecordTv.setTextColor(getResources().getColor(R.color.colorWhite));
            detialsInfoLl.setVisibility(View.GONE);
            detialsRecordLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife routes clicks on the back row and the buy button here; the buy button stops
     * sending clicks once init() disables it.
     */
    @OnClick({R.id.back_rl, R.id.info_buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.info_buy_tv:
               // Checks run in a fixed order: login session, real name not masked as "***", card
               // binding equal to "1", then a trade password. The first failed check shows a toast
               // and opens the screen for that step, and only when all four pass does BuyActivity
               // open with this project's id.
               if(!TextUtils.isEmpty(UserInfo.sessionId)){
                   if(!UserInfo.realname.equals("***")){
                       if(UserInfo.binding.equals("1")){
                           if(!TextUtils.isEmpty(UserInfo.tradepwd)){
                               Intent intent = new Intent(this,BuyActivity.class);
                               intent.putExtra("id",id);
                               startActivity(intent);
                           }else {
                               ToastUtils.longToast("您未设置交易密码!");
                               startActivity(new Intent(this,SetTradepwdActivity.class));
                           }
                       }else {
                           ToastUtils.longToast("您尚未绑定银行卡!");
                           startActivity(new Intent(this,BindCardActivity.class));
                       }
                   }else {
                       ToastUtils.longToast("您尚未实名认证!");
                       startActivity(new Intent(this,RealNameActivity.class));
                   }
               }else {
                   ToastUtils.longToast("您尚未登录!");
                   startActivity(new Intent(this,RegisterLoginActivity.class));
               }
                break;
        }
    }

    /**
     * App Indexing API 客户端
     */
    private GoogleApiClient client;
    /**
     * Builds the view action that onStart and onStop pass to the App Indexing API.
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

    /**
     * The client is connected before the indexing session starts, because the start call uses it.
     */
    @Override
    public void onStart() {
        super.onStart();
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The session is ended while the client is still connected, and it is disconnected only
        // afterwards.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    /**
     * Called by the adapter when the user scrolls to the end. This listener is attached only in
     * initRecycleView after the adapter exists, so bidRecordAdapter is non-null here.
     */
    @Override
    public void onLoadMoreRequested() {
        // Swipe-to-refresh is off only while this method runs; the next request is asynchronous,
        // so the gesture is enabled again before the page arrives.
        srl_layout.setEnabled(false);
        // Fewer than 4 shown records ends loading with loadMoreEnd(true) and no further request.
        if(bidRecordAdapter.getData().size() < 4) {
            bidRecordAdapter.loadMoreEnd(true);
        }else {
            // With 25 records in total, the counter moves 10, 20, 25 over pages 1 to 3; after page
            // 3 it reaches the total, and loading ends.
            if(mCurrentCounter >= TOTAL_COUNTER){
                bidRecordAdapter.loadMoreEnd(false);
            }else{
                pageNum ++;
                initInvestListNetData2(pageNum);
            }
        }
        srl_layout.setEnabled(true);
    }
}
