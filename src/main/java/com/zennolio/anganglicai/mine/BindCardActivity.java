/*
 * Binds a bank card to the logged-in account in two server steps. get_code requests a verification
 * code for the phone, and on reported success starts a 120-second countdown on the code button.
 * next_tv then submits the card number, phone and code. A non-cancelable progress dialog covers
 * the bind request, and init dismisses it on every outcome. On success the user moves on to
 * setting a trade password, and this screen closes.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zennolio.anganglicai.bean.BindcardBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.dialog.JinduDialog;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MyTimeReceiver;
import com.zennolio.anganglicai.utils.Net2Utils;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;
import com.zennolio.anganglicai.utils.VerificationCodeUtilsNew;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 类说明：绑定银行卡
 */

public class BindCardActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_id)
    TextView textId;
    @BindView(R.id.ed_bank)
    EditText edBank;
    @BindView(R.id.get_code)
    LinearLayout getCode;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.get_code1)
    TextView getCode1;
    @BindView(R.id.get_code2)
    TextView getCode2;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.next_tv)
    ImageView nextTv;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.tv_bank)
    TextView tvBank;

    /**
     * Result of the bind request; init reads it immediately after the success callback assigns it.
     */
    private BindcardBean bindcardBean;
    /**
     * Result of the verification-code request, read by initgetCode.
     */
    private BaseBean baseBean;
    private Intent serviceIntent;
    private MyTimeReceiver receiver;
    private String TIME_CHANGE_ACTION = getClass().getName() + "TIME_CHANGE_ACTION";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindcard);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        SpannableStringBuilder style=new SpannableStringBuilder("为了您的资金安全，请完成实名认证、并绑定银行卡，完成后即可开始安全投资。");
        // Span ends are exclusive, so these colour characters 12 to 15, "实名认证", and 18 to 22,
        // "绑定银行卡"; changing the sentence means recounting both index pairs.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#4296F5")),12,16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#4296F5")),18,23,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textContent.setText(style);
        textName.setText(UserInfo.realname);
        textId.setText(UserInfo.idcard);
    }

    /**
     * All three fields are trimmed and must be non-empty before the bind request goes out;
     * otherwise only a toast is shown.
     */
    @OnClick({R.id.back_rl, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.next_tv:
                String bankid = edBank.getText().toString().trim();
                String phone = edPhone.getText().toString().trim();
                String editcode = editCode.getText().toString().trim();
                if(!TextUtils.isEmpty(bankid)&& bankid.length()>0 && !TextUtils.isEmpty(phone)&& phone.length()>0&&!TextUtils.isEmpty(editcode)&& editcode.length()>0){
                    initBindCardData(phone,editcode,bankid);
                }else {
                    ToastUtils.longToast("填写信息不能为空!");
                }
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it while the request runs; the error
     * callback dismisses it directly, and success does so through init.
     */
    private void initBindCardData(final String phone, final String editcode, final String bankid) {
        final JinduDialog jinduDialog  = new  JinduDialog(this, R.style.transparentdialog);
        TextView textview = (TextView)jinduDialog.findViewById(R.id.text);
        textview.setText("绑卡中...");
        jinduDialog.setCancelable(false);//设置点击周围不取消窗体
        jinduDialog.show();
        String url = "v151_bind_card";
        // Both this request and getCode read the phone from edPhone, so editing it between the two
        // steps submits a number other than the one the code went to.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "v151_bind_card", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid",UserInfo.sessionId);
                map.put("reserved_mobile",phone);
                map.put("validcode",editcode);
                map.put("cardno",bankid);
            }
        });
        Net2Utils.connect(url, Request.Method.POST, this, map, "bindcard", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                bindcardBean = JsonUtil.parseJsonToBean(data, BindcardBean.class);
                init(jinduDialog);
            }

            @Override
            public void error() {
                jinduDialog.dismiss();
            }
        });
    }
    /**
     * An errcode of 0 means success: toast, open SetTradepwdActivity and finish. Any other code
     * shows the server's err text. The dialog is dismissed in every branch, including a null bean.
     */
    private void init(JinduDialog jinduDialog) {
        if (bindcardBean != null){
            if (bindcardBean.getErrcode() == 0){
                ToastUtils.longToast("绑定银行卡成功");
                startActivity(new Intent(this, SetTradepwdActivity.class));
                finish();
                jinduDialog.dismiss();
            }else {
                ToastUtils.shortToast(this, bindcardBean.getErr());
                jinduDialog.dismiss();
            }

        } else {
            jinduDialog.dismiss();
        }
    }


    /**
     * The card number is required here too, although only the phone is sent with the code request.
     */
    @OnClick({R.id.get_code, R.id.back_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                String bankid = edBank.getText().toString().trim();
                String phone = edPhone.getText().toString().trim();
                if(!TextUtils.isEmpty(bankid)&& bankid.length()>0 && !TextUtils.isEmpty(phone)&& phone.length()>0){
                    getCode(phone);
                }else {
                    ToastUtils.longToast("银行卡号或手机号不能为空!");
                }
                break;
            case R.id.back_rl:
                finish();
                break;
        }
    }
    private void getCode(final String phone) {
        // Only the phone and a fixed ctype are sent; unlike the bind request, no session id is
        // added.
        HashMap<String, String> user =  HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_send_mobcode", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("mobile", phone);
                map.put("ctype", "13");
            }
        });
        NetUtils.connect("c1_send_mobcode", Request.Method.POST, this, user, "getmocode", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                Gson gson=new Gson();
                baseBean = gson.fromJson(data,BaseBean.class);
                initgetCode();
            }
            @Override
            public void error() {
            }
        });
    }
    /**
     * The countdown starts only when errcode is 0; VerificationCodeUtilsNew receives the two text
     * views, the clickable layout and 120000 ms, which is 120 seconds. A null baseBean shows a
     * generic failure toast.
     */
    private void initgetCode() {
        if (baseBean != null) {
            if (baseBean.getErrcode() == 0) {
                Toast.makeText(getApplicationContext(), "下发验证码成功", Toast.LENGTH_LONG).show();
                VerificationCodeUtilsNew.getVerifyCode(getCode1, getCode2, getCode, 120000L);
            } else {
                Toast.makeText(getApplicationContext(), baseBean.getErr(), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "下发验证码失败", Toast.LENGTH_LONG).show();
        }
    }
}
