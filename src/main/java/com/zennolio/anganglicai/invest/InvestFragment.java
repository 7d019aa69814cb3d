/*
 * Shows a paged, pull-to-refresh list of bids and keeps their sold amounts current. A page request
 * appends its items to projectList. After each page, the leading run of items whose state label
 * marks them as in progress is counted, and their amounts are fetched again one at a time; each
 * request is sent only after the previous one succeeds. When that chain ends, the list is shown,
 * either through a newly built adapter or by handing the list to the existing one. The counters
 * pageNum, mCurrentCounter, netPosition and n are shared by these callbacks, and pull-to-refresh
 * resets them together.
 */
package com.zennolio.anganglicai.invest;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.ProjectListAdapter;
import com.zennolio.anganglicai.bean.ProjectDetailBean;
import com.zennolio.anganglicai.bean.ProjectListBean;
import com.zennolio.anganglicai.bean.RefreshPriceBean;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the adapter's load-more listener, so scrolling to the end of the list calls
 * onLoadMoreRequested.
 */
public class InvestFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private View view;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.invest_bid_rv)
    RecyclerView investBidRv;
    @BindView(R.id.text_more)
    TextView textMore;
    private ProjectListAdapter projectListAdapter;
    /**
     * Page number sent as pn. It starts at 1 and steps back by one when a next-page request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sent as the key parameter of each list request. Nothing here changes it.
     */
    private String mKey = "";
    /**
     * Index of the scan over projectList. It is also set past the end to break out of that scan.
     */
    private int i = 1;
    /**
     * Number of leading in-progress items found by the last scan. The refresh chain stops once it
     * has updated this many.
     */
    private int n = 0;
    /**
     * Index of the item that the next refresh response is written to.
     */
    private int netPosition = 0;
    /**
     * Items loaded since the last pull-to-refresh. It is compared with TOTAL_COUNTER to decide
     * whether another page exists.
     */
    private int mCurrentCounter = 0;
    private RefreshPriceBean refreshPriceBean;
    /**
     * Every loaded page, in order. It is the list given to the adapter and read by the item click
     * handler.
     */
    private List<ProjectDetailBean> projectList = new ArrayList<>();
    private List<ProjectDetailBean> pageList = new ArrayList<>();
    /**
     * Total bid count reported by the server. It stays unchanged when the total field is absent.
     */
    private int TOTAL_COUNTER;
    private ProjectDetailBean proDetailBean = new ProjectDetailBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_invest, container, false);
        ButterKnife.bind(this, view);

        // Loads the first page at once. The rows only appear after the refresh chain that follows
        // it finishes.
        initProjectListNetData(pageNum);

        /*swipe刷新*/
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (projectListAdapter != null) {
                    // Load-more is switched off during a refresh so that a next-page request
                    // cannot append to the list while it is being rebuilt.
                    projectListAdapter.setEnableLoadMore(false);
                }
                // Every counter goes back to its start so the refresh chain begins again at index
                // 0 and the loaded count is rebuilt from zero. The adapter holds projectList, so it is
                // told the list was emptied.
                projectList.clear();
                if (projectListAdapter != null) {
                    projectListAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                netPosition = 0;
                n = 0;
                i = 1;
                mCurrentCounter = 0;
                initProjectListNetData(pageNum);
            }
        });

        return view;
    }

    /*网络请求-投标列表数据*/
    private void initProjectListNetData(int num) {
        String url = "c1_get_debts";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("pn", num + "");
                map.put("size", String.valueOf(pageSize));
                map.put("key", mKey);
            }
        });

        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "projectList", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {

                String s = response.toString();
                String dataJsonList = JsonUtil.getFieldValue(s, "list");
                if (s != null) {
                    ProjectListBean projectListBean;
                    projectListBean = JsonUtil.parseJsonToBean(s, ProjectListBean.class);
                    String totalString = projectListBean.getTotal();
                    if (totalString != null) {
                        TOTAL_COUNTER = Integer.parseInt(totalString);
                    }
                }
                pageList = JsonUtil.parseJsonToList(dataJsonList, new TypeToken<List<ProjectDetailBean>>() {
                }.getType());

                /*加载更多时加到最后*/
                projectList.addAll(pageList);
                // Counts only what the server returned, so a short last page still lets
                // mCurrentCounter reach TOTAL_COUNTER.
                mCurrentCounter = mCurrentCounter + pageList.size();

                /*判断标是否进行中*/
                if (!projectList.isEmpty()) {
                    // The whole accumulated list is scanned again, so the count and the refresh
                    // chain start again at index 0.
                    i = 0;
                    n = 0;
                    netPosition = 0;
                    // Counts consecutive in-progress items from the start and starts the refresh
                    // chain at the first item that is not in progress. Setting i to the size ends
                    // the loop after that pass. Example: states in progress, in progress, other
                    // give n = 2 and one call with 2.
                    for (i = 0; i < projectList.size(); i++) {
                        if (projectList.get(i).getStateN().equals("进行中")) {
                            n++;
                        } else {
                            i = projectList.size();
                            initRefreshNetData(n);
                        }
                    }
                    // Every item was in progress, so the loop never started the chain. It is
                    // started here with n equal to the list size.
                    if (n == projectList.size() && !projectList.isEmpty()) {
                        initRefreshNetData(n);
                    }
                }
            }

            @Override
            public void error() {
                swipeLayout.setRefreshing(false);
                // A failed next page goes back a page, and the footer offers to try it again.
                if (pageNum > 1) {
                    pageNum--;
                    projectListAdapter.loadMoreFail();
                }
            }
        });
    }

    /*网络请求-标的信息信息*/
    private void initRefreshNetData(int position) {
        if (!projectList.isEmpty()) {
            String url = "c1_refreash_debt";
            HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
                @Override
                public void addRequest(HashMap<String, String> map) {
                    // The id is read at netPosition, so each request targets the item that its
                    // response will update.
                    map.put("debtid", projectList.get(netPosition).getId());
                }
            });
            final int mPosition = position;
            NetUtils.connect(url, Request.Method.POST, getActivity(), map, "projectList123", new NetUtils.JudgeCode() {
                @Override
                public void success(JSONObject response) {
                    if (netPosition < mPosition) {
                        String s = response.toString();
                        refreshPriceBean = JsonUtil.parseJsonToBean(s, RefreshPriceBean.class);
                        projectList.get(netPosition).setInbox(refreshPriceBean.getInbox());
                        projectList.get(netPosition).setInboxtmp(refreshPriceBean.getInboxtmp());
                        netPosition++;

                        if (netPosition != mPosition) {
                            // Continues with the next item. n is the count the scan passed in as
                            // position.
                            initRefreshNetData(n);
                        } else {
                            // More than 10 loaded items means a later page, whose adapter was
                            // already built by init, so the adapter is given the grown list. Up to
                            // 10 items means the first page, so init builds the adapter. Example:
                            // after page 2, mCurrentCounter is 20, so setNewData is used when the
                            // total exceeds 10.
                            if (mCurrentCounter > 10 && TOTAL_COUNTER > 10) {
                                swipeLayout.setRefreshing(false);
                                projectListAdapter.setNewData(projectList);
                            } else {
                                swipeLayout.setRefreshing(false);
                                init();
                            }
                        }

                    } else {
                        if (mCurrentCounter > 10 && TOTAL_COUNTER > 10) {
                            swipeLayout.setRefreshing(false);
                            projectListAdapter.setNewData(projectList);
                        } else {
                            swipeLayout.setRefreshing(false);
                            init();
                        }
                    }
                }

                @Override
                public void error() {
                    swipeLayout.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /*项目数据列表*/
    private void init() {
        if (!projectList.isEmpty()) {
            projectListAdapter = new ProjectListAdapter(R.layout.item_bid_adapter, projectList);
            MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
            investBidRv.setLayoutManager(myLinearLayoutManager);
            investBidRv.setAdapter(projectListAdapter);
            projectListAdapter.setOnLoadMoreListener(this, investBidRv);

            /*项目详细数据-item的点击事件*/
            projectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //获取对象
                    proDetailBean = projectList.get(position);
                    String _StrInbox = proDetailBean.getInbox();
                    String _StrInboxtmp = proDetailBean.getInboxtmp();
                    double i = 0;
                    if (!"".equals(_StrInbox) && _StrInbox.length() > 0 && !"".equals(_StrInboxtmp) && _StrInboxtmp.length() > 0) {
                        i = Double.parseDouble(_StrInboxtmp);
                    }
                    double number = i / Double.parseDouble(proDetailBean.getAmount());

                    // Over-subscribed bids and states 20 and 11 are shown as 100 percent.
                    if (number > 1 || proDetailBean.getState().equals("20") || proDetailBean.getState().equals("11")) {
                        number = 1;
                    }
                    double number1 = number * 100;
                    // Truncates, so 99.9 percent is sent as 99. This local n shadows the field of
                    // the same name.
                    int n = (int) number1;

                    String id = projectList.get(position).getId();
                    Intent intent = new Intent(getActivity(), BidInfoActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("num", n);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end events are paired in onResume and onPause for Umeng analytics, under
        // the same page name.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*上拉加载*/
    @Override
    public void onLoadMoreRequested() {
        // Decides whether another page exists. Fewer than 4 rows ends loading with the footer
        // gone. Having all of TOTAL_COUNTER loaded ends it with the footer kept. Otherwise the
        // next page is requested. Swipe refresh is off only for the span of this method, because
        // the page request returns later.
        swipeLayout.setEnabled(false);
        if (projectListAdapter.getData().size() < 4) {
            projectListAdapter.loadMoreEnd(true);
        } else {
            if (mCurrentCounter >= TOTAL_COUNTER) {
                projectListAdapter.loadMoreEnd(false);
            } else {
                pageNum++;
                initProjectListNetData(pageNum);
            }
        }
        swipeLayout.setEnabled(true);
    }
}
