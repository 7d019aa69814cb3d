/*
 * Shows an amount and a card label taken from the starting intent's string extras "cardid", "name"
 * and "amount", and both the back area and the complete image open MainActivity with the extra
 * target set to mine.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.NumUtils;

/**
 * 提现成功
 */

public class TakeOutSucActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_bankcard)
    TextView textBankcard;
    //银行卡
    private String cardid;
    //银行卡别名
    private String name;
    //提现金额
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takeout_suc);
        DisplayUtils.hindStatusBar(this);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it,
        // and the setText calls below need those views already bound or they fail on null fields.
        ButterKnife.bind(this);

        cardid = getIntent().getStringExtra("cardid");
        name = getIntent().getStringExtra("name");
        amount = getIntent().getStringExtra("amount");

        textAmount.setText("¥ " + NumUtils.addNum(amount));
        // A missing extra comes back as null, and Java string concatenation writes it out as the
        // text null.
        textBankcard.setText(name + " 尾号 " + cardid);



    }

    @OnClick({R.id.back_rl, R.id.img_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                startActivity(new Intent(this, MainActivity.class).putExtra("target", "mine"));
                break;
            case R.id.img_complete:
                startActivity(new Intent(this, MainActivity.class).putExtra("target", "mine"));
                break;

        }
    }

}
