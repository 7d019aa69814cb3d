/*
 * Hosts a customer-service chat screen from the Unicorn SDK. onCreate reads the stored mobile
 * number, registers it as the visitor's user info, creates the SDK's message fragment and places
 * it into the ll_layout container. The back row only finishes the activity.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiyukf.unicorn.activity.ServiceMessageFragment;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class CustomerActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // Read from the UserInfo preferences; when missing it is an empty string, which then fills
        // the consult source, the user id and the data field alike.
        String mobile = getApplication().getSharedPreferences("UserInfo",MODE_PRIVATE).getString("mobile","");
        // 1.先初始化访客的基本信息
        RelativeLayout sdkIconContainer = (RelativeLayout) findViewById(R.id.rl_layout);

        //自定义标题
        String custom = "云帆客服系统";
        // The same mobile value is passed for all three constructor arguments.
        ConsultSource source = new ConsultSource(mobile, mobile, mobile);

        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = mobile;
        userInfo.authToken = "auth-token-from-user-server";

        String data = "[{'key':'mobile_phone', 'value':"+mobile+"}]";
        userInfo.data = data;
        Unicorn.setUserInfo(userInfo);

        // 2.创建聊天界面fragment
        ServiceMessageFragment fragment = Unicorn.newServiceFragment(custom, source, sdkIconContainer);

        // 3.显示聊天fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever fragment already sits in ll_layout before adding the chat
        // fragment.
        transaction.replace(R.id.ll_layout, fragment);
        try{
            // commitAllowingStateLoss lets the transaction proceed even after the activity state
            // has been saved; any exception it throws is caught and ignored.
            transaction.commitAllowingStateLoss();
        }catch (Exception e){

        }

    }

    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }

}
