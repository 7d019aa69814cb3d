/*
 * Shows a user's cards as a list loaded ten at a time, with pull-to-refresh and load-more at the
 * bottom. onCreateView resets the paging state and calls initHongBaoData for page 1. Its success
 * handler appends the page to list and counts how many entries have arrived, then either builds
 * the adapter through init or hands the grown list to the existing one. onLoadMoreRequested asks
 * for the next page until that count reaches the server's total, while a pull to refresh clears
 * list and starts again from page 1.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zennolio.anganglicai.adapter.SaleCardsAdapter;
import com.zennolio.anganglicai.bean.BonusBean;
import com.zennolio.anganglicai.bean.BonusListBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.Net2Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 正常的卡券
 */

public class HongbaoFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.sale_cards_rv)
    RecyclerView saleCardsRv;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private int count = 0;
    private String url = "";
    private int service = 0;
    private int pageNum = 1;
    /**
     * Total entry count the server reports in the total field; it keeps its last value if a
     * response has no total.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Entries received since the last reset, summed over each page's size; it is compared with
     * TOTAL_COUNTER to stop paging.
     */
    private int mCurrentCounter = 0;
    private List<BonusBean> list = new ArrayList<>();
    private List<BonusBean> pageList = new ArrayList<>();
    private SaleCardsAdapter saleCardsAdapter;
    private MyLinearLayoutManager manager;

    public static HongbaoFragment newInstance(String url,int service) {
        HongbaoFragment newFragment = new HongbaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("service", service);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            service = args.getInt("service");

        }
        View view = inflater.inflate(R.layout.fragment_hongbao,container,false);
        ButterKnife.bind(this,view);

        // Fields outlive a destroyed view, so the list, paging state and adapter are reset each
        // time the view is created; init() gives the new RecyclerView its own adapter.
        list.clear();
        mCurrentCounter = 0;
        pageNum = 1;
        saleCardsAdapter = null;
        initHongBaoData(url,service);
        // A refresh restarts from page 1 with an empty list and turns scrolling off until the
        // response arrives; each response path, success or failure, ends the refresh and turns
        // scrolling back on.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                list.clear();
                if (saleCardsAdapter != null) {
                    saleCardsAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                mCurrentCounter = 0;
                initHongBaoData(url,service);
                if(manager!=null){
                    manager.setScrollEnabled(false);

                }
            }
        });



        return view;
    }

    /**
     * Reads pageNum for the page to fetch, so callers set it first. The response handler then
     * decides between building the adapter and updating it.
     */
    private void initHongBaoData(String url, final int service) {

        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);//登录用户ID
                map.put("pn",String.valueOf(pageNum));//页码
                map.put("size","10");//页面大小
                // Service 1 adds no filter fields, so only session, page and size are sent.
                if(service==2){
                    map.put("expire","0");//是否过期：0-否，1-过期
                    map.put("state","2");//红包状态：0-未使用，1-已使用，2-已锁定，3-已作废
                }
                if(service==0){
                    map.put("type","0");//是否排堵卡：0-是，1-否
                    map.put("state","2");//周周盈状态：0-未使用，1-已使用，2-已锁定，3-已作废
                }
            }
        });

        Net2Utils.connect(url, Request.Method.POST, getActivity(), map, url, new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String str = response.toString();
                BonusListBean bonusListBean = JsonUtil.parseJsonToBean(str, BonusListBean.class);
                // On a non-zero errcode, the list is left untouched. The refresh is ended, scrolling
                // restored, and a failed next page is asked for again from the footer.
                if (bonusListBean.getErrcode() == 0) {//请求成功
                    if (str != null) {
                        BonusListBean bonusBean = JsonUtil.parseJsonToBean(str, BonusListBean.class);
                        String total = bonusBean.getTotal();
                        if (total != null) {
                            // Integer.parseInt throws NumberFormatException if total is not a
                            // whole number.
                            TOTAL_COUNTER = Integer.parseInt(total);
                        }
                    }


                    String data = JsonUtil.getFieldValue(str, "list");
                    pageList = JsonUtil.parseJsonToList(data, new TypeToken<List<BonusBean>>() {
                    }.getType());
                    list.addAll(pageList);

                    if(list.size()==0){
                        imgEmpty.setVisibility(View.VISIBLE);
                        saleCardsRv.setVisibility(View.GONE);
                    }else{
                        imgEmpty.setVisibility(View.GONE);
                        saleCardsRv.setVisibility(View.VISIBLE);
                    }

                    // Example: with total 23 and pages of 10, 10 and 3, mCurrentCounter goes 10,
                    // 20, 23, and the next load-more request ends paging because 23 is not below
                    // 23.
                    mCurrentCounter = mCurrentCounter + pageList.size();
                    // A null adapter means this is the first successful page since the view was
                    // created, so init builds it; otherwise the grown list is passed to the
                    // existing adapter.
                    if (saleCardsAdapter != null) {

                        swipeLayout.finishRefresh();
                        if(manager!=null){
                            manager.setScrollEnabled(true);
                        }
                        saleCardsAdapter.setNewData(list);
                    } else {

                        swipeLayout.finishRefresh();
                        if(manager!=null){
                            manager.setScrollEnabled(true);
                        }
                        init();
                    }



                } else {
                    swipeLayout.finishRefresh();
                    if(manager!=null){
                        manager.setScrollEnabled(true);
                    }
                    // pageNum above 1 can only come from onLoadMoreRequested, so the adapter
                    // exists here. Stepping it back keeps pageNum on the last page that loaded.
                    if(pageNum>1){
                        pageNum--;
                        saleCardsAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void error() {
                swipeLayout.finishRefresh();
                if(manager!=null){
                    manager.setScrollEnabled(true);

                }
                // Same rollback as for a non-zero errcode, here for a request that failed
                // outright.
                if(pageNum>1){
                    pageNum--;
                    saleCardsAdapter.loadMoreFail();
                }
            }
        });

    }

    /**
     * Chooses the red item layout for service 1 and the other layout for any other service; count
     * limits the spacing decoration to the first call.
     */
    private void init() {
        if(count==0){
            saleCardsRv.addItemDecoration(new SpaceItemDecoration(30));
        }
         if(service==1){
             saleCardsAdapter = new SaleCardsAdapter(R.layout.item_sale_cards_red_adapter, list,service);

         }else{
             saleCardsAdapter = new SaleCardsAdapter(R.layout.item_sale_cards_new_adapter, list,service);
         }

        manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Registering this fragment as the load-more listener makes the adapter call
        // onLoadMoreRequested when the end of the list is reached.
        saleCardsAdapter.setOnLoadMoreListener(this, saleCardsRv);
        saleCardsRv.setLayoutManager(manager);
        saleCardsRv.setAdapter(saleCardsAdapter);
        count++;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * An empty adapter ends load-more with its footer hidden. Once mCurrentCounter reaches
     * TOTAL_COUNTER, load-more ends with the footer still shown. Otherwise the next page is
     * requested, and refresh is switched off only while this choice is made.
     */
    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        if (saleCardsAdapter.getData().size() < 1) {
            saleCardsAdapter.loadMoreEnd(true);
        } else if (mCurrentCounter >= TOTAL_COUNTER) {
            //all data loaded
            saleCardsAdapter.loadMoreEnd(false);

        } else {
            pageNum++;
            initHongBaoData(url,service);
        }
        swipeLayout.setEnabled(true);
    }
}
