/*
 * Withdraws money to the user's bank card. onCreate shows UserInfo.balance2 formatted by
 * NumUtils.addNum with a 元 suffix and requests c1_get_bankcards. init then shows the first card's
 * last four digits, icon and bank name, and stores cardid and name. The confirm button checks the
 * entered amount and calls initTixian, which shows a non-cancelable progress dialog and posts
 * c1_withdraw through Net2Utils. initSuccess then either opens TakeOutSucActivity with the card
 * and amount and finishes, or shows the server's error text; the other buttons open the withdraw
 * record, the rules page and password change.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.NewMyCardBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.bean.WithdrawResultBean;
import com.zennolio.anganglicai.dialog.JinduDialog;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.Net2Utils;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TakeOutActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.text_all)
    TextView textAll;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_weihao)
    TextView textWeihao;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.queren)
    ImageView queren;
    /**
     * Bank cards from c1_get_bankcards; only the first entry is shown and used on this screen.
     */
    private List<NewMyCardBean.ListBean> list = new ArrayList<>();
    /**
     * Set by init from the first card; both stay null when the server returns no card and are then
     * passed on as null to TakeOutSucActivity.
     */
    private String cardid;
    private String name;
    /**
     * Last parsed c1_withdraw response, handed to initSuccess right after parsing.
     */
    private WithdrawResultBean withdrawResultBean;
    /**
     * Created anew on each initTixian call; initSuccess and the error callback dismiss the current
     * one.
     */
    private JinduDialog jinduDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        initBankCardData();
        // The balance text set here is read back later by the text_all button, which strips commas
        // and the 元 suffix from it.
        textBalance.setText(NumUtils.addNum(UserInfo.balance2)+"元");
    }

    private void initBankCardData() {
        String url = "c1_get_bankcards";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_bankcards", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> argsMap) {
                argsMap.put("sessionid", UserInfo.sessionId);
            }
        });
        NetUtils.connect(url, Request.Method.POST, TakeOutActivity.this, map, "c1_get_bankcards", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                String listString = JsonUtil.getFieldValue(data, "list");
                list = JsonUtil.parseJsonToList(listString, new TypeToken<List<NewMyCardBean.ListBean>>() {
                }.getType());
                init();
            }

            @Override
            public void error() {

            }
        });
    }

    private void init() {
        // With an empty list, the card views keep their layout defaults and cardid and name stay
        // unset.
        if (list.size() != 0) {
            NewMyCardBean.ListBean listBean = list.get(0);
            // Keeps the last four characters; for example, a card number ending in 8899 gives
            // cardid "8899".
            cardid = listBean.getCardno().substring(listBean.getCardno().length()-4,listBean.getCardno().length());
            textWeihao.setText("尾号 "+cardid);
            Glide.with(this).load(listBean.getBankico()).into(imgIcon);
            name = listBean.getBank();
            textName.setText(name);
        }
    }


    @OnClick({R.id.back_rl, R.id.check, R.id.rule, R.id.text_all, R.id.queren,R.id.forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.check:
                startActivity(new Intent(TakeOutActivity.this, MoneyRecordActivity.class).putExtra("position", 2));
                break;
            case R.id.rule:
                Intent intent = new Intent(TakeOutActivity.this, WebActivity.class);
                intent.putExtra("url", CCApp.weburl+"/account/apptixian");
                intent.putExtra("title","提现规则");
                startActivity(intent);
                break;
            case R.id.text_all:
                // Fills in the whole balance; for example, a label "1,200.50元" becomes "1200.50",
                // which the confirm check below can parse.
                edMoney.setText(textBalance.getText().toString().replace(",","").replace("元",""));
                break;
            case R.id.queren:
                // Empty input gets its own toast; non-empty input is parsed and compared against
                // the 100 minimum before any request is sent.
                if (!TextUtils.isEmpty(edMoney.getText().toString())) {
                    // Any amount below 100 is rejected with a toast. Exactly 100 passes. Text that
                    // is no number, such as a lone ".", is rejected the same way.
                    double money;
                    try {
                        money = Double.parseDouble(edMoney.getText().toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                    if (money<Double.parseDouble("100")) {
                        ToastUtils.shortToast(TakeOutActivity.this,"提现金额需大于100元!");
                    }
                    else {
                        initTixian();
                    }
                }
                else {
                    ToastUtils.shortToast(TakeOutActivity.this,"提现金额不能为空!");
                }
                break;
            case R.id.forget:
                startActivity(new Intent(TakeOutActivity.this,ChangePwdActivity.class));
                break;
        }
    }

    private void initTixian() {
        // The dialog is built before findViewById so its text view can be relabeled, and
        // setCancelable(false) keeps the user from dismissing it while the request is pending.
        jinduDialog = new JinduDialog(this, R.style.transparentdialog);
        TextView text = (TextView) jinduDialog.findViewById(R.id.text);
        text.setText("提现中...");
        jinduDialog.setCancelable(false);
        jinduDialog.show();
        String url = "c1_withdraw";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_withdraw", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> argsMap) {
                argsMap.put("sessionid", UserInfo.sessionId);
                // The amount is read from the field when the request is built, with commas
                // removed; the trade password is sent as typed.
                argsMap.put("amount", edMoney.getText().toString().replace(",",""));
                argsMap.put("tradepwd", edPwd.getText().toString());
            }
        });
        Net2Utils.connect(url, Request.Method.POST, TakeOutActivity.this, map, "c1_withdraw", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                withdrawResultBean = JsonUtil.parseJsonToBean(data, WithdrawResultBean.class);
                initSuccess(withdrawResultBean);
            }

            @Override
            public void error() {
               // Only the dialog is closed here, and the form keeps its input for another try.
               jinduDialog.dismiss();
            }
        });
    }

    private void initSuccess(WithdrawResultBean withdrawResultBean) {
        // Success needs a non-null bean with errcode 0; any other errcode shows the server's err
        // text, while a null bean only closes the dialog.
        if (withdrawResultBean != null && withdrawResultBean.getErrcode()==0) {
            jinduDialog.dismiss();
            ToastUtils.shortToast(TakeOutActivity.this,"恭喜提现成功");
            // The amount passed on is the field text trimmed, not the comma-stripped value sent to
            // the server.
            String amount = edMoney.getText().toString().trim();
            startActivity(new Intent(TakeOutActivity.this, TakeOutSucActivity.class).putExtra("name",name).putExtra("cardid", cardid).putExtra("amount",amount));
            // finish removes this screen, so going back from the success page does not return to
            // the filled-in form.
            finish();
        }
        else {
            if (withdrawResultBean != null) {
                ToastUtils.shortToast(TakeOutActivity.this,withdrawResultBean.getErr());
            }
            jinduDialog.dismiss();
        }
    }

}
