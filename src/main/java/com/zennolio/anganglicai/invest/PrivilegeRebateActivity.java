/*
 * Shows the rebate coupons passed in the launching intent as a vertical list, and sends the chosen
 * one on to BuyActivity by starting it with extras. onCreate reads the list and the index already
 * marked, then initRecycleView builds the adapter. initRebate can instead fetch a list from the
 * server and rebuild the same view. A tapped row, the confirm button and the cancel button each
 * start BuyActivity with a "youhui" extra: "dikou" carries the coupon's id, its amount and its
 * index, while "quxiaodikou" carries nothing more. Indexes refer to whichever list the shared list
 * field last received.
 */
package com.zennolio.anganglicai.invest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.PriviegeRebateAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.BonusBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyLinearLayoutManager;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的抵扣券
 */

public class PrivilegeRebateActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.sale_cards_rv)
    RecyclerView saleCardsRv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.quxiao)
    TextView quxiao;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private PriviegeRebateAdapter priviegeRebateAdapter;
    /**
     * Must be non-null before initRecycleView calls size() on it, so the intent has to carry
     * "listrebate"; a fetch success replaces it.
     */
    private List<BonusBean> list = new ArrayList<>();
    private int list1size;

    /**
     * Lets only the first build add the spacing decoration, since each added decoration stacks
     * with the earlier ones.
     */
    private int count = 0;

    /**
     * Index sent by confirm; -1 makes confirm send "quxiaodikou" instead of a coupon.
     */
    private int clickPosition = -1;
    /**
     * Entry mark from "dikouPosition", used by the adapter to pre-mark a row; defaults to -1.
     */
    private int yixuanPosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        textTitle.setText("选择抵扣券");
        list = (List<BonusBean>) getIntent().getSerializableExtra("listrebate");
        yixuanPosition = getIntent().getIntExtra("dikouPosition",-1);
        // 确定 keeps the marked coupon unless another row is tapped.
        clickPosition = yixuanPosition;
        initRecycleView();
    }

    //抵扣券列表
    private void initRebate(final String amount, final String debtid)
    {
        // Used both as the endpoint name and as the request tag for NetUtils.connect.
        String url = "c2_get_rebates";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                // Fixed values sit beside the caller's amount and debtid in the request map.
                map.put("state","2");
                map.put("amount",amount);
                map.put("debtid",debtid);
                map.put("type",debtid);
            }
        });
        NetUtils.connect(url, Request.Method.POST, PrivilegeRebateActivity.this, map, "c2_get_rebates", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response)
            {
                // Parses the response's "list" field into beans, replacing the list from the
                // intent.
                String s = JsonUtil.getFieldValue(response.toString(), "list");
                list = JsonUtil.parseJsonToList(s, new TypeToken<List<BonusBean>>() {
                }.getType());
                // With zero items the empty image replaces the list view, and initRecycleView
                // builds nothing.
                if(list.size()==0)
                {
                    imgEmpty.setVisibility(View.VISIBLE);
                    saleCardsRv.setVisibility(View.GONE);
                }
                else
                {
                    imgEmpty.setVisibility(View.GONE);
                    saleCardsRv.setVisibility(View.VISIBLE);
                }
                initRecycleView();
            }

            // Failure leaves list and views as they were.
            @Override
            public void error() {
            }
        });
    }
    private void initRecycleView() {
        //问题1.怎么初始化选中状态，传一个选中的position过来。
        //2.怎么修改list里面的选中状态  在adapter里面过去加载。
        if (list.size() > 0) {
            if (count == 0) {
                saleCardsRv.addItemDecoration(new SpaceItemDecoration(30));
            }
            // Rebuilt per call from the current list and the entry mark only.
            priviegeRebateAdapter = new PriviegeRebateAdapter(R.layout.item_sale_cards_choose_adapter, list,yixuanPosition);
            final MyLinearLayoutManager manager = new MyLinearLayoutManager(PrivilegeRebateActivity.this);
            //给LinearLayout设置布局的垂直或者水平
            manager.setOrientation(manager.VERTICAL);
            //设置布局管理器
            saleCardsRv.setLayoutManager(manager);
            saleCardsRv.setAdapter(priviegeRebateAdapter);
            count++;
            priviegeRebateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped row, then sends its id, getAmount() value and index at
                    // once; tapping row 0 sends dikouPosition 0.
                    priviegeRebateAdapter.notifyDataSetChange(position);
                    startActivity(new Intent(PrivilegeRebateActivity.this, BuyActivity.class).putExtra("youhui", "dikou")
                            .putExtra("dikouId", list.get(position).get_id())
                            .putExtra("dikouAmount", list.get(position).getAmount())
                            .putExtra("dikouPosition",position));

                }
            });
        }

    }

    @OnClick({R.id.back_rl, R.id.next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
            finish();
            break;
            case R.id.next_tv:
                // Entering with dikouPosition 1 makes confirm resend list.get(1); entering with -1
                // sends the cancel extra.
                if(clickPosition==-1)
                {
                    startActivity(new Intent(PrivilegeRebateActivity.this, BuyActivity.class).putExtra("youhui", "quxiaodikou"));
                }
                else
                {
                    startActivity(new Intent(PrivilegeRebateActivity.this, BuyActivity.class).putExtra("youhui", "dikou").putExtra("dikouId",list.get(clickPosition).get_id())
                            .putExtra("dikouAmount", list.get(clickPosition).getAmount()).putExtra("dikouPosition", clickPosition));
                }

                break;
        }
    }

    @OnClick(R.id.quxiao)
    public void onClick() {
        // Cancels the rebate whatever row is marked.
        startActivity(new Intent(PrivilegeRebateActivity.this, BuyActivity.class).putExtra("youhui", "quxiaodikou"));

    }
}
