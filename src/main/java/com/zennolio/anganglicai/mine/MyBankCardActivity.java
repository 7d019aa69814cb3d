/*
 * Shows the user's bound bank card together with that bank's per-transaction and daily limits.
 * Each onResume calls init, which chooses one of three layouts from UserInfo: a real-name prompt,
 * a bind-card prompt, or the card panel. Data is loaded only in the card-panel case. The loads are
 * chained: initData fetches the cards, keeps the first one and then calls initXianE, which fetches
 * the limit rules and calls initBankInfo to match the card's bank to a rule by name. Clicks open
 * the binding, real-name or bank-info screens.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.CardRuleBean;
import com.zennolio.anganglicai.bean.MyCradBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.StringJiaKongge;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyBankCardActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_id)
    TextView textId;
    @BindView(R.id.danbi)
    TextView danbi;
    @BindView(R.id.danri)
    TextView danri;
    @BindView(R.id.bind_realname)
    LinearLayout bindRealname;
    @BindView(R.id.ll_info1)
    LinearLayout llInfo1;
    @BindView(R.id.ll_info2)
    LinearLayout llInfo2;
    @BindView(R.id.bind_card)
    LinearLayout bindCard;
    @BindView(R.id.changeinfo)
    TextView changeinfo;
    /**
     * Limit rules for each bank, replaced by every "c1_get_rules" response; initBankInfo indexes
     * into it with position.
     */
    private List<CardRuleBean> list = new ArrayList<>();
    private List<MyCradBean> listCard = new ArrayList<>();
    private CardRuleBean cardRuleBean;
    private MyCradBean myCradBean;
    /**
     * Index in list of the rule whose name equals the card's bank; it keeps its value across
     * resumes and starts at 0.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running init on every resume brings the layout up to date after the user returns from
        // the binding or real-name screens.
        init();

    }

    //请求银行限额
    private void initXianE() {
        String url = "c1_get_rules";
        // Apart from the standard parameters, the rules request sends nothing, not even a session
        // id.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_rules", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {

            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "c1_get_rules", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                String bank = JsonUtil.getFieldValue(s, "banks");
                Type type = new TypeToken<List<CardRuleBean>>() {
                }.getType();
                list = JsonUtil.parseJsonToList(bank, type);
                initBankInfo();
            }

            @Override
            public void error() {

            }
        });
    }


    private void initData() {
        String url = "c1_get_bankcards";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_bankcards", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "getbankcard", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                String listString = JsonUtil.getFieldValue(s, "list");
                Type mType = new TypeToken<List<MyCradBean>>() {
                }.getType();
                listCard = JsonUtil.parseJsonToList(listString, mType);
                // With no cards, myCradBean becomes null; the rules are still fetched, but
                // initBankInfo then leaves the views unchanged.
                myCradBean = listCard.isEmpty() ? null : listCard.get(0);
                // The rules are requested only after the card arrives, so initBankInfo always sees
                // this response's card.
                initXianE();
            }

            @Override
            public void error() {

            }
        });

    }

    private void init() {
        // A realname of "***" counts as no verified name and leads to the real-name prompt; a
        // binding of "1" means a card is bound.
        if (!UserInfo.realname.equals("***")) {
            if (UserInfo.binding.equals("1")) {
                llInfo1.setVisibility(View.VISIBLE);
                llInfo2.setVisibility(View.VISIBLE);
                bindRealname.setVisibility(View.GONE);
                bindCard.setVisibility(View.GONE);
                changeinfo.setVisibility(View.VISIBLE);
                // Only this branch starts the network chain; the two prompt layouts show static
                // content.
                initData();
            } else {
                bindCard.setVisibility(View.VISIBLE);
                bindRealname.setVisibility(View.GONE);
                llInfo1.setVisibility(View.GONE);
                llInfo2.setVisibility(View.GONE);
                changeinfo.setVisibility(View.GONE);
            }

        } else {
            bindRealname.setVisibility(View.VISIBLE);
            bindCard.setVisibility(View.GONE);
            llInfo1.setVisibility(View.GONE);
            llInfo2.setVisibility(View.GONE);
            changeinfo.setVisibility(View.GONE);
        }
    }

    private void initBankInfo() {
        if (myCradBean != null) {
            // An empty rule list would make list.get(position) throw, so nothing is filled in
            // until rules exist.
            if (list.size() > 0) {
                textName.setText(myCradBean.getBank());
                Glide.with(this).load(myCradBean.getBankico()).into(imgIcon);
                textId.setText(StringJiaKongge.JiaKongge(myCradBean.getCardno()));
                // The last matching rule wins; for example, with rules [A, B, C] and a card from
                // bank B, position becomes 1.
                for (int i = 0; i < list.size(); i++) {
                    if (myCradBean.getBank().equals(list.get(i).getName())) {
                        position = i;
                    }
                }
                danbi.setText("限额:单笔" + list.get(position).getEverylimit() + "元");
                danri.setText("限额:单日 " + list.get(position).getDaylimit() + "元");
            }
        }
    }

    /**
     * A single handler for the three navigation views, told apart by view id.
     */
    @OnClick({R.id.back_rl, R.id.bind_card, R.id.bind_realname})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bind_card:
                startActivity(new Intent(MyBankCardActivity.this, BindCardActivity.class));
                break;
            case R.id.bind_realname:
                startActivity(new Intent(MyBankCardActivity.this, RealNameActivity.class));
                break;
        }
    }

    @OnClick(R.id.changeinfo)
    public void onClick() {
        startActivity(new Intent(MyBankCardActivity.this, SetBankInfoActivity.class).putExtra("bank", "bank"));
    }
}
