/*
 * Lists the user's zero-price product purchases ten at a time, with pull-to-refresh and load-more
 * at the bottom. Each page's rows are appended to one list that the adapter shows. A running
 * counter of rows, compared with the server's total, decides when loading stops. initDate fetches
 * the current pageNum. A first page, or one after a refresh, rebuilds the adapter through init;
 * later pages push the grown list into the existing adapter. Tapping a row opens GoodsFreeActivity
 * with that row's fields as string extras.
 */
package com.zennolio.anganglicai.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.GoodsFreeRecordAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.FreeListBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GoodsFreeRecordActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private GoodsFreeRecordAdapter goodsFreeRecordAdapter;
    /**
     * 1-based page index sent as "pn"; reset to 1 on refresh and increased by one before each
     * load-more request.
     */
    private int pageNum = 1;
    /**
     * All rows loaded so far. The adapter is built on it, and item clicks index into it by
     * position.
     */
    private List<FreeListBean> list = new ArrayList<>();
    /**
     * Holds only the page most recently parsed; its rows are copied into list.
     */
    private List<FreeListBean> pageList = new ArrayList<>();
    /**
     * Server-reported row count; when a reply lacks "total", the previous value is kept.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Rows received since the last refresh; compared with TOTAL_COUNTER to tell whether more pages
     * exist.
     */
    private int mCurrentCounter = 0;
    private int decorationCount = 0;
    private boolean itemClickAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_goods_record);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);
        initDate();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (goodsFreeRecordAdapter != null) {
                    // Load-more is disabled and all paging state is cleared before page 1 is
                    // requested again. Otherwise a load-more firing mid-refresh could append to
                    // the emptied list.
                    goodsFreeRecordAdapter.setEnableLoadMore(false);
                }
                mCurrentCounter = 0;
                list.clear();
                if (goodsFreeRecordAdapter != null) {
                    goodsFreeRecordAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                initDate();
            }
        });
    }

    private void initDate() {
        String tag = "getMyZeroproductRecord";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, tag, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("pn", String.valueOf(pageNum));
                map.put("size", "10");

            }
        });
        NetUtils.connect(tag, Request.Method.POST, GoodsFreeRecordActivity.this, map, tag, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                LogUtil.e(response.toString());
                String total = JsonUtil.getFieldValue(response.toString(), "total");
                if (total != null) {
                    TOTAL_COUNTER = Integer.parseInt(total);
                }
                String json = JsonUtil.getFieldValue(response.toString(), "list");
                pageList = JsonUtil.parseJsonToList(json, new TypeToken<ArrayList<FreeListBean>>() {
                }.getType());
                mCurrentCounter = mCurrentCounter + pageList.size();
                list.addAll(pageList);
                // With 25 rows in total, page 1 brings the counter to 10, so init builds the
                // adapter; page 2 brings it to 20, which is over 10, so the existing adapter gets
                // the grown list. After a refresh the counter restarts at 0, so page 1 goes
                // through init again.
                if (mCurrentCounter > 10 && TOTAL_COUNTER > 10) {
                    goodsFreeRecordAdapter.setNewData(list);
                    // Both branches end the refresh spinner, so it stops whichever way the page is
                    // shown.
                    swipeLayout.finishRefresh(false);
                } else {
                    init();
                    swipeLayout.finishRefresh(false);
                }
            }

            @Override
            public void error() {
                swipeLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Shows the empty image when nothing has loaded; otherwise it creates a new adapter over list
     * and attaches load-more to the RecyclerView.
     */
    private void init() {
        if (list.isEmpty()) {
            recycleview.setVisibility(View.GONE);
            imgEmpty.setVisibility(View.VISIBLE);
        } else {
            // decorationCount makes the 10-unit item spacing be added once. Without it, every refresh would
            // stack another gap.
            if (decorationCount == 0) {
                recycleview.addItemDecoration(new SpaceItemDecoration(10));
                decorationCount++;
            }
            recycleview.setVisibility(View.VISIBLE);
            imgEmpty.setVisibility(View.GONE);
            goodsFreeRecordAdapter = new GoodsFreeRecordAdapter(R.layout.item_free_goods_record,list,GoodsFreeRecordActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recycleview.setAdapter(goodsFreeRecordAdapter);
            goodsFreeRecordAdapter.setOnLoadMoreListener(this, recycleview);
            recycleview.setLayoutManager(linearLayoutManager);
            // 只添加一次点击监听，避免刷新后重复打开
            if (!itemClickAdded) {
                itemClickAdded = true;
                recycleview.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Position is taken from list, the same object the adapter was built on,
                        // so it matches the row tapped.
                        FreeListBean freeListBean = list.get(position);
                        Intent intent=new Intent(GoodsFreeRecordActivity.this, GoodsFreeActivity.class);
                        intent.putExtra("Buytime",freeListBean.getBuytime());
                        // Numeric fields are turned into strings with "" + so that every extra is
                        // read back as a String.
                        intent.putExtra("Period",""+freeListBean.getPeriod());
                        intent.putExtra("Rate",""+freeListBean.getRate());
                        intent.putExtra("Plandate",freeListBean.getPlandate());
                        intent.putExtra("Amount",""+freeListBean.getAmount());
                        intent.putExtra("Interest",freeListBean.getInterest());
                        intent.putExtra("Name",freeListBean.getName());
                        intent.putExtra("Color",freeListBean.getColor());
                        intent.putExtra("Model",freeListBean.getModel());
                        intent.putExtra("Address",freeListBean.getAddress());
                        intent.putExtra("image",freeListBean.getImage());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    // 滑动到底部的回调
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while a load-more request is decided, then turned back on
        // at the end.
        swipeLayout.setEnabled(false);
        // Fewer than 4 rows ends loading with loadMoreEnd(true), which in BaseQuickAdapter hides
        // the end-of-list footer; a longer list that has reached TOTAL_COUNTER ends with the
        // footer shown.
        if (goodsFreeRecordAdapter.getData().size() <  4 ) {
            goodsFreeRecordAdapter.loadMoreEnd(true);
        } else {
            if (mCurrentCounter >= TOTAL_COUNTER) {
                goodsFreeRecordAdapter.loadMoreEnd(false);
            } else {
                pageNum++;
                initDate();
            }
        }
        swipeLayout.setEnabled(true);
    }
}
