/*
 * Lists the user's exchange records from the paged "queryAllExchange" endpoint, ten per page, with
 * pull-to-refresh and load-more. pageNum, mCurrentCounter and list hold the paging state. Refresh
 * resets all three, load-more advances pageNum, and each successful response appends its page to
 * list. Early responses go through init, which builds a new adapter or shows the empty image.
 * Later ones hand the grown list to the existing adapter.
 */
package com.zennolio.anganglicai.shop;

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
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.GoodsRecordAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.CreditsBean;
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

public class GoodsRecordActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id. img_empty)
    ImageView imgEmpty;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeLayout;
    /**
     * 1-based page number sent as "page"; refresh sets it back to 1.
     */
    private int pageNum = 1;
    private GoodsRecordAdapter goodsRecordAdapter;
    /**
     * All records loaded so far, across pages. pageList holds only the latest page.
     */
    private List<CreditsBean> list = new ArrayList<>();
    private List<CreditsBean> pageList = new ArrayList<>();
    /**
     * Total count from the response's "total" field. A response without that field keeps the
     * previous value.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Running count of loaded records, compared with TOTAL_COUNTER to detect the last page.
     */
    private int mCurrentCounter = 0;
    private int decorationCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_record);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);
        initDate();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The adapter is still null until init has run with a non-empty list, hence the
                // checks. Load-more is switched off while the list is cleared and page 1 is
                // fetched again.
                if (goodsRecordAdapter != null) {
                    goodsRecordAdapter.setEnableLoadMore(false);
                }
                mCurrentCounter = 0;
                list.clear();
                if (goodsRecordAdapter != null) {
                    goodsRecordAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                initDate();
            }
        });

    }

    private void initDate() {
        String url = "queryAllExchange";
        HashMap<String, String> map = HttpMapUtils.getMap(
                HttpMapUtils.MapType.STANDARD,
                url,
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("sessionid", UserInfo.sessionId);
                        map.put("page", String.valueOf(pageNum));
                        map.put("size", "10");
                    }
                });
        NetUtils.connect(url, Request.Method.POST, this, map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                LogUtil.e(response.toString());
                String total = JsonUtil.getFieldValue(response.toString(), "total");
                if (total!=null) {
                    TOTAL_COUNTER = Integer.parseInt(total);
                }
                String json = JsonUtil.getFieldValue(response.toString(), "list");
                pageList = JsonUtil.parseJsonToList(json, new TypeToken<ArrayList<CreditsBean>>() {
                }.getType());
                mCurrentCounter = mCurrentCounter + pageList.size();
                list.addAll(pageList);
                // Example with total 25: page 1 brings 10, so mCurrentCounter is 10, not above 10,
                // and init builds the adapter. Page 2 brings it to 20, above 10 with total 25, so
                // the same adapter receives the longer list.
                if (mCurrentCounter>10&&TOTAL_COUNTER>10) {
                    goodsRecordAdapter.setNewData(list);
                    swipeLayout.finishRefresh(false);
                }else {
                    init();
                    swipeLayout.finishRefresh(false);
                }

            }


            @Override
            public void error() {
                // On failure only the refresh spinner is stopped; list and counters keep their
                // values.
                swipeLayout.finishRefresh(false);
            }
        });

    }

    private void init() {
        // An empty result hides the list and shows imgEmpty instead.
        if (list.isEmpty()){
            recycleview.setVisibility(View.GONE);
            imgEmpty.setVisibility(View.VISIBLE);
        }else {
            // decorationCount stops the spacing decoration from being added again, since each added
            // decoration adds more spacing.
            if (decorationCount==0) {
                //添加item间边距
                recycleview.addItemDecoration(new SpaceItemDecoration(10));
            decorationCount++;}
            recycleview.setVisibility(View.VISIBLE);
            imgEmpty.setVisibility(View.GONE);
            // A new adapter is made on every call, for example after each refresh, so the
            // load-more listener is attached again each time.
            goodsRecordAdapter = new GoodsRecordAdapter(R.layout.item_goods_record, list, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recycleview.setAdapter(goodsRecordAdapter);
            goodsRecordAdapter.setOnLoadMoreListener(this, recycleview);
            recycleview.setLayoutManager(linearLayoutManager);
        }
    }



    @OnClick(R.id.back_rl)
    public void onViewClicked() {
          finish();
    }






    public void onLoadMoreRequested() {
        // Pull-to-refresh is off only while this method runs. initDate returns before its response
        // arrives, so refresh is enabled again right after the request starts.
        swipeLayout.setEnabled(false);
        // With fewer than 4 items the load-more end view is hidden by passing true.
        if (goodsRecordAdapter.getData().size() < 4) {
            goodsRecordAdapter.loadMoreEnd(true);
        } else {
            // Once the loaded count reaches the server total there is nothing left to fetch, and
            // the end view stays visible.
            if (mCurrentCounter >= TOTAL_COUNTER) {
                goodsRecordAdapter.loadMoreEnd(false);
            } else {
                // Advances the page and fetches it.
                pageNum++;
                initDate();
            }
        }
        swipeLayout.setEnabled(true);

    }
}
