/*
 * Lists the user's repayment plans in pages of 10 from "c1_get_creditor_plan", with
 * pull-to-refresh and load-more at the end of the list. pageNum, list, mCurrentCounter and
 * TOTAL_COUNTER are shared by the refresh listener, the load-more callback and the response
 * handler. A refresh resets them to page 1, load-more advances pageNum, and each response appends
 * its page and updates the counts. A small count makes initRecycleView build a new adapter, while
 * a larger one pushes the grown list to the existing adapter. Tapping a row opens
 * ReturnMoneyPlanActivity with that plan.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.ReturnMoneyAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.CreditorPlanBean;
import com.zennolio.anganglicai.bean.CreditorPlanListBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyReturnMoneyActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.return_rv)
    RecyclerView returnRv;
    @BindView(R.id.textView_daishou)
    TextView textViewDaishou;
    /**
     * 1-based page sent as "pn"; responses compare it with the page they were asked for in order
     * to drop stale results.
     */
    private int pageNum = 1;
    /**
     * Every row loaded since the last refresh; the adapter is given this same list object.
     */
    private List<CreditorPlanBean> list = new ArrayList<>();
    private List<CreditorPlanBean> pageList = new ArrayList<>();
    private ReturnMoneyAdapter returnMoneyAdapter;
    private boolean isRefresh = false;
    /**
     * Rows loaded so far, compared with TOTAL_COUNTER to decide whether another page exists.
     */
    private int mCurrentCounter;
    /**
     * Total row count reported by the server's "total" field; it keeps its old value when that
     * field is absent.
     */
    private int TOTAL_COUNTER;
    @BindView(R.id.srl_layout)
    SwipeRefreshLayout srlLayout;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_money);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        //加载第一页回款计划
        initReturnMoneyData();
        // Shown once at creation from UserInfo.debtamount; a refresh does not update it.
        textViewDaishou.setText(NumUtils.addNum(UserInfo.debtamount));
        srlLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The adapter is still null until the first non-empty page arrives. Disabling
                // load-more keeps a footer request from running alongside the refresh.
                if (returnMoneyAdapter != null) {
                    returnMoneyAdapter.setEnableLoadMore(false);
                }
                // All paging state is reset before the request, so the new first page replaces the
                // old rows instead of being appended to them.
                pageNum = 1;
                list.clear();
                mCurrentCounter = 0;
                initReturnMoneyData();
            }
        });
    }


    private void initReturnMoneyData() {
        // A page that a refresh has overtaken is dropped when it arrives.
        final int page = pageNum;
        String url = "c1_get_creditor_plan";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_creditor_plan", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                // Read when the map is built, so it equals the page captured just above.
                map.put("pn", String.valueOf(pageNum));
                map.put("size", "10");
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "c1_get_creditor_plan", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String responseS = response.toString();
                // Example: page 3 is in flight, the user refreshes and pageNum becomes 1, then
                // page 3 arrives; 3 != 1, so it is discarded.
                if (page != pageNum) {
                    return;
                }
                if (responseS != null) {
                    CreditorPlanListBean creditorPlanBean = JsonUtil.parseJsonToBean(responseS, CreditorPlanListBean.class);
                    String Total = creditorPlanBean.getTotal();
                    // Integer.parseInt throws NumberFormatException if "total" is not a plain
                    // integer.
                    if (Total != null)
                        TOTAL_COUNTER = Integer.parseInt(Total);
                }
                String listS = JsonUtil.getFieldValue(responseS, "list");
                Type mType = new TypeToken<List<CreditorPlanBean>>() {
                }.getType();

                pageList = JsonUtil.parseJsonToList(listS, mType);
                // Rows accumulate across pages; only a refresh clears them.
                list.addAll(pageList);
                if (list.size() == 0) {
                    imgEmpty.setVisibility(View.VISIBLE);
                    returnRv.setVisibility(View.GONE);
                } else {
                    imgEmpty.setVisibility(View.GONE);
                    returnRv.setVisibility(View.VISIBLE);
                }

                // 刷新结束，隐藏进度条
                srlLayout.setRefreshing(false);
                // Example: the first page of 10 rows gives 0+10=10, which is not >10, so
                // initRecycleView builds the adapter. The second page gives 20, and with a total
                // of 25 both counts exceed 10, so the same list is handed to the existing adapter.
                mCurrentCounter = mCurrentCounter + pageList.size();
                if (mCurrentCounter>10 && TOTAL_COUNTER>10){
                    returnMoneyAdapter.setNewData(list);
                }else {
                    initRecycleView(list);
                }

            }

            @Override
            public void error() {
                // 刷新结束，隐藏进度条
                srlLayout.setRefreshing(false);
                // A failed next page is asked for again, under the same number, from the footer.
                if (page > 1 && page == pageNum) {
                    // Stepping back means the footer's next load-more increments to the same page
                    // again; for example, page 3 fails, pageNum returns to 2, and the retry asks
                    // for 3.
                    pageNum--;
                    returnMoneyAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Builds a new adapter on each call and does nothing for an empty list, so the empty
     * placeholder is shown and no adapter exists yet.
     */
    private void initRecycleView(final List<CreditorPlanBean> list) {
        if (list.size() > 0) {
            returnMoneyAdapter = new ReturnMoneyAdapter(R.layout.list_item_return, list);
            MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            returnMoneyAdapter.setOnLoadMoreListener(this, returnRv);
            returnRv.setLayoutManager(linearLayoutManager);
            // Resets the count to the rows the adapter now holds, which keeps it in step after a
            // refresh rebuilds the adapter.
            mCurrentCounter = returnMoneyAdapter.getData().size();
            returnRv.setAdapter(returnMoneyAdapter);

            returnMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the list object passed in, which is the same list the
                    // adapter displays.
                    CreditorPlanBean bean = list.get(position);
                    startActivity(new Intent(MyReturnMoneyActivity.this, ReturnMoneyPlanActivity.class).putExtra("bean", bean));
                }
            });

        }

    }

    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }


    @Override
    public void onLoadMoreRequested() {
        srlLayout.setEnabled(false);
        if (returnMoneyAdapter.getData().size() < 4) {
            returnMoneyAdapter.loadMoreEnd(true);
        } else {
            if (mCurrentCounter >= TOTAL_COUNTER) {
                returnMoneyAdapter.loadMoreEnd(false);
            } else {
                pageNum++;
                initReturnMoneyData();
            }
        }
        // The request is asynchronous, so refresh is enabled again before the page arrives; the
        // stale-page check in the response handles a refresh started in the meantime.
        srlLayout.setEnabled(true);
    }
}
