/*
 * Collects a real name and an ID card number, and checks both are non-empty after trimming. It
 * then posts them to the real-name endpoint while a non-cancellable progress dialog is shown. When
 * errcode is 0, it stores masked copies through GetUserInfo, opens BindCardActivity with the
 * unmasked values and closes. Any other result shows the server's error message.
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

public class RealNameActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_id)
    EditText edId;
    @BindView(R.id.next_tv)
    ImageView nextTv;
    private String name;
    private String id;
    private BaseBean baseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        SpannableStringBuilder style = new SpannableStringBuilder("为了您的资金安全，" +
                "请完成实名认证、并绑定银行卡，" +
                "完成后即可开始安全投资。");
        // The offsets index into the joined prompt: characters 12 to 15 are 实名认证 and 18 to 22 are
        // 绑定银行卡, with each end exclusive. Editing the text means recounting both ranges.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#4296F5")), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#4296F5")), 18, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textContent.setText(style);
    }

    @OnClick({R.id.back_rl, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.next_tv:
                name = edName.getText().toString().trim();
                id = edId.getText().toString().trim();
                // The values are trimmed first, so input made only of spaces is rejected with the
                // toast.
                if (!TextUtils.isEmpty(name) && name.length() > 0 && !TextUtils.isEmpty(id) && id.length() > 0) {
                    initRealNameData();
                } else {
                    ToastUtils.longToast("姓名或身份证号不能为空!");
                }
                break;
        }
    }

    private void initRealNameData() {
        // The dialog cannot be dismissed with the back key; the success, failure and error paths
        // each dismiss it.
        final JinduDialog jinduDialog = new JinduDialog(this, R.style.transparentdialog);
        TextView mText = (TextView) jinduDialog
                .findViewById(R.id.text);
        mText.setText("认证中...");
        jinduDialog.setCancelable(false); //设置不能用返回键取消
        jinduDialog.show();
        String url = "c1_realname_auth";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_realname_auth", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("realname", name);
                map.put("idcard", id);
            }
        });
        Net2Utils.connect(url, Request.Method.POST, this, map, "c1_realname_auth", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject object) {
                String jsonString = object.toString();
                baseBean = JsonUtil.parseJsonToBean(jsonString, BaseBean.class);
                // errcode 0 is the only success case; any other code shows getErr() and leaves the
                // form open for another try.
                if (baseBean.getErrcode() == 0) {
                    ToastUtils.shortToast("实名认证成功");
                    // Keeps only the first character of the name plus two asterisks, so 张小明 is
                    // stored as 张**; the empty check before the request keeps substring(0, 1) in
                    // range.
                    new GetUserInfo(RealNameActivity.this).initRealName(edName.getText().toString().trim().substring(0, 1) + "**");
                    new GetUserInfo(RealNameActivity.this).initIdCard(getIdcard(edId.getText().toString().trim()));
                    // BindCardActivity gets the unmasked name and ID number, while the stored
                    // copies are masked.
                    startActivity(new Intent(RealNameActivity.this, BindCardActivity.class).putExtra("name", name).putExtra("id", id));
                    jinduDialog.dismiss();
                    finish();
                } else {
                    ToastUtils.shortToast(RealNameActivity.this, baseBean.getErr());
                    jinduDialog.dismiss();
                }
            }

            @Override
            public void error() {
                jinduDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 格式化身份证号
     *
     * @param id
     */
    private String getIdcard(String id) {
        // Keeps the first six and last four characters, so an 18-character number becomes 14
        // characters: 6, then ****, then 4. Input shorter than six characters throws
        // StringIndexOutOfBoundsException.
        String idcard = id.substring(0, 6) + "****" + id.substring(id.length() - 4, id.length());
        return idcard;
    }
}
