/*
 * Shows the signed-in user's points balance and a paged list of point records, with
 * pull-to-refresh and load-more. A load first requests user info and writes the balance into
 * textNumber. It then requests page pageNum of records, ten at a time, whether the first request
 * succeeded or failed. Each page is appended to list, and mCurrentCounter and TOTAL_COUNTER decide
 * whether to build a fresh adapter or push the grown list into the existing one. Refresh resets
 * the page, the count and the list and reruns the chain, while onLoadMoreRequested advances
 * pageNum and fetches the next page.
 */
package com.zennolio.anganglicai.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.IntegralInfoAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.IntegrationRecBean;
import com.zennolio.anganglicai.bean.IntegrationRecListBean;
import com.zennolio.anganglicai.bean.UserFinanceBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.AppConstants;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 *
 * desc： 积分明细activity
 */
public class IntegralInfoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.integral_rv)
    RecyclerView integralRv;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeLayout;
    private IntegralInfoAdapter integralInfoAdapter;
    private UserFinanceBean userFinanceBean;
    /**
     * 1-based page sent as "pn". It is reset to 1 by refresh and raised only in
     * onLoadMoreRequested, so it always names the page whose records are appended next.
     */
    private int pageNum = 1;
    /**
     * list holds every page loaded so far and is the list handed to the adapter. pageList holds only
     * the most recent page.
     */
    private List<IntegrationRecBean> list = new ArrayList<>();
    private List<IntegrationRecBean> pageList = new ArrayList<>();


    //数据总数
    private int TOTAL_COUNTER = 0;
    //当前数据数量
    private int mCurrentCounter = 0;


    /**
     * Binding must come before initUserNetData, since its callbacks write textNumber and
     * swipeLayout. The first load happens only here, so coming back to this screen does not reload
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_info);
        DisplayUtils.hindStatusBar(IntegralInfoActivity.this);
        ButterKnife.bind(this);

        //初始化用户网络接口
        initUserNetData();

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is switched off on the old adapter while the list is emptied. When the
                // first page after refresh has records, a new adapter replaces it and registers
                // load-more again.
                if (integralInfoAdapter!=null){
                    integralInfoAdapter.setEnableLoadMore(false);
                }
                mCurrentCounter = 0;
                // The adapter was built on this same list object, so without notifyDataSetChanged
                // the view would keep showing rows that were just removed.
                list.clear();
                if (integralInfoAdapter != null) {
                    integralInfoAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                initUserNetData();
            }
        });
    }



    /**
     * 发送请求，获得用户信息
     */
    private void initUserNetData() {
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            final String url = "c1_get_userinfo";
            HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
                @Override
                public void addRequest(HashMap<String, String> map) {
                    map.put("sessionid", UserInfo.sessionId);
                    map.put("type", AppConstants.USERTYPE);
                }
            });
            NetUtils.connect(url, Request.Method.POST, IntegralInfoActivity.this, map, "userInfo", new NetUtils.JudgeCode() {
                @Override
                public void success(JSONObject response) {
                    String json = response.toString();
                    userFinanceBean = JsonUtil.parseJsonToBean(json, UserFinanceBean.class);
                    //获得用户信息，截取到userinfo类中
                    GetUserInfo getUserInfo = new GetUserInfo(IntegralInfoActivity.this);
                    getUserInfo.initUserInfo(userFinanceBean);
                    // UserInfo.integral is filled by initUserInfo, so it is read only after that
                    // call. The detail list is requested after user info, whether it arrives or not.
                    textNumber.setText(UserInfo.integral);
                    //初始化积分明细
                    initIntegralDetail();

                }

                @Override
                public void error() {
                    initIntegralDetail();
                }
            });
        }
    }

    /**
     * 获取积分明细
     */
    private void initIntegralDetail() {
        // Requests the page named by pageNum with size 10, and that size matches the threshold of
        // 10 used in the success branch.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c2_get_integral", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("pn", String.valueOf(pageNum));
                map.put("size", "10");
            }
        });
        final String url = "c2_get_integral";
        NetUtils.connect(url, Request.Method.POST, this, map, "get_integral", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                if (data != null) {
                    IntegrationRecListBean recListBean = JsonUtil.parseJsonToBean(data, IntegrationRecListBean.class);
                    String total = recListBean.getTotal();
                    // A missing total keeps the value from the earlier page; otherwise the string
                    // is parsed with Integer.parseInt.
                    if (total!=null){
                        TOTAL_COUNTER = Integer.parseInt(total);
                    }
                }

                //将得到的列表数据传递
                String listdata = JsonUtil.getFieldValue(data, "list");

                pageList = JsonUtil.parseJsonToList(listdata, new TypeToken<List<IntegrationRecBean>>() {
                }.getType());

                // Counts the records received since the last refresh, for the comparison with
                // TOTAL_COUNTER in onLoadMoreRequested.
                mCurrentCounter = mCurrentCounter+pageList.size();

                list.addAll(pageList);
                // Example with 25 records. Page 1 leaves mCurrentCounter at 10, which is not above
                // 10, so initIntegrationDate builds the adapter. Pages 2 and 3 give 20 and 25,
                // both above 10 with a total of 25, so setNewData shows the grown list in place.
                // With a total of 10 or less, every page goes through initIntegrationDate.
                if (mCurrentCounter>10&&TOTAL_COUNTER>10){
                    integralInfoAdapter.setNewData(list);
                    swipeLayout.finishRefresh(false);
                }else{
                    initIntegrationDate();
                    swipeLayout.finishRefresh(false);

                }

            }

            @Override
            public void error() {
                // On failure only the refresh indicator is stopped; list and counters keep their
                // values.
                swipeLayout.finishRefresh(false);
            }
        });
    }
    /**
     * 展现积分列表
     */
    private void initIntegrationDate() {
        // An empty list builds no adapter, so integralInfoAdapter can stay null, which is why the
        // refresh listener checks it first.
        if (!list.isEmpty()) {
            integralInfoAdapter = new IntegralInfoAdapter(R.layout.item_integral_info,list);
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            integralInfoAdapter.setOnLoadMoreListener(this, integralRv);
            integralRv.setLayoutManager(layoutManager);
            integralRv.setAdapter(integralInfoAdapter);
        }
    }

    //返回
    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Only the adapter calls this, and only after initIntegrationDate registered it, so
        // integralInfoAdapter is set here. Pull-to-refresh is off while the branch below runs.
        swipeLayout.setEnabled(false);
        // Fewer than 4 rows ends load-more at once with true, which in BaseQuickAdapter hides the
        // end footer. Otherwise load-more ends only once mCurrentCounter reaches TOTAL_COUNTER
        // (e.g. 25 of 25), and until then the next page is requested.
        if (integralInfoAdapter.getData().size()<4){
            integralInfoAdapter.loadMoreEnd(true);
        }else{
            if (mCurrentCounter>=TOTAL_COUNTER){
                integralInfoAdapter.loadMoreEnd(false);
            }else{
                pageNum++;
                initIntegralDetail();
            }
        }
        swipeLayout.setEnabled(true);
    }
}
