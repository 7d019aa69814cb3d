/*
 * Shows one kind of money flow record as a paged list with pull-to-refresh and load-more.
 * newInstance stores a url and a service key in the arguments. onCreateView reads them, resets
 * paging and asks initData for page 1. Each successful response appends rows to list, and the
 * first one builds the adapter and layout manager in init, which hooks onLoadMoreRequested to the
 * list footer. onLoadMoreRequested compares the rows loaded so far with the server total to fetch
 * the next page or end paging, while a refresh clears everything and starts again at page 1.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.MoneyRecordAdapter;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.MoneyFlowBean;
import com.zennolio.anganglicai.bean.MoneyFlowListBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.Net2Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//资金记录
public class MoneyRecordFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.sale_cards_rv)
    RecyclerView saleCardsRv;
    /**
     * Shown in place of saleCardsRv whenever list is empty after a successful response.
     */
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    private MoneyRecordAdapter moneyRecordAdapter;
    private MyLinearLayoutManager manager;
    private String url = "", service = "";
    /**
     * 1-based page sent as pn. It is raised only in onLoadMoreRequested, reset to 1 on view
     * creation and refresh, and stepped back when a later page fails.
     */
    private int pageNum = 1;
    /**
     * list accumulates every page shown by the adapter; pageList holds only the latest page.
     */
    private List<MoneyFlowBean> list = new ArrayList<>();
    private List<MoneyFlowBean> pageList = new ArrayList<>();
    /**
     * Becomes 1 after the first init, so the spacing decoration is added once per fragment
     * instance and not on every init.
     */
    private int count = 0;
    /**
     * Server total, compared with mCurrentCounter (the rows received since the last reset) to
     * decide when load-more ends.
     */
    private int TOTAL_COUNTER = 0; //总条数
    private int mCurrentCounter = 0;

    /**
     * url is the request url; service is sent as the "type" parameter.
     */
    public static MoneyRecordFragment newInstance(String url, String service) {
        MoneyRecordFragment newFragment = new MoneyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("service", service);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, url and service keep their empty defaults.
        Bundle bundle = getArguments();
        if (null != bundle) {
            url = bundle.getString("url");
            service = bundle.getString("service");
        }
        View view = inflater.inflate(R.layout.fragment_message, container, false);

        ButterKnife.bind(this, view);

        // 加载初始化数据
        list.clear();
        // A new view starts from page 1 with no rows, so rows and counts from an earlier view are
        // not appended to.
        mCurrentCounter = 0;
        pageNum = 1;
        // A recreated view has a new RecyclerView, which init() gives its own adapter.
        moneyRecordAdapter = null;

        initData(url, service);

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are dropped and the adapter told before page 1 is requested again, and the
                // counters reset so the total comparison starts over.
                list.clear();
                if (moneyRecordAdapter != null) {
                    moneyRecordAdapter.notifyDataSetChanged();
                }
                mCurrentCounter = 0;
                pageNum = 1;
                // 刷新数据
                initData(url, service);
                // Scrolling is locked while refreshing, and every branch of the callbacks in
                // initData turns it back on.
                if (manager!=null) {
                    manager.setScrollEnabled(false);
                }
            }
        });

        return view;
    }

    /**
     * Requests page pageNum and appends its rows to list. The refresh spinner is finished on
     * success, on a nonzero errcode and on error; a failed next page steps pageNum back and lets
     * the footer ask for it again.
     */
    private void initData(String url, String service) {
        // 拼装数据
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD,
                url,
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> hashMap) {
                        hashMap.put("sessionid", UserInfo.sessionId + "");
                        hashMap.put("type", service);
                        hashMap.put("pn", String.valueOf(pageNum));
                        // Page size is fixed at 10, so a full page adds 10 to mCurrentCounter.
                        hashMap.put("size", "10");
                    }
                });

        Net2Utils.connect(url, Request.Method.POST, CCApp.getAppContext(), map,
                url, new Net2Utils.JudgeCode() {
                    @Override
                    public void success(JSONObject response) {
                        String s = response.toString();
                        LogUtil.e(s);

                        // The body is read here only for errcode; a nonzero code goes to the
                        // failure branch below.
                        MoneyFlowListBean moneyFlowListBean = JsonUtil.parseJsonToBean(s, MoneyFlowListBean.class);
                        // 根据状态码处理数据
                        if (moneyFlowListBean.getErrcode() == 0) {
                            // 获得数据
                            if (s != null) {
                                // 获得总条数
                                MoneyFlowListBean moneyFlowListBean1 = JsonUtil.parseJsonToBean(s, MoneyFlowListBean.class);
                                String total = moneyFlowListBean1.getTotal();
                                if (total!=null) {
                                    // When total is absent, TOTAL_COUNTER keeps its previous
                                    // value; when present, it must be a plain integer string for
                                    // parseInt.
                                    TOTAL_COUNTER = Integer.parseInt(total);
                                }
                            }

                            String totallist = JsonUtil.getFieldValue(s, "list");

                            // 获取数据列表
                            pageList = JsonUtil.parseJsonToList(totallist, new TypeToken<List<MoneyFlowBean>>() {}.getType());
                            // Pages accumulate: with a total of 23, pages of 10, 10 and 3 rows
                            // bring list and mCurrentCounter to 23.
                            list.addAll(pageList);
                            mCurrentCounter = mCurrentCounter + pageList.size();
                            if (list.size() == 0) {
                                saleCardsRv.setVisibility(View.GONE);
                                imgEmpty.setVisibility(View.VISIBLE);
                            } else {
                                saleCardsRv.setVisibility(View.VISIBLE);
                                imgEmpty.setVisibility(View.GONE);
                            }
                            // The first successful response builds the adapter in init; later ones
                            // hand it the whole accumulated list again.
                            if (moneyRecordAdapter != null) {
                                swipeLayout.finishRefresh();
                                if (manager!=null) {
                                    manager.setScrollEnabled(true);
                                }
                                moneyRecordAdapter.setNewData(list);
                            } else {
                                swipeLayout.finishRefresh();
                                if (manager!=null) {
                                    manager.setScrollEnabled(true);
                                }
                                init();
                            }

                        } else {
                            swipeLayout.finishRefresh();
                            if (manager!=null) {
                                manager.setScrollEnabled(true);
                            }
                            // pageNum is above 1 only after onLoadMoreRequested, which the adapter
                            // calls, so the adapter exists here. Stepping back from 3 to 2 lets
                            // the next load-more ask for page 3 again, while a failed first page
                            // only stops the spinner.
                            if (pageNum > 1) {
                                pageNum--;
                                moneyRecordAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void error() {
                        swipeLayout.finishRefresh();
                        if (manager!=null) {
                            manager.setScrollEnabled(true);
                        }
                        if (pageNum > 1) {
                            pageNum--;
                            moneyRecordAdapter.loadMoreFail();
                        }
                    }
                });
    }


    /**
     * Builds the adapter on list and a vertical layout manager whose scrolling the refresh code
     * locks and unlocks.
     */
    private void init() {
        if (count == 0) {
            // 第一次加载初始化
            saleCardsRv.addItemDecoration(new SpaceItemDecoration(2));
            count++;
        }

        moneyRecordAdapter = new MoneyRecordAdapter(R.layout.item_money_record_adapter, list);
        manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        // Ties the load-more footer to saleCardsRv, so reaching the end of the list calls
        // onLoadMoreRequested.
        moneyRecordAdapter.setOnLoadMoreListener(this, saleCardsRv);
        saleCardsRv.setLayoutManager(manager);
        saleCardsRv.setAdapter(moneyRecordAdapter);

    }

    @Override
    public void onLoadMoreRequested() {
        // 禁用刷新
        swipeLayout.setEnabled(false);
        // With no rows there is nothing to page, so loadMoreEnd(true) hides the footer instead of
        // showing an end message.
        if (moneyRecordAdapter.getData().size() < 1) {
            moneyRecordAdapter.loadMoreEnd(true);
        } else {
            // With a total of 23 and 20 rows loaded, the next page is fetched; at 23 the footer
            // shows the end of the data.
            if (mCurrentCounter >= TOTAL_COUNTER) {
                // data全部加载完毕
                moneyRecordAdapter.loadMoreEnd(false);
            } else {
                // The page is advanced before the request, which is why the failure branches in
                // initData step it back.
                pageNum = pageNum + 1;

                //加载更多（每次加载10条数据）
                initData(url, service);
            }
        }

        // Pull-to-refresh is enabled again as soon as the decision is made, whichever branch ran.
        swipeLayout.setEnabled(true);
    }

}
