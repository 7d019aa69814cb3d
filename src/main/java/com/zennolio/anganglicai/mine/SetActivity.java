/*
 * Account settings screen. It shows the app version and, on every resume, posts "c1_get_userinfo"
 * with the session id, parses the reply into UserFinanceBean, and fills in real name with ID
 * number, phone and a masked default bank card. Row clicks open other screens, and some routes
 * depend on global UserInfo values (trade password, card binding, real name) or on img1's
 * visibility set by initData. Logging out clears the session and the stored user id, then opens
 * the login screen. Because the fetch runs in onResume, coming back from a child screen such as
 * real-name or card binding refreshes what is shown.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.UserFinanceBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.AppConstants;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class SetActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.ll_realname)
    LinearLayout llRealname;
    @BindView(R.id.text_name_id)
    TextView textNameId;
    /**
     * Holds the latest parsed reply. It is null until the first successful fetch and is replaced
     * on each later one.
     */
    private UserFinanceBean userFinanceBean;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.ll_mybankcard)
    LinearLayout llMybankcard;
    @BindView(R.id.text_mybankcard)
    TextView textMybankcard;
    @BindView(R.id.ll_change_login_pwd)
    LinearLayout llChangeLoginPwd;
    @BindView(R.id.ll_change_buy_pwd)
    LinearLayout llChangeBuyPwd;
    @BindView(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @BindView(R.id.tuichu)
    TextView tuichu;
    @BindView(R.id.ll_connect)
    LinearLayout llConnect;
    @BindView(R.id.versionName)
    TextView versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        // getVersionName declares Exception, so a lookup failure is only logged and the label
        // keeps its layout text. On success it reads "v", the name, then two spaces.
        try {
            versionName.setText("v"+getVersionName()+"  ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the package's versionName.
     */
    private String getVersionName() throws Exception{
        //拿到包管理者
        PackageManager packageManager=getPackageManager();
        //拿到包的信息
        PackageInfo packInfo=null;
            // Flags 0 asks for the basic PackageInfo of this app's own package, which carries
            // versionName.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        //拿到版本名称
        String versionName=packInfo.versionName;
        return versionName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the data each time the screen comes back
        // to the front.
        init();
    }

    private void init() {
        String url = "c1_get_userinfo";
        // HttpMapUtils builds the STANDARD map, and the callback adds the session id and the user
        // type to it.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD,
                "c1_get_userinfo", new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("sessionid", UserInfo.sessionId);
                        map.put("type", AppConstants.USERTYPE);
                    }
                });
        // On success the whole response JSON is parsed into the bean and the views are refreshed.
        // error does nothing, so the previously shown values stay.
        NetUtils.connect(url, Request.Method.POST, SetActivity.this, map, "userInfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                userFinanceBean = JsonUtil.parseJsonToBean(jsonString, UserFinanceBean.class);
                initData();
            }

            @Override
            public void error() {

            }
        });
    }

    private void initData() {
        if (userFinanceBean != null) {
            // A non-empty ID card counts as verified: img1 is hidden and name plus ID are shown.
            // An empty one shows img1, which the ll_realname click later reads as "not verified".
            if (!userFinanceBean.getIdcard().equals("")) {
                img1.setVisibility(View.GONE);
                textNameId.setVisibility(View.VISIBLE);
                textNameId.setText(userFinanceBean.getRealname() + "   " + userFinanceBean.getIdcard());
            }else{
                img1.setVisibility(View.VISIBLE);
                textNameId.setVisibility(View.GONE);
            }
            textPhone.setText(userFinanceBean.getMobile());
            // TextUtils.isEmpty covers both null and "", and either case clears the card label.
            if (!TextUtils.isEmpty(userFinanceBean.getDefaultCardno())) {
                textMybankcard.setText(getBankCard(userFinanceBean.getDefaultCardno()));
            }else {
                textMybankcard.setText("");
            }
        }
    }

    /**
     * Keeps the first and last four characters around eight asterisks, e.g. "1234567890123456"
     * gives "储蓄卡(1234********3456)". The input needs at least four characters, or substring
     * throws.
     */
    private String getBankCard(String bankcard) {
        String tou = bankcard.substring(0, 4);
        String wei = bankcard.substring(bankcard.length() - 4, bankcard.length());
        String card = "储蓄卡" + "(" + tou + "********" + wei + ")";
        return card;
    }

    @OnClick({R.id.back_rl, R.id.ll_mybankcard, R.id.ll_realname, R.id.ll_connect, R.id.ll_change_phone, R.id.ll_change_login_pwd, R.id.ll_change_buy_pwd, R.id.versionName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.ll_realname:
                // img1's visibility serves as the unverified flag. Before the first fetch
                // completes, the layout's default visibility decides whether the tap opens
                // real-name verification.
                if (img1.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(this, RealNameActivity.class));
                }
                break;
            case R.id.ll_change_login_pwd:
                startActivity(new Intent(this, SetChangeLoginPwdAcitivity.class));
                break;
            case R.id.ll_change_buy_pwd:
                // With a trade password set, goes to change it. Otherwise an unbound card leads
                // to card binding first, and a bound one ("1") goes to setting a new password.
                if (!TextUtils.isEmpty(UserInfo.tradepwd)) {
                    startActivity(new Intent(this, ChangePwdActivity.class));
                } else {
                    if (!UserInfo.binding.equals("1")) {
                        ToastUtils.shortToast("请先绑定银行卡!");
                        startActivity(new Intent(this, BindCardActivity.class));
                    } else {
                        ToastUtils.shortToast("您未设置交易密码!");
                        startActivity(new Intent(this, SetTradepwdActivity.class));
                    }
                }
                break;
            case R.id.ll_connect:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.ll_change_phone:
                // A real name of "***" is treated as unverified, so the tap goes to real-name
                // verification with a toast instead of the phone change.
                if (!UserInfo.realname.equals("***")) {
                    startActivity(new Intent(this, ChangePhoneNumActivity.class));
                } else {
                    startActivity(new Intent(this, RealNameActivity.class));
                    ToastUtils.shortToast(this,"您未实名认证!");
                }

                break;
            case R.id.ll_mybankcard:
                startActivity(new Intent(this, MyBankCardActivity.class));
                break;
        }
    }

    @OnClick(R.id.tuichu)
    public void onClick() {
        finish();
        startActivity(new Intent(this, RegisterLoginActivity.class));
        UserInfo.sessionId = "";
        UserInfo.newAfterLogout(this);
        SharedPreferences spUserInfo = getApplication().getSharedPreferences("UserInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUserInfo.edit();
        editor.putString("id", "");
        editor.apply();

    }

}
