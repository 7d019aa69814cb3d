/*
 * Resets a password in two server steps: a tap on the code button asks the server to send an SMS
 * code to the mobile number stored in the "UserInfo" preferences, and the next button sends the
 * typed ID card number, SMS code and new password to the reset endpoint. The two requests share
 * only the stored mobile and the session id in UserInfo. Neither step enforces the other, so the
 * reset can be submitted with any typed code. Each reply is parsed into a BaseBean and judged by
 * its errcode, where 0 means success.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.zennolio.anganglicai.bean.BaseBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyTimeReceiver;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;
import com.zennolio.anganglicai.utils.VerificationCodeUtilsNew;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 重置交易密码
 */

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.get_code2)
    TextView getCode2;
    @BindView(R.id.get_code1)
    TextView getCode1;
    @BindView(R.id.get_code)
    LinearLayout getCode;
    @BindView(R.id.ed_idcard)
    EditText edIdcard;
    @BindView(R.id.tx_next)
    TextView txNext;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.ed_pwd1)
    EditText edPwd1;
    @BindView(R.id.ed_pwd2)
    EditText edPwd2;
    /**
     * baseBean keeps the parsed reply of the SMS request for initgetCode, and baseBean1 keeps the
     * parsed reply of the reset request.
     */
    private BaseBean baseBean,baseBean1;
    private Intent serviceIntent;
    private int count = 1;
    private MyTimeReceiver receiver;
    private String TIME_CHANGE_ACTION = getClass().getName() + "TIME_CHANGE_ACTION";
    private String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        // The number shown on screen comes from UserInfo.mobile, but the number sent with both
        // requests is this preference value. If the preference is missing it stays "".
        mobile = getApplication().getSharedPreferences("UserInfo", MODE_PRIVATE)
                .getString("mobile", "");
        textPhone.setText(UserInfo.mobile);
    }


    @OnClick({R.id.back_rl, R.id.get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.get_code:
                // With no stored mobile the tap does nothing at all: no request is sent and no
                // message is shown.
                if (!TextUtils.isEmpty(mobile) && mobile.length()>0) {
                    getCode(mobile);
                }
                break;
        }
    }

    /**
     * Only reached from the next-button handler after its checks pass. The parameters are read
     * from the fields when the map is built, so they are the values at submit time. The reply goes
     * to initSuccess, and a network failure is dropped silently by the empty error callback.
     */
    private void initNet() {
        String url = "c1_reset_login_pwd";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.IDENTIFIER, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("idcard", edIdcard.getText().toString().trim());
                map.put("type", "2");

                map.put("newpwd",edPwd1.getText().toString());

                map.put("mobcode",editCode.getText().toString());

                map.put("mobile",mobile);

                map.put("sessionid", UserInfo.sessionId);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "c1_reset_login_pwd", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                baseBean1 = JsonUtil.parseJsonToBean(jsonString, BaseBean.class);
                initSuccess(baseBean1);
            }
            @Override
            public void error() {
            }
        });
    }

    /**
     * An errcode of 0 closes the screen and shows the success toast, and any other errcode shows
     * the server's err text. A null bean, meaning a reply that could not be parsed, shows nothing.
     */
    private void initSuccess(BaseBean baseBean) {
        if (baseBean != null && baseBean.getErrcode() == 0) {
            finish();
            ToastUtils.longToast("重置交易密码成功");
        } else if (baseBean != null) {
            ToastUtils.longToast(baseBean.getErr());
        }
    }

    /**
     * Uses the STANDARD map type with ctype "12", unlike the reset request, which uses IDENTIFIER.
     * The reply is parsed with Gson and handed to initgetCode.
     */
    private void getCode(String phone) {
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_send_mobcode", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("mobile", phone);
                map.put("ctype", "12");
            }
        });
        NetUtils.connect("c1_send_mobcode", Request.Method.POST, this, map, "getmocode", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                Gson gson = new Gson();
                baseBean = gson.fromJson(s, BaseBean.class);
                initgetCode();
            }
            @Override
            public void error() {

            }
        });
    }

    /**
     * Only an errcode of 0 starts the 120000 ms (two-minute) countdown on the code views. Other
     * codes show the server's err text, and an unparseable reply shows a generic failure toast.
     */
    private void initgetCode() {
        if (baseBean != null) {
            if (baseBean.getErrcode()==0) {
                Toast.makeText(getApplicationContext(), "下发验证码成功", Toast.LENGTH_LONG).show();
                VerificationCodeUtilsNew.getVerifyCode(getCode1,getCode2,getCode,120000);
            } else {
                Toast.makeText(getApplicationContext(), baseBean.getErr(), Toast
                        .LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), "下发验证码失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Every field is trimmed before it is checked, so input made only of spaces counts as empty.
     * For example, an ID card of "   " trims to "" and gives the "cannot be empty" toast before
     * the passwords are compared.
     */
    @OnClick(R.id.tx_next)
    public void onClick() {
        String idcard = edIdcard.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        String pwd1 = edPwd1.getText().toString().trim();
        String pwd2 = edPwd2.getText().toString().trim();
        if (!TextUtils.isEmpty(idcard) && idcard.length()>0 && !TextUtils.isEmpty(code) && code.length()>0
                && !TextUtils.isEmpty(pwd1) && pwd1.length()>0 && !TextUtils.isEmpty(pwd2) && pwd2.length()>0){
            if (pwd1.equals(pwd2)){
                initNet();
            }
            else {
                ToastUtils.shortToast(ChangePwdActivity.this,"两次输的交易密码不一致!");
            }
        }
        else{
            ToastUtils.shortToast(ChangePwdActivity.this,"填写的信息不能为空!");
        }
    }
}
