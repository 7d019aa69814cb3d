/*
 * Lets the user complete or change the province, city and branch of their bank card. onCreate
 * loads the card list from c1_get_bankcards and fills the header and the three fields from the
 * first card. Tapping a row stores its index in mType and opens ChoossBankInfoActivity; a later
 * onNewIntent writes the returned itemString into the field that mType names. Text watchers keep
 * the three fields consistent by clearing every field below one that changes. The submit button
 * checks all three fields and posts them with the bank name to c2_modify_card_bankinfo; on errcode
 * 0 the screen either closes or moves on to TakeOutActivity, depending on the "bank" extra.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zennolio.anganglicai.bean.BaseBean;
import com.zennolio.anganglicai.bean.MyCradBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SetBankInfoActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.imageView_bank_icon)
    ImageView imageViewBankIcon;
    @BindView(R.id.textView_bank_name)
    TextView textViewBankName;
    @BindView(R.id.textView_realname)
    TextView textViewRealname;
    @BindView(R.id.textView_bank_cardno)
    TextView textViewBankCardno;
    @BindView(R.id.textView_prov)
    TextView textViewProv;
    @BindView(R.id.textView_city)
    TextView textViewCity;
    @BindView(R.id.textView_branch)
    TextView textViewBranch;
    @BindView(R.id.rl_00)
    RelativeLayout rl00;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.rl_02)
    LinearLayout rl02;
    @BindView(R.id.button1)
    ImageView button1;
    @BindView(R.id.TextView00)
    TextView TextView00;
    @BindView(R.id.ImageView00)
    ImageView ImageView00;
    @BindView(R.id.TextView01)
    TextView TextView01;
    @BindView(R.id.ImageView01)
    ImageView ImageView01;
    @BindView(R.id.TextView02)
    TextView TextView02;
    @BindView(R.id.ImageView02)
    ImageView ImageView02;

    /**
     * Holds the parsed reply of the modify request; only initSuccess reads it.
     */
    private BaseBean baseBean;
    /**
     * Which field the next onNewIntent fills: 0 province, 1 city, 2 branch. The row click handlers
     * set it before the chooser opens.
     */
    private int mType = 0;
    /**
     * Cards from the last c1_get_bankcards reply; init shows only the first one.
     */
    private List<MyCradBean> list = new ArrayList<>();
    private MyCradBean myCradBean;
    /**
     * Launch extra "bank". The exact value "bank" makes a successful save just close the screen;
     * any other value, including null when the extra is absent, goes on to TakeOutActivity.
     */
    private String bank ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_bankinfo);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // Read here so that initSuccess can later choose its follow-up screen.
        bank = getIntent().getStringExtra("bank");
        // The request is asynchronous, so the fields keep their layout text until the reply
        // arrives and init runs.
        initBankData();

        // Changing the province invalidates the chosen city and branch, so both are emptied. This
        // fires for programmatic setText calls as well as for picks made by the user.
        textViewProv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textViewCity.setText("");
                textViewBranch.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A new city likewise empties only the branch, leaving the province as it is.
        textViewCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textViewBranch.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Receives the picked value as the "itemString" extra. setIntent makes getIntent return this
     * new intent rather than the launch one. Setting the province here fires its watcher, so
     * picking a new province also clears city and branch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (mType == 0) {
            textViewProv.setText(getIntent().getStringExtra("itemString"));
        } else if (mType == 1) {
            textViewCity.setText(getIntent().getStringExtra("itemString"));
        } else if (mType == 2) {
            textViewBranch.setText(getIntent().getStringExtra("itemString"));
        }
    }

    /**
     * Posts the session id to c1_get_bankcards, takes the "list" field of the reply and parses it
     * into MyCradBean objects for init. The error callback is empty, so a failed request leaves
     * the screen unchanged.
     */
    private void initBankData() {
        String url = "c1_get_bankcards";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url,
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("sessionid", UserInfo.sessionId);
                    }
                });
        NetUtils.connect(url, Request.Method.POST, this,
                map, "getbankcard", new NetUtils.JudgeCode() {
                    @Override
                    public void success(JSONObject response) {
                        String fild = JsonUtil.getFieldValue(response.toString(), "list");
                        list = JsonUtil.parseJsonToList(fild, new TypeToken<List<MyCradBean>>() {
                        }.getType());
                        init(list);
                    }

                    @Override
                    public void error() {

                    }
                });
    }

    /**
     * An empty list leaves every view as it was. Otherwise the fields are filled in the order
     * province, city, branch, because each setText fires the watchers: setting the province after
     * the city would empty the city again.
     */
    private void init(List<MyCradBean> list) {
        if (list.size() > 0) {
            myCradBean = list.get(0);
            Glide.with(this).
                    load(myCradBean.getBankico())
                    .into(imageViewBankIcon);
            textViewBankName.setText(myCradBean.getBank());
            textViewRealname.setText(UserInfo.realname);
            // Keeps the last four characters of the card number, e.g. 6222020200112233 becomes
            // 2233, which is shown after the 尾号 prefix.
            String cardid = myCradBean.getCardno().substring(myCradBean.getCardno().length() - 4, myCradBean.getCardno().length());
            textViewBankCardno.setText("尾号" + cardid);
            textViewProv.setText(myCradBean.getProv());
            textViewCity.setText(myCradBean.getCity());
            textViewBranch.setText(myCradBean.getBranch());
        }
    }


    /**
     * Each case is reached through a listener that SetBankInfoActivity_ViewBinding attaches.
     */
    @OnClick({R.id.back_rl, R.id.rl_00, R.id.rl_01, R.id.rl_02, R.id.button1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            // The province picker needs no earlier choice, so only mType is passed to it.
            case R.id.rl_00:
                mType = 0;
                Intent intent1 = new Intent(this, ChoossBankInfoActivity.class);
                intent1.putExtra("mType", mType);
                startActivity(intent1);
                break;
            // mType is set even when the province check below fails and no chooser opens.
            case R.id.rl_01:
                mType = 1;
                String prov = textViewProv.getText().toString();
                if (!TextUtils.isEmpty(prov)) {
                    Intent intent2 = new Intent(this, ChoossBankInfoActivity.class);
                    intent2.putExtra("prov", prov);
                    intent2.putExtra("mType", mType);
                    startActivity(intent2);
                } else {
                    ToastUtils.shortToast(this, "开户行省份不能为空!");
                }
                break;
            // The branch lookup passes the province, the city and the displayed bank name, so both
            // earlier fields must be non-empty.
            case R.id.rl_02:
                mType = 2;
                String prov1 = textViewProv.getText().toString();
                String city = textViewCity.getText().toString();
                if (!TextUtils.isEmpty(prov1) && !TextUtils.isEmpty(city)) {
                    Intent intent3 = new Intent(this, ChoossBankInfoActivity.class);
                    intent3.putExtra("prov", prov1);
                    intent3.putExtra("city", city);
                    intent3.putExtra("mType", mType);
                    intent3.putExtra("bank", textViewBankName.getText().toString());
                    startActivity(intent3);
                } else {
                    ToastUtils.shortToast(this, "开户行省份和城市不能为空!");
                }
                break;
            case R.id.button1:
                // The trimmed text "选择", or nothing, in any of the three fields blocks submission;
                // a new province or city empties the fields after it.
                if (!textViewProv.getText().toString().trim().equals("选择")
                        && !textViewCity.getText().toString().trim().equals("选择")
                        && !textViewBranch.getText().toString().trim().equals("选择")
                        && !TextUtils.isEmpty(textViewProv.getText().toString().trim())
                        && !TextUtils.isEmpty(textViewCity.getText().toString().trim())
                        && !TextUtils.isEmpty(textViewBranch.getText().toString().trim())) {

                    initBankInfo();
                } else {
                    ToastUtils.shortToast(this, "银行卡信息不能为空");
                }
                break;
        }
    }

    /**
     * Posts the session id with the displayed province, city, bank name and branch to
     * c2_modify_card_bankinfo. The reply is parsed into baseBean and handed to initSuccess; a
     * failed request does nothing.
     */
    private void initBankInfo() {
        String url = "c2_modify_card_bankinfo";

        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url,
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        // The "" + prefix turns a null sessionId into the text "null" rather than
                        // putting a null value in the map.
                        map.put("sessionid", "" + UserInfo.sessionId);
                        map.put("prov", textViewProv.getText().toString());
                        map.put("city", textViewCity.getText().toString());
                        map.put("bank", textViewBankName.getText().toString());
                        map.put("branch", textViewBranch.getText().toString());
                    }
                });
        NetUtils.connect(url, Request.Method.POST, this,
                map, "c2_modify_card_bankinfo", new NetUtils.JudgeCode() {
                    @Override
                    public void success(JSONObject response) {
                        String result = response.toString();
                        baseBean = JsonUtil.parseJsonToBean(result, BaseBean.class);
                        initSuccess(baseBean);
                    }

                    @Override
                    public void error() {

                    }
                });
    }


    /**
     * A null reply or a non-zero errcode is ignored without any message, and the user stays on
     * this screen. Both success branches set UserInfo.modify to "1" before leaving.
     */
    private void initSuccess(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getErrcode() == 0) {
                if ("bank".equals(bank)){
                    UserInfo.modify = "1";
                    ToastUtils.shortToast(SetBankInfoActivity.this, "修改银行卡信息成功!");
                    finish();
                }else {
                    UserInfo.modify = "1";
                    // TakeOutActivity is started before finish, so the user lands on it rather
                    // than on the previous screen.
                    startActivity(new Intent(SetBankInfoActivity.this,TakeOutActivity.class));
                    ToastUtils.shortToast(SetBankInfoActivity.this, "补填银行卡信息成功!");
                    finish();
                }

            }
        }
    }
}
