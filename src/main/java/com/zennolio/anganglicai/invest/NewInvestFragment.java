/*
 * Loads pages of new debts from the c1_getnew_debtlist service into a RecyclerView, with
 * pull-to-refresh and load-more. The first successful response builds the adapter and layout
 * manager in initList. Each later page is appended to debtList, and the whole list is handed to
 * the adapter again. A refresh clears the list, resets pn and drops the adapter so the next
 * response rebuilds it, while load-more raises pn until the loaded count reaches the total, capped
 * at 50. Tapping an item opens NewBidInfoActivity with the debt id and a filled percentage.
 */
package com.zennolio.anganglicai.invest;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.NewProjectListAdapter;
import com.zennolio.anganglicai.bean.Bid;
import com.zennolio.anganglicai.bean.NewInvestListBean;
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

/**
 * Paged list of new debts with pull-to-refresh and load-more. pn is the 1-based page number and ps
 * the page size. debtList accumulates every page loaded since the last refresh, and both the adapter
 * and the click handler read it.
 */
public class NewInvestFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private View view;
    private MyLinearLayoutManager manager;
    private List<Bid> list = new ArrayList<>();
    private NewProjectListAdapter newProjectListAdapter;
    /**
     * Sent as pn. Only onLoadMoreRequested raises it, and failures lower it only when it is above
     * 1, so it never drops below 1.
     */
    private int pn = 1;
    private int ps = 10;
    /**
     * Lets initList add the SpaceItemDecoration only on its first call for each view;
     * onDestroyView sets it back to 0 so a new view gets its spacing again.
     */
    private int count = 0;

    private List<NewInvestListBean.DebtBean.ListBean> debtList = new ArrayList<>();
    /**
     * Holds only the most recently parsed page; its items are appended to debtList and counted
     * into mCurrentCounter.
     */
    private List<NewInvestListBean.DebtBean.ListBean> pageList = new ArrayList<>();

    @BindView(R.id.invest_bid_rv)
    RecyclerView investBidRv;

    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeLayout;
    private int TOTAL_COUNTER = 0;//总个数
    private int mCurrentCounter = 0;//已加载个数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_invest_new, container, false);
        ButterKnife.bind(this, view);
        initInvestListData();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging and drops the adapter, so the next successful response
                // builds a fresh adapter through initList instead of appending; the old adapter,
                // which holds debtList, is told it is empty. Scrolling stays disabled until the
                // response or error path re-enables it.
                debtList.clear();
                pn = 1;
                mCurrentCounter = 0;
                if (newProjectListAdapter != null) {
                    newProjectListAdapter.notifyDataSetChanged();
                }
                newProjectListAdapter=null;
                initInvestListData();
                if(manager != null) {
                    manager.setScrollEnabled(false);
                }
            }
        });


        return view;
    }

    /**
     * Sends pn, ps and, only when a session id exists, sessionid, so the list is still requested
     * without a login.
     */
    private void initInvestListData() {
        String url = "c1_getnew_debtlist";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_getnew_debtlist", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("pn", pn + "");
                map.put("ps", ps + "");
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    map.put("sessionid", UserInfo.sessionId);
                }
            }
        });
        Net2Utils.connect(url, Request.Method.POST, getActivity(), map, "c1_getnew_debtlist", new Net2Utils.JudgeCode() {

            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                LogUtil.e(data);
                NewInvestListBean bean = JsonUtil.parseJsonToBean(data, NewInvestListBean.class);
                NewInvestListBean.DebtBean debtBean;
                // An errcode of 0 means success; any other value takes the failure branch below,
                // which neither appends nor counts anything.
                if (bean.getErrcode() == 0) {
                    String debt = JsonUtil.getFieldValue(data, "debt");
                    if (debt != null) {
                        debtBean = JsonUtil.parseJsonToBean(debt, NewInvestListBean.DebtBean.class);
                        TOTAL_COUNTER = debtBean.getTotal();
                        // Example: a total of 73 becomes 50, so with ps 10 at most five pages are
                        // requested.
                        if(TOTAL_COUNTER > 50){//最多50条  比如：126条，展示50条
                                TOTAL_COUNTER = 50;
                        }
                    }
                    String s = JsonUtil.getFieldValue(debt, "list");
                    pageList = JsonUtil.parseJsonToList(s, new TypeToken<List<NewInvestListBean.DebtBean.ListBean>>() {
                    }.getType());
                    debtList.addAll(pageList);
                    // Counts the items received since the last refresh; onLoadMoreRequested
                    // compares it with TOTAL_COUNTER.
                    mCurrentCounter= mCurrentCounter+pageList.size();

                    // setNewData hands over the whole accumulated debtList, not just the new page.
                    if (newProjectListAdapter != null) {
                        newProjectListAdapter.setNewData(debtList);
                    }else {
                        initList(debtList);
                    }

                    // On success and failure alike, the refresh indicator is stopped and scrolling
                    // is re-enabled, undoing what onRefresh started.
                    swipeLayout.finishRefresh();
                    if(manager != null) {
                        manager.setScrollEnabled(true);
                    }
                } else {
                    swipeLayout.finishRefresh();
                    if(manager != null) {
                        manager.setScrollEnabled(true);
                    }
                    // A failed next page goes back a page, and the footer offers to try it again.
                    if (pn > 1) {
                        pn--;
                        newProjectListAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void error() {
                // A network error gets the same cleanup and page rollback as a nonzero errcode.
                swipeLayout.finishRefresh();
                if(manager != null) {
                    manager.setScrollEnabled(true);
                }
                if (pn > 1) {
                    pn--;
                    newProjectListAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * Creates the adapter over the list reference passed in, which is always debtList, so the
     * adapter and this fragment share one list. A new layout manager replaces the old one on each
     * call, and manager then points to the one whose scrolling the refresh paths toggle. This
     * fragment is registered as the load-more listener.
     */
    private void initList(List<NewInvestListBean.DebtBean.ListBean> debtList) {
        if (count == 0) {
            investBidRv.addItemDecoration(new SpaceItemDecoration(3));
            count++;
        }
        newProjectListAdapter = new NewProjectListAdapter(R.layout.item_invest_new, debtList);
        manager = new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        newProjectListAdapter.setOnLoadMoreListener(this, investBidRv);
        investBidRv.setLayoutManager(manager);
        investBidRv.setAdapter(newProjectListAdapter);
        newProjectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes debtList directly. This matches the adapter only because the
                // adapter is always given debtList.
                if (NewInvestFragment.this.debtList.size() == 0) {
                    return;
                } else {
                    NewInvestListBean.DebtBean.ListBean listBean = NewInvestFragment.this.debtList.get(position);
                    double amount = listBean.getInbox();
                    double all = listBean.getAmount();
                    // Example: inbox 30 of amount 120 gives 0.25, so num is 25; any state other
                    // than 10 forces 1, giving 100.
                    double i = amount / all;
                    //已抢光 进度条100%不动
                    if(i > 1 || listBean.getState() != 10){
                        i = 1;
                    }
                    // The cast truncates, so 0.999 becomes 99, not 100.
                    int num = (int) (i * 100);
                    String productId = listBean.getId();
                    Intent intent = new Intent(getActivity(), NewBidInfoActivity.class);
                    intent.putExtra("id", productId);
                    intent.putExtra("num",num);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is used in onPageStart here and onPageEnd in onPause, so the two
        // calls pair up.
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
        // A new view starts again at page 1 with its own adapter and spacing.
        debtList.clear();
        pn = 1;
        mCurrentCounter = 0;
        newProjectListAdapter = null;
        count = 0;
    }

    /**
     * Called by the adapter when the list is scrolled to its end. An empty adapter ends load-more
     * with the footer hidden (loadMoreEnd(true)). Reaching the capped total ends it with the
     * no-more footer shown (loadMoreEnd(false)). Otherwise the next page is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        if (newProjectListAdapter.getData().size() < 1) {
            newProjectListAdapter.loadMoreEnd(true);
        }else if (mCurrentCounter >= TOTAL_COUNTER) {
            newProjectListAdapter.loadMoreEnd(false);
        } else {
            // pn is raised before the request, and the failure paths lower it again, so a retry
            // asks for the same page.
            pn++;
            initInvestListData();
        }
        swipeLayout.setEnabled(true);
    }
}
