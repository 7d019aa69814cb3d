/*
 * Runs the second step of changing the phone number. The real name and ID number arrive as extras
 * from the identity check screen. The user enters a new mobile number and requests an SMS code for
 * it. The user then enters that code and a password twice. After the empty-field check and the
 * password match check, everything is posted to c5_changeMobile. On an errcode of 0 the screen
 * closes and opens RegisterLoginActivity. It also clears UserInfo.sessionId and blanks the stored
 * "id", so the user has to log in again.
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

public class ChangePhoneNumOneActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.ed_new_mobile)
    EditText edNewMobile;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_pwd1)
    EditText edPwd1;
    @BindView(R.id.ed_pwd2)
    EditText edPwd2;
    @BindView(R.id.next_tv)
    TextView nextTv;
    /**
     * Parsed reply to the code request, read by initgetCode.
     */
    private BaseBean baseBean;

    private Intent serviceIntent;
    private MyTimeReceiver receiver;
    private String TIME_CHANGE_ACTION = getClass().getName() + "TIME_CHANGE_ACTION";
    /**
     * Name and ID from the "name" and "id" extras. They are null if the activity is started
     * without them, and they are sent as they are in the change request.
     */
    private String name;
    private String id;
    /**
     * Parsed reply to the change request, read by initSuccess.
     */
    private BaseBean baseBean1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_num_one);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.back_rl, R.id.get_code, R.id.next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.get_code:
                String mobile = edNewMobile.getText().toString().trim();
                // A number of only spaces trims to "" and is rejected before any request is sent.
                if (TextUtils.isEmpty(mobile) || mobile.length() <= 0) {
                    ToastUtils.shortToast(this, "手机号不能为空!");
                    return;
                }
                getCode(mobile);
                break;
            case R.id.next_tv:
                //确定
                String newmobile = edNewMobile.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                String pwd1 = edPwd1.getText().toString().trim();
                String pwd2 = edPwd2.getText().toString().trim();
                if (TextUtils.isEmpty(newmobile) || newmobile.length() <= 0 ||
                        TextUtils.isEmpty(code) || code.length() <= 0 ||
                        TextUtils.isEmpty(pwd1) || pwd1.length() <= 0 ||
                        TextUtils.isEmpty(pwd2) || pwd2.length() <= 0) {
                    ToastUtils.shortToast(this, "填写的信息不能为空!");
                    return;
                }
                // Compared after trimming, so "abc " and "abc" count as equal.
                if (!pwd1.equals(pwd2)) {
                    ToastUtils.shortToast(this, "两次输入的密码不一致!");
                    return;
                }

                initChangePhoneNum();
                break;
        }
    }

    /**
     * 修改手机号
     */
    private void initChangePhoneNum() {
        String url = "c5_changeMobile";

        // Fields are read from the inputs while the map is built. newpwd comes from the first
        // password box alone, which by now equals the second.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c5_changeMobile", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("realname", name);
                map.put("idcard", id);
                map.put("newmobile", edNewMobile.getText().toString().trim());
                map.put("validcode", edCode.getText().toString().trim());
                map.put("newpwd", edPwd1.getText().toString().trim());
            }
        });


        // On success the reply goes through baseBean1 to initSuccess. The error callback changes
        // nothing.
        NetUtils.connect(url, Request.Method.POST, this, map, "changemobile", new NetUtils.JudgeCode() {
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
        // Only errcode 0 counts as success. A null bean shows no message.
        if (baseBean1 != null && baseBean1.getErrcode() == 0) {
            ToastUtils.longToast("更换手机号成功");
            finish();

            // Starts the login screen after finish() has been called. This still works because
            // finish() does not end the method.
            startActivity(new Intent(this, RegisterLoginActivity.class));
            // Clearing the session id ends the current login inside the app as well.
            UserInfo.sessionId = "";
            //清除本地保存的id
            SharedPreferences spUserInfo = getApplication().getSharedPreferences("UserInfo", MODE_PRIVATE);
            SharedPreferences.Editor editor = spUserInfo.edit();
            // Writes an empty string instead of removing the key, so later reads of "id" return ""
            // rather than their default.
            editor.putString("id", "");
            editor.apply();

        } else if (baseBean1 != null) {
            ToastUtils.shortToast(this, baseBean1.getErr());
        }
    }

    //获取验证码
    private void getCode(final String phone) {
        // Unlike the identity step, this sends only the new number and a ctype, with no session
        // id, name or ID.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_send_mobcode", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("mobile", phone);
                map.put("ctype", "14");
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


    private void initgetCode() {
        if (baseBean != null) {
            if (baseBean.getErrcode() == 0) {

                Toast.makeText(getApplicationContext(), "下发验证码成功", Toast.LENGTH_LONG).show();
                // Passes the code button and 120000 ms (two minutes) to VerificationCodeUtils, but
                // only when the server accepts the request.
                VerificationCodeUtils.getVerifyCode(getCode, 120000L);

            } else {
                Toast.makeText(getApplicationContext(), baseBean.getErr(), Toast.LENGTH_LONG).show();

            }

        } else {
            Toast.makeText(getApplicationContext(), "下发验证码失败", Toast.LENGTH_LONG).show();

        }
    }
}
