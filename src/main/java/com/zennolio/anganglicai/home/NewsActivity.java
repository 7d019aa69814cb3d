/*
 * Shows a paged list of news items fetched from the "c1_get_sections" endpoint ten at a time, with
 * pull-to-refresh at the top and load-more at the bottom. onCreate requests page 1, and each
 * successful response is appended to one shared list. The first non-empty response builds the
 * adapter and layout manager through init; later responses hand the same list back to the existing
 * adapter. The page number, the received count and the server total are shared between the request
 * callbacks and onLoadMoreRequested, which compares the two counts to decide whether another page
 * exists.
 */
package com.zennolio.anganglicai.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zennolio.anganglicai.adapter.NewsAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.NewsListBean;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.Net2Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 新闻资讯
 */
public class NewsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.news_rv)
    RecyclerView newsRv;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeLayout;

    /**
     * newsAdapter and manager stay null until the first non-empty page arrives, which is why the
     * callbacks check them before use.
     */
    private NewsAdapter newsAdapter;
    private MyLinearLayoutManager manager;
    /**
     * 1-based page number sent as "pn"; raised before each load-more request and lowered again
     * when that request fails.
     */
    private int pageNum = 1;
    /**
     * Every item received since the last refresh, in page order; the adapter and the item click
     * handler both read this same list object.
     */
    private List<NewsListBean.NewsBean> list = new ArrayList<>();
    /**
     * Items from the latest response only.
     */
    private List<NewsListBean.NewsBean> pageList = new ArrayList<>();
    /**
     * Item total reported by the server, overwritten by each successful response.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Items received since the last refresh; with a total of 25, pages of 10, 10 and 5 bring this
     * to 25, and the next load-more ends the list.
     */
    private int mCurrentCounter = 0;
    /**
     * Keeps the spacing decoration to a single instance, since each addItemDecoration call adds
     * another set of offsets.
     */
    private int count = 0;//空白分割线次数;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        //初始化新闻资讯页面
        initNewsNetData();
        //设置刷新的监听器
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging from scratch: the list is emptied (the adapter is told), and the
                // page and received count are reset before page 1 is requested. Scrolling stays locked
                // until the response arrives, and every branch of the callback unlocks it.
                list.clear();
                if (newsAdapter != null) {
                    newsAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                mCurrentCounter = 0;
                initNewsNetData();
                if (manager!=null){
                    manager.setScrollEnabled(false);
                }
            }
        });
    }

    /**
     * 初始化新闻资讯页面
     */
    private void initNewsNetData() {
        String url = "c1_get_sections";
        // pageNum is read when the request is built, so the reset in onRefresh or the increment in
        // onLoadMoreRequested is what gets sent.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("code", "new");
                map.put("pn", pageNum + "");
                map.put("size", "10");
            }
        });
        Net2Utils.connect(url, Request.Method.POST, this, map, url, new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject json) {
                String body = json.toString();
                NewsListBean newsListBean = JsonUtil.parseJsonToBean(body, NewsListBean.class);
                int errcode = newsListBean.getErrcode();
                if (errcode == 0) {
                    if (body != null) {
                        // The total comes from the parsed bean and the items from the "list"
                        // field, which is parsed separately into pageList.
                        String total = JsonUtil.parseJsonToBean(body, NewsListBean.class).getTotal() + "";
                        if (total != null) {
                            TOTAL_COUNTER = Integer.parseInt(total);
                        }
                    }
                    String list = JsonUtil.getFieldValue(body, "list");
                    pageList = JsonUtil.parseJsonToList(list, new TypeToken<List<NewsListBean.NewsBean>>() {
                    }.getType());
                    // Appended rather than replaced so earlier pages stay visible; only onRefresh
                    // empties the list.
                    NewsActivity.this.list.addAll(pageList);
                    mCurrentCounter = mCurrentCounter + pageList.size();
                    // With an adapter already present the same list is passed to setNewData.
                    // Otherwise init is tried, and an empty first page leaves the adapter null so
                    // the next response tries init again.
                    if (newsAdapter != null) {
                        swipeLayout.finishRefresh();
                        newsAdapter.setNewData(NewsActivity.this.list);
                        if (manager!=null){
                            manager.setScrollEnabled(true);
                        }
                    } else {
                        swipeLayout.finishRefresh();
                        init(NewsActivity.this.list);
                        if (manager!=null){
                            manager.setScrollEnabled(true);
                        }
                    }

                } else {
                    // On a nonzero errcode the list is left unchanged, and the refresh spinner and
                    // scrolling are restored; a failed next page is taken back and its footer offers
                    // a retry.
                    swipeLayout.finishRefresh();
                    if (manager!=null){
                        manager.setScrollEnabled(true);
                    }
                    if (pageNum > 1) {
                        pageNum--;
                        newsAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void error() {
                swipeLayout.finishRefresh();
                if (manager!=null){
                    manager.setScrollEnabled(true);
                }
                if (pageNum > 1) {
                    pageNum--;
                    newsAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Builds the list view once data exists: the spacing decoration on the first call, an adapter
     * over the given list, a vertical layout manager, and this activity as the load-more listener.
     * An empty list creates nothing.
     */
    private void init(final List<NewsListBean.NewsBean> list) {
        if (!list.isEmpty()) {
            if (count == 0) {
                //添加分割线
                newsRv.addItemDecoration(new SpaceItemDecoration(2));
                count++;
            }
            newsAdapter = new NewsAdapter(R.layout.item_news, list);
            manager = new MyLinearLayoutManager(this);
            manager.setOrientation(OrientationHelper.VERTICAL);
            newsAdapter.setOnLoadMoreListener(this, newsRv);
            newsRv.setLayoutManager(manager);
            newsRv.setAdapter(newsAdapter);
            //点击事件
            newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the same list the adapter shows, so it stays valid after
                    // later pages are appended; the page always gets the fixed title "新闻详情".
                    String url = list.get(position).getUrl();
                    String title = list.get(position).getTitle();
                    Intent intent = new Intent(NewsActivity.this, WebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "新闻详情");
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        // An empty adapter ends loading more at once; so does a received count that has reached
        // the server total.
        if (newsAdapter.getData().size() < 1) {
            newsAdapter.loadMoreEnd(true);
        } else if (mCurrentCounter >= TOTAL_COUNTER) {
            newsAdapter.loadMoreEnd(false);
        } else {
            // Example: 20 of 25 items received raises pageNum from 2 to 3 and requests that page.
            pageNum++;
            initNewsNetData();
        }
        swipeLayout.setEnabled(true);
    }
}
