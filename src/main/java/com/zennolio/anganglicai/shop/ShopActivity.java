/*
 * Runs the points shop screen: the user's points balance, an optional grid of free products, and a
 * grid of products bought with points. Each onResume and each pull-to-refresh runs one chain of
 * three requests: user info, then the free list, then the product list. Each step starts after the
 * previous one succeeds or fails. Both grids get new adapters and layout managers on every pass,
 * while each grid's spacing decoration is added only once. A failed product request falls back to
 * Volley's cached response when one exists, and taps on items or header entries open other
 * screens.
 */
package com.zennolio.anganglicai.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zennolio.anganglicai.adapter.GoodsFreeAdapter;
import com.zennolio.anganglicai.adapter.GoodsListAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.FreeBean;
import com.zennolio.anganglicai.bean.ProductIntegralBean;
import com.zennolio.anganglicai.bean.UserFinanceBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.AppConstants;
import com.zennolio.anganglicai.lib.GridSpaceItemDecoration;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 *
 * desc： 积分商城activity
 */
public class ShopActivity extends BaseActivity {

    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
    @BindView(R.id.free_shop_rv)
    RecyclerView freeShopRv;
    @BindView(R.id.text_integral)
    TextView textIntegral;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.ll_free_list)
    LinearLayout llFreeList;
    private UserFinanceBean userFinanceBean;

    /**
     * freeDecorationCount and shopDecorationCount record whether the spacing decoration is already on freeShopRv and shopRv.
     * Both grids are rebuilt on every resume and refresh, and adding the decoration again would
     * stack the spacing.
     */
    private int shopDecorationCount = 0;
    private int freeDecorationCount = 0;

    /**
     * Replaced by each product response, live or cached, and then handed to init.
     */
    private List<ProductIntegralBean> list =new ArrayList<>();

    /**
     * No request is made here: onResume follows onCreate and does the first load, and it reloads
     * each time the screen comes back into view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(ShopActivity.this);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh runs the same chain as onResume. The indicator is finished once the
                // product list arrives or fails.
                initUserNetData();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        //初始化用户网络接口
        initUserNetData();
    }

    /**
     * 发送请求，获得用户信息
     */
    private void initUserNetData() {
        // Without a session id the whole chain is skipped, so neither grid is loaded and
        // finishRefresh, which is called only in initShopDate, is not reached.
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            final String url = "c1_get_userinfo";
            HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
                @Override
                public void addRequest(HashMap<String, String> map) {
                    map.put("sessionid", UserInfo.sessionId);
                    map.put("type", AppConstants.USERTYPE);
                }
            });
            NetUtils.connect(url, Request.Method.POST, ShopActivity.this, map, "userInfo", new NetUtils.JudgeCode() {
                @Override
                public void success(JSONObject response) {
                    String json = response.toString();
                    userFinanceBean = JsonUtil.parseJsonToBean(json, UserFinanceBean.class);
                    //获得用户信息，截取到userinfo类中
                    GetUserInfo getUserInfo = new GetUserInfo(ShopActivity.this);
                    getUserInfo.initUserInfo(userFinanceBean);
                    // The chain runs user info, then the free list, then the product list. Each
                    // step starts after the previous one answers or fails, so a failure leaves
                    // only its own section as it was.
                    textIntegral.setText(UserInfo.integral);
                    //加载0元购列表
                    initFreeShopDate();
                }

                @Override
                public void error() {
                    initFreeShopDate();
                }
            });
        }
    }

    /**
     * 获取0元购数据
     */
    private void initFreeShopDate() {
        // The endpoint name also serves as the request tag passed to NetUtils.
        final String url = "getDistinctZeroproduct";
        // Adds no parameters of its own beyond what HttpMapUtils puts in for STANDARD.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {

            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {

                String data = JsonUtil.getFieldValue(response.toString(), "data");
                final ArrayList<FreeBean> freebeanlist = (ArrayList) JsonUtil.parseJsonToList(data, new TypeToken<List<FreeBean>>() {
                }.getType());

                // An empty list hides the whole free section and leaves freeShopRv's earlier
                // adapter in place; a non-empty list rebuilds the grid and shows it.
                if (freebeanlist.size() > 0) {
                    initFreeList(freebeanlist);
                    llFreeList.setVisibility(View.VISIBLE);
                } else {
                    llFreeList.setVisibility(View.GONE);
                }
                //初始化积分商城内商品
                initShopDate();
            }

            @Override
            public void error() {
                // A failed free list still loads the products, so the product grid never waits on
                // this request's success.
                initShopDate();
            }
        });
    }

    /**
     * 初始化0元购列表
     */

    private void initFreeList(final ArrayList<FreeBean> freebeanlist) {
        // The count goes from 0 to 1 on the first pass and is never reset, so later passes reuse
        // the one decoration.
        if (freeDecorationCount == 0) {
            //添加网格间距
            freeShopRv.addItemDecoration(new GridSpaceItemDecoration(3));
            freeDecorationCount++;
        }
        // Each pass builds a fresh adapter on the list just received, and the click listener reads
        // that same list, so a position matches the row that was tapped.
        GoodsFreeAdapter goodsFreeAdapter = new GoodsFreeAdapter(R.layout.item_fragment_free_shop, freebeanlist, ShopActivity.this);
        // Two columns, filled from top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(ShopActivity.this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        freeShopRv.setAdapter(goodsFreeAdapter);
        freeShopRv.setLayoutManager(layoutManager);
        freeShopRv.setNestedScrollingEnabled(false);
        goodsFreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FreeBean freeBean = freebeanlist.get(position);
                startActivity(new Intent(ShopActivity.this, FreeWebActivity.class)
                        .putExtra("tag", freeBean.getTag())
                        .putExtra("name", freeBean.getName()));

            }
        });
    }

    /**
     * 初始化积分商城
     */
    private void initShopDate() {
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "queryAllProduct", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {

            }
        });
        NetUtils.connect("queryAllProduct", Request.Method.POST, this, map, "getShopDate", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = JsonUtil.getFieldValue(response.toString(), "results");
                list= JsonUtil.parseJsonToList(data, new TypeToken<List<ProductIntegralBean>>() {
                }.getType());
                init(list);

                //关闭刷新控件
                swipeLayout.finishRefresh();
            }

            @Override
            public void error() {
                //判断缓存是否存在
                if (CCApp.getHttpQueues().getCache().get("1:" + CCApp.baseUrl + "queryAllProduct") != null) {
                    // The cached bytes are decoded with the platform default charset, and their
                    // results field is parsed just like a live response's.
                    String str = new String(CCApp.getHttpQueues().getCache().get("1:" + CCApp.baseUrl + "queryAllProduct").data);
                    String data = JsonUtil.getFieldValue(str, "results");
                    list= JsonUtil.parseJsonToList(data, new TypeToken<List<ProductIntegralBean>>() {
                    }.getType());
                    init(list);
                }
                // Runs with or without a cache hit, so this branch always stops the refresh
                // indicator.
                swipeLayout.finishRefresh();
            }
        });
    }

    /**
     * The parameter hides the field of the same name, and the click listener keeps the parameter,
     * so a later reassignment of the field does not change which item a tap resolves to.
     */
    private void init(final List<ProductIntegralBean> list) {
        if (shopDecorationCount == 0) {
            //添加网格间距
            shopRv.addItemDecoration(new GridSpaceItemDecoration(3));
            shopDecorationCount++;
        }

        GoodsListAdapter goodsAdapter = new GoodsListAdapter(R.layout.item_fragment_jifen_shop, list, ShopActivity.this);
        GridLayoutManager layoutManager = new GridLayoutManager(ShopActivity.this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopRv.setLayoutManager(layoutManager);
        shopRv.setAdapter(goodsAdapter);
        shopRv.setNestedScrollingEnabled(false);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductIntegralBean productIntegralBean = list.get(position);
                if (productIntegralBean != null) {
                    // Only items with state 1 and a non-zero stock open the detail screen. Any
                    // other state, state 1 with stock 0, or a null item ignores the tap.
                    if (productIntegralBean.getState() == 1 && (productIntegralBean.getStock() != 0)) {
                        Intent intent = new Intent(ShopActivity.this, GoodsInfoActivity.class);
                        intent.putExtra("appDesc", productIntegralBean.getAppDesc());
                        intent.putExtra("appProcess", productIntegralBean.getAppProcess());
                        intent.putExtra("appTips", productIntegralBean.getAppTips());
                        intent.putExtra("name", productIntegralBean.getName());
                        intent.putExtra("productid", productIntegralBean.get_id());
                        intent.putExtra("type", productIntegralBean.getType());
                        intent.putExtra("integral", productIntegralBean.getIntegral());
                        intent.putExtra("Price", productIntegralBean.getPrice());
                        // The image extra is the item's image path prefixed with CCApp.imageUrl.
                        // These keys, "iamge" and "Price" included, are the only link to the
                        // receiving screen, so renaming one changes what that screen gets.
                        intent.putExtra("iamge", CCApp.imageUrl + productIntegralBean.getImage());
                        startActivity(intent);
                    }
                }
            }
        });
    }


    @OnClick({R.id.back_rl, R.id.ll_open_integrali, R.id.ll_integrali, R.id.ll_free})
    public void onViewClicked(View view) {
        // Back closes the shop. The other three entries each open a screen without closing this
        // one, so coming back runs onResume and reloads everything.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.ll_open_integrali:
                startActivity(new Intent(this, IntegralInfoActivity.class));
                break;
            case R.id.ll_integrali:
                startActivity(new Intent(this, GoodsRecordActivity.class));
                break;
            case R.id.ll_free:
                startActivity(new Intent(this, GoodsFreeRecordActivity.class));
                break;
        }
    }
}
