/*
 * Feedback form: the next button takes the typed text and, if it is not empty, posts it with the
 * session id to c1_feedback through NetUtils. The JSON reply is parsed into baseBean, which
 * initSuccess reads to toast the result and to close the screen on success.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.next_tv)
    TextView nextTv;
    /**
     * Written by the network success callback and read right after by initSuccess; stays null
     * until a reply has been parsed.
     */
    private BaseBean baseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rl, R.id.next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.next_tv:
                String content = edContent.getText().toString();
                // Empty text shows a toast instead of sending; text made only of spaces passes
                // this check and is sent.
                if (!TextUtils.isEmpty(content) && content.length() > 0) {
                    //请求数据
                    initNet(content);
                } else {
                    ToastUtils.shortToast(FeedBackActivity.this,"意见内容不能为空!");
                }
                break;
        }
    }

    private void initNet(String content) {
        String url = "c1_feedback";
        // The callback adds the session id and the message to the STANDARD map for c1_feedback;
        // content is captured by the anonymous class, so it must stay effectively final.
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_feedback", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("msg",content);
            }
        });

        // A POST to c1_feedback; a failed request reaches error, which does nothing, so the user
        // sees no message.
        NetUtils.connect(url, Request.Method.POST, this, map, "feedback", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                baseBean = JsonUtil.parseJsonToBean(jsonString, BaseBean.class);

                initSuccess();
            }

            @Override
            public void error() {

            }
        });
    }

    private void initSuccess() {
        // errcode 0 means success and closes the screen; any other code shows the server's err
        // text, and a null bean shows nothing.
        if (baseBean != null && baseBean.getErrcode() == 0) {
            ToastUtils.shortToast(FeedBackActivity.this,"意见上传成功!");
            finish();
        } else if (baseBean != null) {
            ToastUtils.shortToast(FeedBackActivity.this,baseBean.getErr());
        }
    }
}
