/*
 * Resets the login password with an SMS code for the mobile number stored in SharedPreferences.
 * The get-code button posts that number to c1_send_mobcode and, on errcode 0, starts a countdown
 * on the code button. The next button checks the inputs, then posts the new password, the code and
 * the number to c1_reset_login_pwd. Each request's reply goes to its own BaseBean field and
 * handler; the screen closes only after a successful reset.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.content.SharedPreferences;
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
 * 修改登录密码
 */
public class SetChangeLoginPwdAcitivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.get_code1)
    TextView getCode1;
    @BindView(R.id.get_code2)
    TextView getCode2;
    @BindView(R.id.get_code)
    LinearLayout getCode;
    @BindView(R.id.ed_pwd1)
    EditText edPwd1;
    @BindView(R.id.ed_pwd2)
    EditText edPwd2;
    @BindView(R.id.tx_next)
    TextView txNext;
    /**
     * Reply of the send-code request, read by initgetCode.
     */
    private BaseBean baseBean;
    /**
     * Reply of the reset request, passed on to initSuccess.
     */
    private BaseBean baseBean1;

    private int count = 1;
    private MyTimeReceiver receiver;
    private Intent serviceIntent;
    private String TIME_CHANGE_ACTION = this.getClass().getName() + "TIME_CHANGE_ACTION";
    /**
     * Number read from the "UserInfo" preferences. It stays "" if the key is missing, and that
     * empty value is then sent with both requests.
     */
    private String mobile ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_pwd);

        /**
         * activity去除该黑色分区，显示全屏
         */
        DisplayUtils.hindStatusBar(this);

        ButterKnife.bind(this);
        SharedPreferences msharedPreferences = getApplication().getSharedPreferences("UserInfo", MODE_PRIVATE);
        mobile = msharedPreferences.getString("mobile", "");

        // The displayed number comes from UserInfo.mobile, while the requests use the mobile
        // preference read above.
        textPhone.setText(UserInfo.mobile);
    }

    /**
     * Sends edPwd1 as typed, which onClick has compared, as typed, with edPwd2.
     */
    private void init() {
        // Posts with type "1" and the session id. The reply arrives at initSuccess; a failed
        // request does nothing.
        String url = "c1_reset_login_pwd";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url,
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("sessionid", UserInfo.sessionId);
                        map.put("newpwd", edPwd1.getText().toString());
                        map.put("mobcode", editCode.getText().toString());
                        map.put("mobile", mobile);
                        map.put("type", "1");
                    }
                });
        NetUtils.connect(url, Request.Method.POST, SetChangeLoginPwdAcitivity.this,
                map, "c1_reset_login_pwd", new NetUtils.JudgeCode() {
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
     * errcode 0 shows a success toast and closes the screen; any other errcode shows the server's
     * err text; a null reply shows nothing.
     */
    private void initSuccess(BaseBean baseBean1) {
        if (baseBean1 != null && baseBean1.getErrcode() ==0) {
            if (baseBean1 !=null){
                ToastUtils.longToast("修改登录密码成功");
                finish();
            }
        }else if (baseBean1 != null) {
            ToastUtils.shortToast(SetChangeLoginPwdAcitivity.this, baseBean1.getErr());
        }
    }


    @OnClick({R.id.back_rl, R.id.get_code, R.id.tx_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.get_code:
                // Sends the stored mobile preference, not the number shown in textPhone.
                getCode(mobile);
                break;
            case R.id.tx_next:
                // The trimmed values only decide emptiness: a password of three spaces trims to ""
                // and is rejected with the empty-input toast.
                String code = editCode.getText().toString().trim();
                String pwd1 = edPwd1.getText().toString().trim();
                String pwd2 = edPwd2.getText().toString().trim();

                if (!TextUtils.isEmpty(code) && code.length() > 0
                        && !TextUtils.isEmpty(pwd1) && pwd1.length() > 0
                        && !TextUtils.isEmpty(pwd2) && pwd2.length() > 0){
                    // Both entries must match exactly as typed, since edPwd1 is sent as typed.
                    if (edPwd1.getText().toString().equals(edPwd2.getText().toString())){
                        init();
                    }else {
                        ToastUtils.shortToast(this,"两次输的交易密码不一致!");
                    }
                }else {
                    ToastUtils.shortToast(this,"填写的信息不能为空!");
                }
                break;
        }
    }

    /**
     * Sends ctype "11" along with the number. The reply is parsed with Gson into baseBean before
     * initgetCode reads it.
     */
    private void getCode(String phone) {
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_send_mobcode",
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("mobile", phone);
                        map.put("ctype", "11");
                    }
                });
        NetUtils.connect("c1_send_mobcode", Request.Method.POST, SetChangeLoginPwdAcitivity.this, map, "getmocode", new NetUtils.JudgeCode() {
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
     * A null reply, an error code and a success each show a different toast.
     */
    private void initgetCode() {
        if (baseBean != null) {
            // Only errcode 0 starts the countdown, which runs on getCode1, getCode2 and the
            // getCode container for 120000 ms, that is 120 seconds.
            if (baseBean.getErrcode() == 0) {
                Toast.makeText(getApplicationContext(), "下发验证码成功", Toast.LENGTH_LONG).show();
                // 倒计时操作
                VerificationCodeUtilsNew.getVerifyCode(getCode1, getCode2, getCode, 120000L);
            } else {
                Toast.makeText(getApplicationContext(), baseBean.getErr(), Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), "下发验证码失败", Toast.LENGTH_LONG).show();
        }
    }

}
