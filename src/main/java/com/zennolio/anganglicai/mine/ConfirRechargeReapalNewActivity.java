/*
 * Confirms a Reapal bank-card top-up in two requests that run in a required order. First, the code
 * button checks the phone number and asks Reapal to send an SMS code. It uses the bind-card or
 * debit endpoint the first time and the resend endpoint afterwards. A successful reply supplies
 * the order number kept in orderId. Then the complete button posts that order number with the
 * typed 6-character code to the confirm endpoint behind a blocking progress dialog. On success it
 * opens TakeInSucActivity with the amount, name and card id from the starting Intent.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.ReapalMsgBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.dialog.JinduDialog;
import com.zennolio.anganglicai.utils.CommonUtils;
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
 * 新的融宝充值验证页面
 */
public class ConfirRechargeReapalNewActivity extends BaseActivity {

    /**
     * The success value of result_code. It is read only when errcode is not 300, because 300 is
     * handled first as a server error.
     */
    private static final String REAPAL_RESULT_OK = "0000";
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.code_edt)
    EditText codeEdt;
    @BindView(R.id.get_code)
    LinearLayout getCode;
    @BindView(R.id.get_code2)
    TextView getCode2;
    @BindView(R.id.get_code1)
    TextView getCode1;
    @BindView(R.id.complete_btn)
    TextView completeBtn;

    /**
     * name and cardid are read from the Intent only to be forwarded to the success screen, and
     * amount is read in initData and sent with the code request.
     */
    private String name, cardid;
    private String orderId = "";// 融宝订单号
    /**
     * Counts successful code requests. Any value above zero sends the next code request to the
     * resend endpoint.
     */
    private int smsCount = 0;
    private String amount;
    /**
     * Set in onClick right before each request. initNet1 and initNet2 use it both as the endpoint
     * and as the key for building the parameter map.
     */
    private String codeUrl;
    private MyTimeReceiver receiver;
    private String TIME_CHANGE_ACTION = getClass().getName() + "TIME_CHANGE_ACTION";
    private Intent serviceIntent;
    private JinduDialog jinduDialog;
    private ReapalMsgBean reapalMsgBean1, reapalMsgBean2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_in_verify);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);
        name = getIntent().getStringExtra("name");
        cardid = getIntent().getStringExtra("cardid");
        initData();
    }


    private void initData() {
        amount = getIntent().getStringExtra("amount");
    }

    @OnClick({R.id.back_rl, R.id.get_code,R.id.complete_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;

            case R.id.get_code:
                String smsmobile = phoneEdt.getText().toString();
                // Only numbers shorter than 11 characters are rejected. For example, a
                // 10-character entry fails here, while a 12-character one passes on to the next
                // check.
                if (smsmobile.length() < 11) {
                    ToastUtils.shortToast(ConfirRechargeReapalNewActivity.this, "手机号码格式错误");
                    return;
                }
                // An empty UserInfo.smsMobile skips this check, so any number of 11 or more
                // characters is accepted. Otherwise the typed number must equal the stored one
                // exactly.
                if (!UserInfo.smsMobile.equals("")) {
                    if (!UserInfo.smsMobile.equals(smsmobile)) {
                        ToastUtils.shortToast(ConfirRechargeReapalNewActivity.this, "银行预留手机号码错误");
                        return;
                    }
                }

                // For example, on a first tap for a card that is already bound, codeUrl is
                // reapalQuick_bindCard. After that request succeeds smsCount is 1, so the next tap
                // uses reapalQuick_reSms.
                if (smsCount > 0) {
                    codeUrl = "reapalQuick_reSms";
                } else {
                    if (UserInfo.isReapalBind()){
                        codeUrl = "reapalQuick_bindCard";
                    }
                    else{
                        codeUrl = "reapalQuick_debit";
                    }
                }
                initNet1();
                break;

            case R.id.complete_btn:
                // These checks repeat the phone length test and require a code of exactly 6
                // characters. They do not check that a code was requested, so orderId may still be
                // "" here.
                if (phoneEdt.getText().length() < 11) {
                    ToastUtils.shortToast(ConfirRechargeReapalNewActivity.this, "手机号码格式错误");
                    return;
                }
                if (codeEdt.getText().length() !=6) {
                    ToastUtils.shortToast(ConfirRechargeReapalNewActivity.this, "验证码格式错误");
                    return;
                }
                codeUrl = "reapalQuick_confirmPay";
                initNet2();
                break;
        }
    }

    private void initNet2() {
        // The dialog cannot be cancelled, so the user cannot leave it while the payment is
        // pending. It is dismissed in error() and in both branches of init2.
        jinduDialog = new JinduDialog(ConfirRechargeReapalNewActivity.this, R.style.transparentdialog);
        TextView tv = (TextView) jinduDialog.findViewById(R.id.text);
        tv.setText("充值中...");
        jinduDialog.setCancelable(false);
        jinduDialog.show();
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, codeUrl, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);

                map.put("orderId", orderId);
                map.put("smsCode", codeEdt.getText().toString());
            }
        });

        // Uses Net2Utils rather than NetUtils, and sends only the session id, the stored orderId
        // and the typed code.
        Net2Utils.connect(codeUrl, Request.Method.POST, this, map, "rongbaozhifu", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsongString = response.toString();
                reapalMsgBean2 = JsonUtil.parseJsonToBean(jsongString, ReapalMsgBean.class);
                init2(reapalMsgBean2);
            }

            @Override
            public void error() {
                jinduDialog.dismiss();
            }
        });
    }

    /**
     * The dialog is closed first in every case. Errcode 300 shows the server's err text,
     * result_code "0000" closes this screen and opens the success screen, and any other code shows
     * Reapal's result_msg. A null bean shows a generic server-error toast.
     */
    private void init2(ReapalMsgBean reapalMsgBean) {
        if (null!= reapalMsgBean) {
            jinduDialog.dismiss();
            if (300 == reapalMsgBean.getErrcode()) {
                ToastUtils.shortToast(CCApp.getAppContext(), reapalMsgBean.getErr());
            } else {
                if (reapalMsgBean.getResult_code().equals(REAPAL_RESULT_OK)) {
                    ToastUtils.shortToast(CCApp.getAppContext(), "充值成功");
                    finish();
                    this.startActivity(new Intent(ConfirRechargeReapalNewActivity.this, TakeInSucActivity.class)
                            .putExtra("amount", amount)
                            .putExtra("name", name)
                            .putExtra("cardid", cardid));

                } else {
                    ToastUtils.shortToast(CCApp.getAppContext(), reapalMsgBean.getResult_msg());
                }
            }

        } else {
            ToastUtils.shortToast(CCApp.getAppContext(), "服务器异常，请稍后尝试充值");
            jinduDialog.dismiss();
        }
    }

    /**
     * The first request sends orderId as "". After a successful reply it carries the order number
     * from init1, so a resend refers to the same order.
     */
    private void initNet1(){
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, codeUrl, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("phone", phoneEdt.getText().toString());
                map.put("amount", amount);
                map.put("orderId", orderId);// 融宝订单号
                map.put("terminalType", "mobile");
                map.put("terminalInfo", CommonUtils.getDeviceInfoForReapal(CCApp.getAppContext()));

            }
        });
        NetUtils.connect(codeUrl, Request.Method.POST, this, map, "rongbao", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsongString = response.toString();
                reapalMsgBean1 = JsonUtil.parseJsonToBean(jsongString, ReapalMsgBean.class);
                init1(reapalMsgBean1);
            }
            @Override
            public void error() {
            }
        });
    }

    private void init1(ReapalMsgBean reapalMsgBean1){
        if (null != reapalMsgBean1) {
            // Errcode 300 is checked before result_code, so a server-side error never reaches the
            // Reapal result check.
            if (300 == reapalMsgBean1.getErrcode()) {
                ToastUtils.shortToast(CCApp.getAppContext(), reapalMsgBean1.getErr());
            } else {
                if (reapalMsgBean1.getResult_code().equals(REAPAL_RESULT_OK)) {
                    ToastUtils.shortToast(CCApp.getAppContext(), "下发验证码成功");
                    // Incrementing only on success means a failed first request leaves the next
                    // tap on the bind-card or debit endpoint instead of resend.
                    smsCount++;
                    //保存orderid,以供后面使用
                    orderId = reapalMsgBean1.getOrder_no();

                    // The countdown on the code views is 60000 ms (one minute), half the
                    // two-minute countdown used on the password reset screen.
                    VerificationCodeUtilsNew.getVerifyCode(getCode1,getCode2,getCode,60000);
                } else {
                    ToastUtils.shortToast(CCApp.getAppContext(), reapalMsgBean1.getResult_msg());
                }
            }
        } else {
            ToastUtils.shortToast(CCApp.getAppContext(), "下发验证码失败");
        }
    }
}
