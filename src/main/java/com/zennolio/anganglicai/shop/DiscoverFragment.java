/*
 * Drives a discovery screen that fills a banner, an activity list, a zero-price product card and a
 * points-product list from server data, and offers sign-in, invite and entry buttons. Each load
 * starts only from the success callback of the one before, so the sections fill in a fixed order.
 * The pull-to-refresh spinner is stopped either by the last step or by whichever request fails
 * first. The chain starts on every onResume and on every pull. Taps that need an account check
 * UserInfo.isLogined() and send guests to RegisterLoginActivity instead.
 */
package com.zennolio.anganglicai.shop;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.FoundSecondAdapter;
import com.zennolio.anganglicai.adapter.GoodsAdapter;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.FreeBean;
import com.zennolio.anganglicai.bean.HelpCommonBean;
import com.zennolio.anganglicai.bean.ProductIntegralBean;
import com.zennolio.anganglicai.bean.SignInBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.WapUrl;
import com.zennolio.anganglicai.dialog.SignDialog;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverFragment extends Fragment {


    @BindView(R.id.recycleview_jifen_shop)
    RecyclerView recycleviewJifenShop;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.recycleview_huodong)
    RecyclerView recycleviewHuodong;
    @BindView(R.id.image_free)
    ImageView imageFree;
    @BindView(R.id.text_free_number)
    TextView textFreeNumber;
    @BindView(R.id.text_free_title)
    TextView textFreeTitle;
    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.img_yishouqin)
    ImageView imgYishouqin;
    @BindView(R.id.banner)
    XBanner banner;
    /**
     * Points products from the latest load; each successful product request replaces the whole
     * list rather than appending to it.
     */
    private List<ProductIntegralBean> list = new ArrayList<>();
    /**
     * Activity entries from the latest load. The item click listener reads this field at tap time,
     * so it indexes the same list the adapter was last built from.
     */
    private List<HelpCommonBean> huodongList;

    private View view;
    /**
     * shopDecorationCount and huodongDecorationCount make sure each list gets its spacing decoration only once. RecyclerView
     * keeps every added decoration, so adding one on each refresh would keep widening the gaps.
     */
    private int shopDecorationCount = 0;

    /**
     * Rebuilt on every non-null sign-in response and kept in a field so the OK button's listener
     * can dismiss the instance it belongs to.
     */
    private SignDialog signDialog;
    private int huodongDecorationCount = 0;

    /**
     * Replaced by a fresh adapter on every activity-list load.
     */
    private FoundSecondAdapter foundSecondAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_discover,container,false);
        // The Unbinder is kept so onDestroyView can release the views bound here; the bound fields
        // are usable only between this call and that one.
        unbinder = ButterKnife.bind(this, view);

        // Pulling down restarts the whole load chain from the banner; the spinner stays until one
        // of the steps calls finishRefresh.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initTopViewPager();

            }
        });


        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume; both use the same page name so the analytics library
        // can match the start and end of the visit.
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Fetches the single zero-price product and fills its card, then hands on to the
     * points-product load whether or not a product came back.
     */
    private void initfree() {

        String name="getOneZeroproduct";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, name, new HttpMapUtils.HttpMap() {

            @Override
            public void addRequest(HashMap<String, String> map) {
            }
        });


        NetUtils.connect(name, Request.Method.POST, getActivity(), map,name, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data= JsonUtil.getFieldValue(response.toString(),"data");
                // A null bean is treated as there being no current zero-price product, which
                // switches the card to its empty state.
                final FreeBean freeBean=JsonUtil.parseJsonToBean(data, FreeBean.class);
                if (freeBean!=null){
                    // Hidden because a product is present; the else branch shows it instead.
                    imgYishouqin.setVisibility(View.GONE);

                    textFreeNumber.setText(freeBean.getAmount()+"");
                    textFreeTitle.setText("0元拿"+freeBean.getName());

                    // The image path is prefixed with CCApp.imageUrl before Glide loads it.
                    Glide.with(getActivity()).load(CCApp.imageUrl +freeBean.getImage()).into(imageFree);
                    llFree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserInfo.isLogined()) {
                                // The name and tag extras become query parameters of the page that
                                // FreeWebActivity loads.
                                startActivity(new Intent(getActivity(), FreeWebActivity.class).putExtra("name",freeBean.getName()).putExtra("tag",freeBean.getTag()));
                            } else {
                                startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                            }

                        }
                    });
                }else {
                    imgYishouqin.setVisibility(View.VISIBLE);
                    // An empty listener replaces any listener set by an earlier refresh, so
                    // tapping the card no longer opens a product that has since gone.
                    llFree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                // Runs in both branches, so a missing zero-price product does not stop the points
                // list from loading.
                initShoppDate();
            }

            @Override
            public void error() {
                // A failure here ends the chain, and the points list keeps whatever it showed
                // before.
                swipeLayout.finishRefresh();
            }
        });
    }



    // 依次加载顶部轮播、活动列表、0元商品和积分商品
    private void initTopViewPager() {
        // The same endpoint serves both the banner and the activity list; only the code value put
        // in addRequest tells the two apart.
        String name="c1_get_sections";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, name, new HttpMapUtils.HttpMap() {

            @Override
            public void addRequest(HashMap<String, String> map) {
                // Only the first page of sections is requested.
                map.put("pn","1");
                map.put("code", WapUrl.FAXIANTOPLUNBO);
            }
        });


        NetUtils.connect(name, Request.Method.POST, getActivity(), map,name, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String  array="";
                try {
                    array= response.getString("list");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                Gson gson =new Gson();
                // This local list shadows the field of the same name. The banner adapter and click
                // listener capture it, so each refresh binds them to that refresh's own result.
                final List<HelpCommonBean> list =  gson.fromJson(array, new TypeToken<List<HelpCommonBean>>(){}.getType());

                banner.setData(list,null);
                banner.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Banner pictures load from the pic value as given, without the
                        // CCApp.imageUrl prefix used for product images.
                        Glide.with(getActivity())
                                .load(list.get(position).getPic())
                                .into((ImageView) view);
                    }
                });
                banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, int position) {
                        String url=list.get(position).getUrl();
                        // Banner items with an empty url do nothing when tapped.
                        if (!TextUtils.isEmpty(url)) {

                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url)
                                    .putExtra("title", list.get(position).getTitle()));
                        }
                    }
                });
                // The activity list loads only after the banner is set, which keeps the load
                // order.
                initHuoDongViewPager();
            }

            @Override
            public void error() {
                swipeLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from any page opened here refreshes all
        // four sections.
        initTopViewPager();
        MobclickAgent.onPageStart("MainScreen"); //统计页面
    }

    /**
     * Loads all points products and shows them if any came back; an empty result only stops the
     * spinner.
     */
    private void initShoppDate() {
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "queryAllProduct", new HttpMapUtils.HttpMap() {

            @Override
            public void addRequest(HashMap<String, String> map) {

            }
        });
        NetUtils.connect("queryAllProduct", Request.Method.POST, getActivity(), map, "getShopDate", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String result = response.toString();
                LogUtil.e(result);
                // The products sit under the results key of the response.
                String listString = JsonUtil.getFieldValue(result, "results");
                // The field is replaced by a new list, so an adapter built earlier keeps the list
                // it was given.
                list = JsonUtil.parseJsonToList(listString, new TypeToken<List<ProductIntegralBean>>() {
                }.getType());
                // With an empty list, init is skipped and the previous adapter and items stay on
                // screen.
                if (list.size() > 0)
                    init(list);
                else
                    swipeLayout.finishRefresh();
            }

            @Override
            public void error() {
                swipeLayout.finishRefresh();

            }
        });

    }

    /**
     * Binds the points list to a new adapter and layout manager on each call and ends the refresh,
     * as the last step of the chain.
     */
    private void init(final List<ProductIntegralBean> list) {
        if (shopDecorationCount == 0) {
            recycleviewJifenShop.addItemDecoration(new SpaceItemDecoration(28));
            shopDecorationCount++;
        }
        // A fresh adapter for each load; the click listener indexes the list passed in, which is
        // the one this adapter shows.
        GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.item_fragment_jifen_shop2, list, getActivity());
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycleviewJifenShop.setLayoutManager(layoutManager);
        recycleviewJifenShop.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (UserInfo.isLogined()) {

                    ProductIntegralBean bean = list.get(position);
                    if (bean != null) {
                        // Only items with state 1 and a nonzero stock open the detail page, and
                        // other items ignore the tap. The login check comes first, so guests go to
                        // login whatever the stock.
                        if (bean.getState()==1&&bean.getStock()!=0) {
                            Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                            // GoodsInfoActivity has to read these exact extra keys, spelling
                            // included.
                            intent.putExtra("appDesc", bean.getAppDesc());
                            intent.putExtra("appProcess", bean.getAppProcess());
                            intent.putExtra("appTips", bean.getAppTips());
                            intent.putExtra("name", bean.getName());
                            intent.putExtra("productid", bean.get_id());
                            intent.putExtra("type", bean.getType());
                            intent.putExtra("integral", bean.getIntegral());
                            intent.putExtra("Price", bean.getPrice());
                            // The image extra carries the full URL, already prefixed with
                            // CCApp.imageUrl.
                            intent.putExtra("iamge", CCApp.imageUrl + bean.getImage());
                            startActivity(intent);

                        }
                    }
                } else startActivity(new Intent(getActivity(), RegisterLoginActivity.class));


            }
        });
        // Ends the pull-to-refresh once the list is in place.
        swipeLayout.finishRefresh();
    }

    /**
     * Loads the activity list from the same section endpoint as the banner but with the
     * FAXIANHUODONGLUNBO code, then continues to the zero-price product.
     */
    private void initHuoDongViewPager() {
        String name="c1_get_sections";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, name, new HttpMapUtils.HttpMap() {

            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("pn","1");
                map.put("code", WapUrl.FAXIANHUODONGLUNBO);

            }
        });


        NetUtils.connect(name, Request.Method.POST, getActivity(), map,name, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String result = response.toString();
                String listString = JsonUtil.getFieldValue(result, "list");
                huodongList = JsonUtil.parseJsonToList(listString, new TypeToken<List<HelpCommonBean>>() {
                }.getType());
                if (huodongDecorationCount==0){
                    recycleviewHuodong.addItemDecoration(new SpaceItemDecoration(30));
                    huodongDecorationCount++;
                }
                foundSecondAdapter = new FoundSecondAdapter(R.layout.item_found_second,huodongList);
                MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recycleviewHuodong.setLayoutManager(layoutManager);
                recycleviewHuodong.setAdapter(foundSecondAdapter);
                foundSecondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Entries whose url is empty ignore the tap.
                        String url=huodongList.get(position).getUrl();
                        if (!TextUtils.isEmpty(url)) {

                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url)
                                    .putExtra("title", huodongList.get(position).getTitle()));
                        }
                    }
                });
                initfree();
            }

            @Override
            public void error() {
                swipeLayout.finishRefresh();
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * One handler serves four buttons. Sign-in and the ll_add entry require a login, while the
     * invite page and PrivateMoneyActivity open for anyone.
     */
    @OnClick({R.id.qiandao, R.id.yaoqing, R.id.sifangqian, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qiandao:

                if (UserInfo.isLogined()) {
                    initSignNet();

                } else {
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
            case R.id.yaoqing:
                // The invite page is a fixed path under CCApp.weburl, opened in the shared
                // WebActivity.
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("url", CCApp.weburl + "/activity/do_invite")
                        .putExtra("title", "邀请有礼"));
                break;
            case R.id.sifangqian:
                startActivity(new Intent(getActivity(),PrivateMoneyActivity.class));
                break;
            case R.id.ll_add:
                if (UserInfo.isLogined())
                    startActivity(new Intent(getActivity(),ShopActivity.class));
                else startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                break;
        }
    }


    /**
     * Posts the current session id to signIn and passes the parsed answer to sign; a failed
     * request shows nothing to the user.
     */
    private void initSignNet() {

        String name="signIn";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, name, new HttpMapUtils.HttpMap() {

            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
            }
        });


        NetUtils.connect(name, Request.Method.POST, getActivity(), map, "signin", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                // The whole response, not just a data field, is mapped onto SignInBean.
                SignInBean signInBean = JsonUtil.parseJsonToBean(jsonString, SignInBean.class);
                sign(signInBean);

            }

            @Override
            public void error() {
            }
        });

    }

    /**
     * Shows the result: a dialog when the server reports success, a toast for the
     * already-signed-today error, and nothing for a null bean or for any other error.
     */
    private void sign(final SignInBean signInBean) {
        if (signInBean != null) {

            // A new dialog is built for each sign-in, and its OK image is wired to dismiss it
            // before the dialog is shown.
            signDialog = new SignDialog(getActivity(), R.style.dialog);

            ImageView okTv = (ImageView) signDialog.findViewById(R.id.dialog_ok_tv);
            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signDialog.dismiss();

                }
            });
            if (signInBean.getSuccess() != null) {
                signDialog.show();
            } else if (signInBean.getErr().equals("今日已签到!")) {
                ToastUtils.shortToast("今日已签到,请勿重复操作");
            }
        }


    }


    /**
     * Set in onCreateView and used in onDestroyView.
     */
    Unbinder unbinder;


}
