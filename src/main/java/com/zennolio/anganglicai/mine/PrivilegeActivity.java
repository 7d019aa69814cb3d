/*
 * Lets the user pick at most one rebate and one rate coupon for an investment, then passes the
 * choice to BuyActivity. onCreate reads the amount and debt id from the intent and starts two
 * chained POST requests. initRebate must finish before initRatecoupon runs, so the shared list
 * holds rebates first, then rate coupons, then two empty beans. init shows that list, and its
 * click listener records one selected position per coupon kind, with 100 meaning none. onClick
 * maps those positions back to the coupon lists and builds the intent extras.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.PriviegeCardsAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.BonusBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.invest.BuyActivity;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PrivilegeActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.sale_cards_rv)
    RecyclerView saleCardsRv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    /**
     * Read from the launching intent in onCreate and sent in both coupon requests, so both lists
     * are filtered for the same investment.
     */
    private String amount;
    private String debtid;
    private int service = 0;
    private int pageNum = 1;
    private String url = "";
    /**
     * Backing list for the adapter; it is only filled in the two success callbacks and never
     * cleared, so each successful round appends to it.
     */
    private List<BonusBean> list = new ArrayList<>();
    private List<BonusBean> rebateList = new ArrayList<>();
    private List<BonusBean> ratecouponList = new ArrayList<>();
    /**
     * The empty beans appended after the rate coupons; onClick declares locals with the same
     * names, so these fields are never touched there.
     */
    private BonusBean bonusBean1 = new BonusBean();
    private BonusBean bonusBean2 = new BonusBean();
    /**
     * Passed to the adapter and used for the click ranges and for the rate-coupon index in
     * onClick; set only after the rebate request succeeds.
     */
    private int rebateListSize;
    private int ratecouponListSize;
    //用于判断列表初始化了几次
    private int initCount = 0;
    //储存复选框的位置状态，如果是100，说明未选中
    private int position1 = 100;
    private int position2 = 100;
    //储存点击recvclerview的哪个item
    private int clickPosition = 100;
    /**
     * Flags sent to BuyActivity: 1 means a rebate or rate coupon was chosen, 0 means none.
     */
    private int dikou = 0;
    private int jiaxi = 0;
    /**
     * Only sent when the matching flag is 1, so a stale value left from an earlier tap on the next
     * button is never passed on.
     */
    private String dikouId = "";
    private String dikouAmount = "";
    private String jiaxiId = "";
    private String jiaxiAmount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        amount = getIntent().getStringExtra("amount");
        debtid = getIntent().getStringExtra("debtid");
        // Starts the request chain; both error callbacks are empty, so if either request fails the
        // list is never shown.
        initRebate();
    }

    private void initRebate() { // 获取优惠券
        // This local shadows the url field; the same string names both the request map and the
        // endpoint.
        String url = "c2_get_rebates";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("state", "2");
                map.put("amount", amount);
                map.put("debtid", debtid);
                map.put("type", debtid);
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, "youhuidikou", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject object) {
                String jsonString = object.toString();
                String list = JsonUtil.getFieldValue(jsonString, "list");
                rebateList = JsonUtil.parseJsonToList(list, new TypeToken<List<BonusBean>>() {
                }.getType());
                //初始化数据
                rebateListSize = rebateList.size();
                // Rebates must stay first in list. The click ranges in init and the index math in
                // onClick depend on this order and on rebateListSize.
                PrivilegeActivity.this.list.addAll(rebateList);
                // Called only from here, so the rate coupons are always added after the rebates.
                initRatecoupon();

            }

            @Override
            public void error() {

            }
        });

    }

    private void initRatecoupon() { // 获取加息券
        String url = "get_ratecouponWithDebtUseable";
        HashMap<String, String> param = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("amount", amount);
                map.put("debtid", debtid);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, param, "youhuidikou", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject object) {
                String jsonString = object.toString();
                String list = JsonUtil.getFieldValue(jsonString, "list");
                //将json转换为list
                ratecouponList = JsonUtil.parseJsonToList(list, new TypeToken<List<BonusBean>>() {
                }.getType());
                ratecouponListSize = ratecouponList.size();
                PrivilegeActivity.this.list.addAll(ratecouponList);
                // Two empty beans follow the rate coupons, so list.size() is rebateListSize +
                // ratecouponListSize + 2.
                PrivilegeActivity.this.list.add(bonusBean1);
                PrivilegeActivity.this.list.add(bonusBean2);
                // The list is shown only once both requests have succeeded.
                PrivilegeActivity.this.init(clickPosition);
            }

            @Override
            public void error() {
            }
        });

    }

    private void init(int cPosition) {
        // Adding the decoration only on the first call keeps repeated init calls from stacking
        // extra spacing between cards.
        if (initCount == 0) {
            saleCardsRv.addItemDecoration(new SpaceItemDecoration(20));
        }
        // A new adapter and layout manager are built on each call over the same shared list.
        final PriviegeCardsAdapter priviegeCardsAdapter = new PriviegeCardsAdapter(R.layout.item_privilege, list, rebateListSize, ratecouponListSize);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        saleCardsRv.setLayoutManager(manager);
        priviegeCardsAdapter.getItemCount();
        saleCardsRv.setAdapter(priviegeCardsAdapter);
        initCount++;
        priviegeCardsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                priviegeCardsAdapter.notifyDataSetChange(position);
                // Adapter positions are offset from the coupon lists, and positions 0 and
                // rebateListSize + 1 are not selectable here. With rebateListSize = 3, positions 1
                // to 3 pick rebates and positions 5 onward pick rate coupons.
                if (position > 0 && position <= rebateListSize) {
                    // Tapping the selected rebate again clears it, and tapping another one
                    // replaces it, so at most one rebate is held; the rate-coupon branch below
                    // works the same way.
                    if (position1 == position) {
                        position1 = 100;
                    } else {
                        position1 = position;
                    }
                } else if (position > rebateListSize + 1 && position <= list.size()) {
                    if (position2 == position) {
                        position2 = 100;
                    } else {
                        position2 = position;
                    }
                }

            }
        });
    }

    @OnClick({R.id.back_rl, R.id.next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.next_tv:
                // These locals hold the resolved selections; they are null when the matching
                // position is still 100.
                BonusBean bonusBean1 = null;
                BonusBean bonusBean2 = null;
                Log.i("QQQQQ", position1 + "第一次position1");
                Log.i("QQQQQ", position2 + "第一次position2");
                // 100 means nothing is selected. A rebate at position p is rebateList[p - 1], and
                // a rate coupon at p is ratecouponList[p - 2 - rebateListSize]. For example,
                // rebateListSize = 3 and p = 5 gives ratecouponList[0].
                if (position1 != 100)
                    bonusBean1 = rebateList.get(position1 - 1);
                if (position2 != 100)
                    bonusBean2 = ratecouponList.get(position2 - 2 - rebateList.size());

                if (bonusBean1 == null) {
                    dikou = 0;

                } else {
                    dikou = 1;
                    dikouId = bonusBean1.get_id();
                    dikouAmount = bonusBean1.getAmount();
                }
                if (bonusBean2 == null) {
                    jiaxi = 0;
                } else {
                    jiaxi = 1;
                    jiaxiId = bonusBean2.get_id();
                    // The rate coupon's amount is taken from its coupon percentage, not from
                    // getAmount as for the rebate.
                    jiaxiAmount = bonusBean2.getCouponper();
                }
                // This activity is not finished, so going back from BuyActivity returns here with
                // the selections kept.
                Intent intent = new Intent(this, BuyActivity.class);
                intent.putExtra("dikou", dikou);
                intent.putExtra("jiaxi", jiaxi);
                Log.i("QQQQQ", dikou + "第一次dikou");
                Log.i("QQQQQ", jiaxi + "第一次jiaxi");
                if (dikou == 1) {
                    intent.putExtra("dikouId", dikouId);
                    intent.putExtra("dikouAmount", dikouAmount);
                }
                if (jiaxi == 1) {
                    intent.putExtra("jiaxiId", jiaxiId);
                    intent.putExtra("jiaxiAmount", jiaxiAmount);
                }
                startActivity(intent);
                break;
        }
    }
}
