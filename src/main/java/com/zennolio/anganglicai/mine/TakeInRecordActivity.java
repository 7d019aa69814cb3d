/*
 * Shows the user's deposit records in a vertical list. onCreate binds the views and calls
 * initTakeInData, which posts c1_get_recharges with the session id, the page number and a page
 * size of 50. On success, the response's "list" field is parsed into DepositHistoryBean objects,
 * and init attaches them to the RecyclerView through TakeInRecordAdapter. Each response replaces
 * the list field rather than adding to it. On error nothing happens, so the RecyclerView never
 * gets an adapter and stays empty.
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
import com.zennolio.anganglicai.adapter.TakeInRecordAdapter;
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

public class TakeInRecordActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.take_in_record_rl)
    RecyclerView takeInRecordRl;
    /**
     * Sent as pn and never changed here, so each request asks for page 1.
     */
    private int pageNum = 1;
    private List<DepositHistoryBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_in_record);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because the response callback calls init, which uses
        // takeInRecordRl.
        initTakeInData();
    }

    private void initTakeInData() {
        String url = "c1_get_recharges";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_recharges", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> argsMap) {
                argsMap.put("sessionid", "" + UserInfo.sessionId);
                argsMap.put("pn", String.valueOf(pageNum));
                argsMap.put("size", "50");
            }
        });
        NetUtils.connect(url, Request.Method.POST, TakeInRecordActivity.this, map, "takeinrecord", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                String listString = JsonUtil.getFieldValue(data, "list");
                // Replaces the field's list with the parsed records; init must run after this so
                // the adapter receives them.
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
        // SpaceItemDecoration(3) spaces the rows; it is added on every call, and init runs once
        // per successful response here.
        takeInRecordRl.addItemDecoration(new SpaceItemDecoration(3));
        TakeInRecordAdapter takeInRecordAdapter = new TakeInRecordAdapter(R.layout.item_take_in_record_adapter, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        takeInRecordRl.setLayoutManager(manager);
        takeInRecordRl.setAdapter(takeInRecordAdapter);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
