/*
 * Resets the login password from a phone number, an SMS code and a new password. Three text
 * watchers keep the next button green and clickable only while the trimmed phone has 11
 * characters, the code exactly 6 and the password at least 6. Tapping get_code posts
 * c1_send_mobcode; its reply is stored in baseBean and handled by initgetCode. Tapping tx_next
 * checks only that the fields are non-empty, then init posts c1_reset_login_pwd. That reply is
 * stored in baseBean1, and initSuccess closes the screen and wipes the saved session.
 */
package com.zennolio.anganglicai.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;
import com.zennolio.anganglicai.utils.VerificationCodeUtilsNew;

import java.util.HashMap;

import org.json.JSONObject;

public class ForgetLoginPwdAcitivity extends BaseActivity {

    @BindView(R.id.back_rl)
    ImageView backRl;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.get_code1)
    TextView getCode1;
    @BindView(R.id.get_code2)
    TextView getCode2;
    @BindView(R.id.get_code)
    LinearLayout getCode;
    @BindView(R.id.img_clean1)
    ImageView imgClean1;
    @BindView(R.id.img_clean2)
    ImageView imgClean2;
    @BindView(R.id.tx_next)
    TextView txNext;
    /**
     * Each field holds the last parsed reply of one request (baseBean for the code request,
     * baseBean1 for the reset) and is read by the matching handler right after the callback sets
     * it.
     */
    private BaseBean baseBean,baseBean1;
    private int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foget_login_pwd_new);
        DisplayUtils.hindStatusBar(this);
        // Binding must come before the listeners are added, since the bound views are null until
        // then.
        ButterKnife.bind(this);
        //手机
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int number) {
                // The phone watcher enables the button only when all three rules hold. For
                // example, with an 11-character phone, a 7-character password and a 5-character
                // code, the button stays gray until the sixth code character fires the code
                // watcher.
                if (edPhone.getText().toString().trim().length() == 11) {
                    if (edPwd.getText().toString().trim().length() >= 6 && editCode.getText().toString().trim().length() == 6) {
                        txNext.setClickable(true);
                        txNext.setBackgroundResource(R.drawable.login_background);
                    } else {
                        txNext.setClickable(false);
                        txNext.setBackgroundResource(R.drawable.login_background_gray);
                    }
                } else {
                    txNext.setClickable(false);
                    txNext.setBackgroundResource(R.drawable.login_background_gray);
                }
                //判断手机号框中内容的长度，控制清除按钮的消失与显示
                if (edPhone.getText().toString().trim().length() == 0) {
                    //如果长度为零，代表没有内容，清除按钮消失
                    imgClean1.setVisibility(View.INVISIBLE);
                } else {
                    //如果内容长度不为零，显示清除按钮
                    imgClean1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //密码
        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int number) {
                // This repeats the phone watcher's rule from the password's side. Each watcher has
                // to re-check the other two fields, because only the field being edited fires its
                // own watcher.
                if (edPwd.getText().toString().trim().length() >= 6) {
                    if (edPhone.getText().toString().trim().length() == 11 && editCode.getText().toString().trim().length() == 6) {
                        txNext.setClickable(true);
                        txNext.setBackgroundResource(R.drawable.login_background);
                    } else {
                        txNext.setClickable(false);
                        txNext.setBackgroundResource(R.drawable.login_background_gray);
                    }
                } else {
                    txNext.setClickable(false);
                    txNext.setBackgroundResource(R.drawable.login_background_gray);
                }
                //判断密码框中内容的长度，控制清除按钮的消失与显示
                if (edPwd.getText().toString().trim().length() == 0) {
                    //如果长度为零，代表没有内容，清除按钮消失
                    imgClean2.setVisibility(View.INVISIBLE);
                } else {
                    //如果内容长度不为零，显示清除按钮
                    imgClean2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The code field has no clear button, so this watcher only updates the next button.
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int number) {
                if (editCode.getText().toString().trim().length() == 6) {
                    if (edPhone.getText().toString().trim().length() == 11 && edPwd.getText().toString().trim().length() >= 6) {
                        txNext.setClickable(true);
                        txNext.setBackgroundResource(R.drawable.login_background);
                    } else {
                        txNext.setClickable(false);
                        txNext.setBackgroundResource(R.drawable.login_background_gray);
                    }
                } else {
                    txNext.setClickable(false);
                    txNext.setBackgroundResource(R.drawable.login_background_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Builds the reset request from the current field text and posts it. The text is sent
     * untrimmed, even though the watchers and onClick measure trimmed lengths.
     */
    private void init() {
        String url = "c1_reset_login_pwd";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("newpwd",edPwd.getText().toString());
                map.put("mobcode",editCode.getText().toString());
                map.put("mobile",edPhone.getText().toString());
                map.put("type", "1");

            }
        });
        NetUtils.connect(url, Request.Method.POST, ForgetLoginPwdAcitivity.this, map, "resetLoginPwd", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String respost = response.toString();
                // The parsed reply goes into the field first, so that initSuccess and any later
                // reader see the same object.
                baseBean1 = JsonUtil.parseJsonToBean(respost, BaseBean.class);
                initSuccess(baseBean1);
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Acts only on a parsed reply. An errcode of 0 counts as success, and any other errcode shows
     * the server's err text. A null reply shows nothing.
     */
    private void initSuccess(BaseBean baseBean1){
        if (baseBean1 != null && baseBean1.getErrcode()==0) {
            ToastUtils.longToast("修改登录密码成功");
            // finish() does not stop this method, so the session reset below still runs after the
            // screen is asked to close.
            finish();
            // Clears both the in-memory session and the saved "id" entry, so the old login is no
            // longer reused.
            UserInfo.sessionId="";
            SharedPreferences spUserInfo = getApplication().getSharedPreferences("UserInfo",MODE_PRIVATE);
            SharedPreferences.Editor editor = spUserInfo.edit();
            editor.putString("id","");
            editor.apply();
        } else if (baseBean1 != null) {
            ToastUtils.shortToast(ForgetLoginPwdAcitivity.this, baseBean1.getErr());
        }
    }

    /**
     * Handles the five bound views. Clearing a field triggers its watcher, which hides the clear
     * icon and grays out the button again.
     */
    @OnClick({R.id.back_rl, R.id.tx_next,R.id.get_code,R.id.img_clean1,R.id.img_clean2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.get_code:
                // Trimming makes a phone of only spaces count as empty, so no code request is sent
                // for it.
                String phone=edPhone.getText().toString().trim();

                if (!TextUtils.isEmpty(phone)){
                    getCode(phone);
                }else {
                    ToastUtils.shortToast(ForgetLoginPwdAcitivity.this,"手机号不能为空!");
                }

                break;

            case R.id.tx_next:
                String tel = edPhone.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                String pwd=edPwd.getText().toString().trim();
                //校验手机号、验证码、密码是否为空
                if (TextUtils.isEmpty(code) || code.length() <= 0 || TextUtils.isEmpty(tel) || tel.length() <= 0 || TextUtils.isEmpty(pwd) || pwd.length() <=0 ) {
                    ToastUtils.shortToast(ForgetLoginPwdAcitivity.this, "填写的信息不能为空!");
                } else {
                    init();
                }
                break;
            case R.id.img_clean1:
                // setText("") fires the phone watcher, so the button and the clear icon update
                // without extra code.
                edPhone.setText("");
                break;
            case R.id.img_clean2:
                edPwd.setText("");
                break;
        }
    }

    /**
     * Posts c1_send_mobcode with the raw trimmed phone and ctype "11". This is separate from the
     * reset request, which uses type "1".
     */
    private void  getCode(String phone){
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_send_mobcode", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("mobile", phone);
                map.put("ctype", "11");
            }
        });
        NetUtils.connect("c1_send_mobcode",Request.Method.POST, ForgetLoginPwdAcitivity.this, map, "getmocode", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String respost = response.toString();
                Gson gson = new Gson();
                // This reply is parsed with a plain Gson instance, while the reset reply goes
                // through JsonUtil. Both parse into BaseBean.
                baseBean = gson.fromJson(respost, BaseBean.class);
                initgetCode();
            }

            @Override
            public void error() {

            }
        });
    }
    /**
     * On errcode 0, shows a success toast and hands both code labels, the code container and
     * 120000L to VerificationCodeUtilsNew.getVerifyCode. Any other errcode shows the server's err
     * text. A null reply shows the failure toast.
     */
    private void initgetCode(){
        if (baseBean != null) {
            if ( baseBean.getErrcode()==0) {
                Toast.makeText(getApplicationContext(), "下发验证码成功", Toast.LENGTH_LONG).show();
                VerificationCodeUtilsNew.getVerifyCode(getCode1,getCode2,getCode,120000L);
            } else {
                Toast.makeText(getApplicationContext(), baseBean.getErr(), Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(getApplicationContext(), "下发验证码失败", Toast.LENGTH_LONG).show();
        }
    }
}
