/*
 * Shows a paged list of investment records for one url and state, loaded by POST in pages of 10
 * into a RecyclerView with pull-to-refresh and a load-more footer. newInstance stores url and
 * state in the arguments. onCreateView reads them, resets the paging fields and, unless state is
 * 0, asks for page 1. initNetData appends each answered page to list, builds the adapter through
 * init on the first non-empty answer, and later hands the existing adapter the grown list. The
 * refresh listener and onLoadMoreRequested both drive initNetData and share pageNum,
 * mCurrentCounter and TOTAL_COUNTER, while scrolling is switched off during a refresh and back on
 * in every callback.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.content.Intent;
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
import com.zennolio.anganglicai.adapter.InvestRecordAdapter;
import com.zennolio.anganglicai.bean.NewInvestRecordBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.mine.InvestRecordItemActivity;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.Net2Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class InvestFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.invest_ing_rv)
    RecyclerView investIngRv;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private InvestRecordAdapter investRecordAdapter;
    private MyLinearLayoutManager manager;
    private String url = "";
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Non-zero once init has added the spacing decoration, so a later init call on this fragment
     * adds no second one.
     */
    private int count = 0;
    /**
     * Total record count, taken from the debt object's count and compared with mCurrentCounter to
     * end paging; it keeps its last value when an answer has no debt object.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Records received since the last reset to page 1, summed from the size of each page.
     */
    private int mCurrentCounter = 0;
    /**
     * All pages received so far, in arrival order; the adapter is built on this list and refreshed
     * with it.
     */
    private List<NewInvestRecordBean.DebtBean.ListBean> list = new ArrayList<>();
    /**
     * Holds only the most recently parsed page.
     */
    private List<NewInvestRecordBean.DebtBean.ListBean> listRefresh = new ArrayList<>();
    private int state=0;//0 空列表，不进行网络请求
    /**
     * @param state 列表状态，0 为空列表，不进行网络请求
     */
    public static InvestFragment newInstance(String url,int state){
        InvestFragment newFragment = new InvestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("state", state);

        newFragment.setArguments(bundle);

        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dropping the adapter makes the first successful answer after a new view go through init,
        // which attaches a fresh adapter to the newly bound RecyclerView.
        if (investRecordAdapter != null) {
            investRecordAdapter = null;
        }
        Bundle bundle = getArguments();
        if (null != bundle) {
            url = bundle.getString("url");
            state = bundle.getInt("state");
        }
        View view= inflater.inflate(R.layout.fragment_invest_record, container, false);
        ButterKnife.bind(this,view);
        // Fields outlive the view, so paging restarts at page 1 with an empty list.
        list.clear();
        mCurrentCounter=0;
        pageNum = 1;
        //有数据才走网络请求，否则空列表展示
        if(state!=0) {
            initNetData(state, pageNum);
        }
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, and clearing list and notifying the adapter
                // empties the rows before the new page is appended. Scrolling stays off until
                // success or error turns it back on.
                pageNum = 1;
                mCurrentCounter = 0;
                list.clear();
                if (investRecordAdapter != null) {
                    investRecordAdapter.notifyDataSetChanged();
                }
                initNetData(state, pageNum);
                if (manager != null) {
                    manager.setScrollEnabled(false);
                }
            }
        });
        return view;
    }
    /**
     * The state and pageNum parameters shadow the fields. The request sends pn, size and state,
     * and each successful page is appended to list. A failed next page steps the pageNum field
     * back and lets the footer ask for it again.
     */
    private void initNetData(final int state, final int pageNum){
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("pn", pageNum + "");
                map.put("size", pageSize + "");
                map.put("state", state + "");
            }
        });
        Net2Utils.connect(url, Request.Method.POST, getActivity(), map, url, new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String json = response.toString();
                NewInvestRecordBean newInvestRecordBean = JsonUtil.parseJsonToBean(json, NewInvestRecordBean.class);
                        // A non-zero errcode is handled like a network error: the refresh ends,
                        // scrolling returns, and a failed later page is rolled back.
                        if (newInvestRecordBean.getErrcode() == 0) {
                            String debtJson = JsonUtil.getFieldValue(json, "debt");
                            String listJson = JsonUtil.getFieldValue(debtJson, "list");//拿到列表
                            if (debtJson != null) {
                                NewInvestRecordBean.DebtBean debtBean = JsonUtil.parseJsonToBean(debtJson, NewInvestRecordBean.DebtBean.class);
                                TOTAL_COUNTER = debtBean.getCount();
                            }
                                listRefresh = JsonUtil.parseJsonToList(listJson, new TypeToken<List<NewInvestRecordBean.DebtBean.ListBean>>() {
                                }.getType());
                                list.addAll(listRefresh);
                                // Visibility is decided from the whole accumulated list, so an
                                // empty later page does not hide rows already shown.
                                if (list.size() == 0) {//返回的总数据为0 的时候
                                    imgEmpty.setVisibility(View.VISIBLE);
                                    investIngRv.setVisibility(View.GONE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                    investIngRv.setVisibility(View.VISIBLE);
                                }
                                // Example: with TOTAL_COUNTER 23 and pages of 10, 10 and 3,
                                // mCurrentCounter goes 10, 20, 23, and the next load-more request
                                // then ends paging.
                                mCurrentCounter = mCurrentCounter + listRefresh.size();


                            // An existing adapter is just given the grown list. Otherwise init
                            // builds one, but init does nothing while list is still empty, so the
                            // adapter stays null until an answer brings rows.
                            if (investRecordAdapter != null) {
                                investRecordAdapter.setNewData(list);
                                srlLayout.finishRefresh();//刷新状态
                                if (manager != null) {
                                    manager.setScrollEnabled(true);
                                }
                            } else {

                                init();//首次加载时初始化列表
                                srlLayout.finishRefresh();//刷新状态
                                if (manager != null) {
                                    manager.setScrollEnabled(true);
                                }

                            }
                        } else {
                            srlLayout.finishRefresh();
                            if (manager != null) {
                                manager.setScrollEnabled(true);
                            }
                            if (InvestFragment.this.pageNum > 1) {
                                InvestFragment.this.pageNum--;
                                investRecordAdapter.loadMoreFail();
                            }
                        }
            }

            @Override
            public void error() {
                srlLayout.finishRefresh();
                if (manager != null) {
                    manager.setScrollEnabled(true);
                }
                if (InvestFragment.this.pageNum > 1) {
                    InvestFragment.this.pageNum--;
                    investRecordAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * Builds the adapter, the vertical layout manager, the load-more listener and the item click,
     * and only does so when list has rows.
     */
    private void init() {
        if (list.size() > 0) {
            if (count == 0) {
                investIngRv.addItemDecoration(new SpaceItemDecoration(2));
                count++;
            }
            investRecordAdapter = new InvestRecordAdapter(R.layout.item_invest_record_new_adapter, list, getActivity(), state);
            manager = new MyLinearLayoutManager(getActivity());
            manager.setOrientation(OrientationHelper.VERTICAL);
            investIngRv.setLayoutManager(manager);
            investRecordAdapter.setOnLoadMoreListener(this, investIngRv);
            // Recounted from the adapter's data, which was built on list, so it matches the number
            // of rows shown.
            mCurrentCounter = investRecordAdapter.getData().size();
            investIngRv.setAdapter(investRecordAdapter);
            investRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position indexes list, the same list the adapter was built on. The ids and
                    // plan type of the tapped record go to the detail screen.
                    NewInvestRecordBean.DebtBean.ListBean bean = list.get(position);//点击时的单个对象
                    Intent intent = new Intent(getActivity(), InvestRecordItemActivity.class);
                    intent.putExtra("debtid", bean.getId());//债权主键
                    intent.putExtra("buyid", bean.getBuyid());//转让购买主键
                    intent.putExtra("proj_id", bean.getProj_id());//持有项目主键
                    intent.putExtra("plantypeN", bean.getPlantypeN());
                    intent.putExtra("plantype", bean.getPlantype());//项目分类
                    startActivity(intent);
                }
            });

        }


    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLoadMoreRequested() {
        investIngRv.setEnabled(false);
        if (investRecordAdapter.getData().size() < 1) {
            investRecordAdapter.loadMoreEnd(true);
        } else if (mCurrentCounter >= TOTAL_COUNTER) {
            investRecordAdapter.loadMoreEnd(false);
        } else {
            pageNum++;
            initNetData(state,pageNum);
        }
        investIngRv.setEnabled(true);
    }
}
