/*
 * Runs the first step of changing the account's phone number by checking the user's identity. The
 * screen shows the mobile number stored in the "UserInfo" preferences. The user enters a real name
 * and an ID number, then asks for an SMS code, which is requested for the stored number together
 * with those two values. On "next", the name, ID and code are posted to c5_checkIdentity. An
 * errcode of 0 closes this screen and opens ChangePhoneNumOneActivity, passing the name and ID as
 * extras. Each network response is first parsed into a field and then judged by a separate method.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.BaseBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyTimeReceiver;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;
import com.zennolio.anganglicai.utils.VerificationCodeUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangePhoneNumActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_mobile)
    TextView textMobile;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_id)
    EditText edId;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.text_code)
    TextView textCode;
    @BindView(R.id.shengming)
    TextView shengming;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.other_tv)
    TextView otherTv;

    private String mobile;
    /**
     * Holds the parsed reply to the SMS code request, and initgetCode reads it.
     */
    private BaseBean baseBean;

    private Intent serviceIntent;
    private MyTimeReceiver receiver;
    /**
     * Built from the runtime class name, so each subclass gets its own action string.
     */
    private String TIME_CHANGE_ACTION = getClass().getName() + "TIME_CHANGE_ACTION";
    /**
     * Holds the parsed reply to the identity check, and initSuccess reads it.
     */
    private BaseBean baseBean1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_num);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        // A missing "mobile" key gives an empty string, which is shown
        // here and sent as-is when a code is requested.
        SharedPreferences spUserInfo = getApplication().getSharedPreferences("UserInfo", MODE_PRIVATE);
        mobile = spUserInfo.getString("mobile", "");
        textMobile.setText(mobile);
    }

    @OnClick({R.id.back_rl, R.id.text_code, R.id.next_tv, R.id.other_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.text_code:
                String name = edName.getText().toString().trim();
                String id = edId.getText().toString().trim();
                // Inputs are trimmed first, so a name of only spaces becomes "" and is rejected.
                // The length checks add nothing beyond TextUtils.isEmpty.
                if (TextUtils.isEmpty(name) || name.length() <= 0 || TextUtils.isEmpty(id) || id.length() <= 0) {
                    ToastUtils.longToast("填写信息不能为空!");
                    return;
                }
                getCode();
                break;

            case R.id.next_tv:
                //下一步
                String s_name = edName.getText().toString().trim();
                String s_id = edId.getText().toString().trim();
                String s_code = edCode.getText().toString().trim();
                // Same rule as the code request, with the SMS code also required.
                if (TextUtils.isEmpty(s_name) || s_name.length() <= 0 || TextUtils.isEmpty(s_id) || s_id.length() <= 0 || TextUtils.isEmpty(s_code) || s_code.length() <= 0) {
                    ToastUtils.longToast("填写信息不能为空!");
                    return;
                }
                initCheckId();
                break;

        }
    }

    private void initCheckId() {
        String url = "c5_checkIdentity";

        final String name = edName.getText().toString().trim();
        final String id = edId.getText().toString().trim();
        final String code = edCode.getText().toString().trim();

        // The anonymous HttpMap supplies the request fields: session id, real name, ID number and
        // the code the user typed.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c5_checkIdentity", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("realname", name);
                map.put("idcard", id);
                map.put("validcode", code);
            }
        });


        // On success the reply is parsed into baseBean1 and judged by initSuccess. The error
        // callback changes nothing, so the screen stays as it was.
        NetUtils.connect(url, Request.Method.POST, this, map, "checkid", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                baseBean1 = JsonUtil.parseJsonToBean(s, BaseBean.class);

                initSuccess();
            }

            @Override
            public void error() {

            }
        });
    }

    private void initSuccess() {
        // Only errcode 0 counts as a pass. A null bean, where parsing gave nothing, falls to the
        // else branch and shows no message.
        if (baseBean1 != null && baseBean1.getErrcode() == 0) {
            ToastUtils.longToast("身份认证成功");
            finish();
        } else {
            if (baseBean1 != null) {
                ToastUtils.shortToast(this, baseBean1.getErr());
            }
            // Returning here keeps the next screen from opening after a failed check.
            return;
        }

        // This still runs after finish(), because finish() does not end the method. The extras are
        // read again from the inputs, so they match what was just verified.
        startActivity(new Intent(this, ChangePhoneNumOneActivity.class)
                .putExtra("name", edName.getText().toString().trim())
                .putExtra("id", edId.getText().toString().trim()));
    }

    //获取验证码
    private void getCode() {
        final String name = edName.getText().toString().trim();
        final String id = edId.getText().toString().trim();

        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_send_mobcode", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                // Uses the number loaded in onCreate, which is "" if none was stored.
                map.put("mobile", mobile);
                map.put("realname", name);
                map.put("idcard", id);
                map.put("ctype", "16");
                map.put("sessionid", UserInfo.sessionId);
            }
        });

        NetUtils.connect("c1_send_mobcode", Request.Method.POST, this, map, "getmocode", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                Gson gson = new Gson();

                // Parsed with a new Gson instance here, unlike the identity check, which uses
                // JsonUtil.
                baseBean = gson.fromJson(s, BaseBean.class);
                initgetCode();
            }

            @Override
            public void error() {

            }
        });
    }


    private void initgetCode() {
        if (baseBean != null) {
            if (baseBean.getErrcode() == 0) {

                Toast.makeText(getApplicationContext(), "下发验证码成功", Toast.LENGTH_LONG).show();
                // Passes the code button and 120000 ms (two minutes) to VerificationCodeUtils, but
                // only after the server has accepted the request.
                VerificationCodeUtils.getVerifyCode(textCode, 120000L);

            } else {
                Toast.makeText(getApplicationContext(), baseBean.getErr(), Toast.LENGTH_LONG).show();

            }

        } else {
            // Reached when the reply parsed to null.
            Toast.makeText(getApplicationContext(), "下发验证码失败", Toast.LENGTH_LONG).show();

        }
    }

    @OnClick(R.id.shengming)
    public void onClick() {
        // The disclaimer page address is CCApp.weburl followed by a fixed path with
        // key=disclaimer.
        startActivity(new Intent(this, WebActivity.class)
                .putExtra("title", "免责声明")
                .putExtra("url", CCApp.weburl+"/public/information?key=disclaimer"));
    }
}
