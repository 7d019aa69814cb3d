/*
 * Shows one message on its own screen. onCreate inflates activity_message, lets the back_rl row
 * close the activity, and copies the "title", "createtime" and "msg" string extras of the
 * launching intent into three text views.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

/**
 * 消息详情: the "title", "createtime" and "msg" extras of one message.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null and fail when the listener or text is set.
        setContentView(R.layout.activity_message);
        DisplayUtils.hindStatusBar(this);
        findViewById(R.id.back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.text_message_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.text_message_time)).setText(getIntent().getStringExtra("createtime"));
        ((TextView) findViewById(R.id.text_message_msg)).setText(getIntent().getStringExtra("msg"));
    }
}
