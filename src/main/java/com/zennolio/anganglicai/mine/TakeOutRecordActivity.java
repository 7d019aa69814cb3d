/*
 * Shows the user's withdrawal records in a vertical list. onCreate binds the views and calls
 * initTakeOutData, which posts c1_get_withdraws with the session id, the page number and a page
 * size of 50. On success, the "list" field of the response is parsed into DepositHistoryBean
 * objects, the same bean type the deposit list uses. init then shows them through
 * TakeOutRecordAdapter with the item_record row layout. A failed request leaves the RecyclerView
 * without an adapter.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.TakeOutRecordAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.DepositHistoryBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.lib.SpaceItemDecoration;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TakeOutRecordActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.take_out_record_rl)
    RecyclerView takeOutRecordRl;
    /**
     * Sent as pn and never changed here, so each request asks for page 1.
     */
    private int pageNum = 1;
    private List<DepositHistoryBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_record);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // ButterKnife.bind must come first, since the response callback calls init, which uses
        // takeOutRecordRl.
        initTakeOutData();
    }

    private void initTakeOutData() {
        String url = "c1_get_withdraws";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_withdraws", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> argsMap) {
                argsMap.put("sessionid", "" + UserInfo.sessionId);
                argsMap.put("pn", String.valueOf(pageNum));
                argsMap.put("size", "50");
            }
        });
        NetUtils.connect(url, Request.Method.POST, TakeOutRecordActivity.this, map, "takeoutrecord", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                String listString = JsonUtil.getFieldValue(data, "list");
                // Replaces the list field with the parsed records; init reads it right after, so
                // this order must hold.
                list = JsonUtil.parseJsonToList(listString, new TypeToken<List<DepositHistoryBean>>() {
                }.getType());
                init();
            }

            @Override
            public void error() {

            }
        });

    }

    private void init() {
        // SpaceItemDecoration(3) spaces the rows; each successful response calls init once, so one
        // decoration is added per response.
        takeOutRecordRl.addItemDecoration(new SpaceItemDecoration(3));
        TakeOutRecordAdapter takeOutRecordAdapter = new TakeOutRecordAdapter(R.layout.item_record, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        takeOutRecordRl.setLayoutManager(manager);
        takeOutRecordRl.setAdapter(takeOutRecordAdapter);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
