/*
 * Lets the user set a six-digit trade password. onClick checks the two entries, and init sends the
 * password to the server while a non-cancelable progress dialog is shown. The network callback
 * stores the parsed reply in baseBean, and initSuccess then reads it. Every outcome dismisses the
 * dialog: a server error, a null parse or a network error. Only errcode 0 records the masked
 * password and closes the screen.
 */
package com.zennolio.anganglicai.mine;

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
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.BaseBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.dialog.JinduDialog;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.Net2Utils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class SetTradepwdActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.ed_num1)
    EditText edNum1;
    @BindView(R.id.ed_num2)
    EditText edNum2;
    @BindView(R.id.submit_tv)
    ImageView submitTv;
    /**
     * The success callback sets this just before initSuccess reads it, and it stays null until a
     * reply has been parsed.
     */
    private BaseBean baseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password_new);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rl, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.submit_tv:
                // Both entries are trimmed before the checks, so " 123456 " counts as six
                // characters.
                String num1 = edNum1.getText().toString().trim();
                String num2 = edNum2.getText().toString().trim();
                // Checks run in the order empty, length, match. With "12345" typed twice, the
                // length message shows. With "123456" and "123457", the mismatch message shows.
                // Only "123456" typed twice reaches init.
                if (!TextUtils.isEmpty(num1) && num1.length() > 0 && !TextUtils.isEmpty(num2) && num2.length() > 0) {
                    if (num1.length() == 6) {
                        if (num1.equals(num2)) {
                            init();
                        } else {
                            ToastUtils.shortToast("两次输入的密码不一致!");
                        }
                    } else {
                        ToastUtils.shortToast("密码长度必须为6位");
                    }
                } else {
                    ToastUtils.shortToast("两次输入的密码不能为空!");
                }
                break;
        }
    }

    private void init() {
        final JinduDialog jinduDialog = new JinduDialog(SetTradepwdActivity.this, R.style.transparentdialog);
        TextView text = (TextView) jinduDialog.findViewById(R.id.text);
        text.setText("设置中...");
        // The back press can't close the dialog, so every callback path below must dismiss it
        // itself.
        jinduDialog.setCancelable(false);
        jinduDialog.show();
        // The same name is given to HttpMapUtils.getMap and is passed twice to Net2Utils.connect.
        String url = "c3_set_tradepwd";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                // Entries added in this callback go into the map that is posted: the session id
                // and the first field's text.
                map.put("sessionid", UserInfo.sessionId);
                map.put("tradepwd", edNum1.getText().toString());
            }
        });
        Net2Utils.connect(url, Request.Method.POST, SetTradepwdActivity.this, map, url,
                new Net2Utils.JudgeCode() {

                    @Override
                    public void success(JSONObject response) {
                        String data = response.toString();
                        baseBean = JsonUtil.parseJsonToBean(data, BaseBean.class);
                        initSuccess(jinduDialog);
                    }

                    @Override
                    public void error() {
                        jinduDialog.dismiss();
                    }
                });
    }


    /**
     * A reply with errcode 0 saves the password and finishes the screen. A non-zero errcode shows
     * the server's err text and leaves the screen open for a retry. A null bean only dismisses the
     * dialog.
     */
    private void initSuccess(JinduDialog jinduDialog) {
        if (baseBean != null) {
            if (baseBean.getErrcode() == 0) {
                ToastUtils.longToast("已完成信息填写");
                // The password is set; kept masked, as RealNameActivity keeps the name and id.
                new GetUserInfo(SetTradepwdActivity.this).initTradePwd("******");
                jinduDialog.dismiss();
                finish();
            } else {
                ToastUtils.longToast(baseBean.getErr());
                jinduDialog.dismiss();
            }
        } else {
            jinduDialog.dismiss();
        }
    }
}
