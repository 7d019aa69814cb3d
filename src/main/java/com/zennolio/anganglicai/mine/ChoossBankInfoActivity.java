/*
 * Shows a list of bank location entries from the c1_query_banklist endpoint and lets the user
 * filter it and pick one. The caller chooses the level through the "mType" extra, and the
 * province, city and bank extras supply the parent selections. The server list is kept in list.
 * Each keystroke in the search box rebuilds the RecyclerView from either the full list or the
 * matching subset. A tap opens SetBankInfoActivity with the tapped text as "itemString".
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.adapter.ChooseInfoAdapter;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.NewMyCardBean;
import com.zennolio.anganglicai.bean.ProvsBean;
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

/**
 * 三级联动中的银行选择
 */

public class ChoossBankInfoActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.info)
    RecyclerView info;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.ed_search)
    EditText edSearch;
    // 0是所有省份，1是省的所有城市，2是各城市的所有支行
    private int mType = 3;
    private ProvsBean provsBean;
    private ChooseInfoAdapter chooseInfoAdapter;
    private String prov, city, bank;
    private String itemString;
    /**
     * count only guards initRecycleView, so the spacing decoration is added on the first call
     * alone.
     */
    private int count = 0;
    /**
     * list holds the latest full server list and is the source for every search. matchList holds
     * the current search hits.
     */
    private List<String> list = new ArrayList<>();
    private List<NewMyCardBean.ListBean> list1 = new ArrayList<>();
    private List<String>matchList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseinfo);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        // With no extra the value is 3. For any value outside 0 to 2, the request carries only the
        // session id and no type.
        mType = getIntent().getIntExtra("mType", 3);

        if (mType == 1) {
            prov = getIntent().getStringExtra("prov");
        } else if (mType == 2) {
            prov = getIntent().getStringExtra("prov");
            city = getIntent().getStringExtra("city");
            bank = getIntent().getStringExtra("bank");
        }

        initData(mType);

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter is a plain, case-sensitive substring test on each entry. For example,
                // with entries "xaby" and "axb", typing "ab" keeps "xaby" only, and clearing the
                // box shows both again.
                if (!TextUtils.isEmpty(edSearch.getText().toString())){
                    // matchList is reused between keystrokes, so it is cleared first. Otherwise
                    // matches would pile up.
                    matchList.clear();
                    String search = edSearch.getText().toString();
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).contains(search)){
                            matchList.add(list.get(i));
                        }
                    }
                    initRecycleView(matchList);
                }
                else{
                    initRecycleView(list);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The request fields depend on the level. Level 0 sends only the type, level 1 adds prov, and
     * level 2 adds prov, city and bank. The parameter shadows the field, but onCreate passes the
     * same value.
     */
    private void initData(final int mType) {
        String url = "c1_query_banklist";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);

                if (mType == 0) {
                    map.put("type", "prov");
                } else if (mType == 1) {
                    map.put("type", "city");

                    map.put("prov", prov);

                } else if (mType == 2) {
                    map.put("type", "branch");

                    map.put("prov", prov);
                    map.put("city", city);
                    map.put("bank", bank);
                }
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, "bankinfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                provsBean = JsonUtil.parseJsonToBean(jsonString, ProvsBean.class);
                // Replacing list means later searches filter the fresh data. Until the reply
                // arrives list is empty, so any search shows an empty view.
                list = provsBean.getList();
                initRecycleView(list);
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * A new adapter and layout manager are created on every call. RecyclerView keeps every
     * decoration added to it, so without the count guard the 20-unit spacing would grow with each
     * keystroke.
     */
    private void initRecycleView(List<String> list) {
        if (count == 0) {
            info.addItemDecoration(new SpaceItemDecoration(20));
            count++;
        }

        chooseInfoAdapter = new ChooseInfoAdapter(R.layout.item_chooseinfo, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        info.setLayoutManager(manager);
        chooseInfoAdapter.getItemCount();
        info.setAdapter(chooseInfoAdapter);

        chooseInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in the list of the adapter being shown, so in a
                // filtered view it names the filtered entry. For example, position 0 under the
                // search "ab" is "xaby", not the first entry of the full list.
                itemString = chooseInfoAdapter.getList().get(position);

                ChoossBankInfoActivity.this.startActivity(new Intent(ChoossBankInfoActivity.this, SetBankInfoActivity.class)
                        .putExtra("itemString", itemString));
            }
        });

    }


    @OnClick({R.id.back_rl, R.id.next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
