/*
 * Confirms a completed deposit. onCreate reads the amount, cardid and name extras from the
 * launching Intent and shows them as "¥ amount" and "name 尾号 cardid". Both the back area and the
 * complete image open MainActivity with the extra target set to "mine".
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class TakeInSucActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_bankcard)
    TextView textBankcard;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.img_complete)
    ImageView imgComplete;
    /**
     * Copied from the Intent extras; used only for the text set in onCreate.
     */
    private String amount;
    private String cardid;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takein_suc);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // A missing extra comes back null and is printed as the text "null" by the string
        // concatenation below; for example, amount "500" displays as "¥ 500".
        amount = getIntent().getStringExtra("amount");
        cardid = getIntent().getStringExtra("cardid");
        name = getIntent().getStringExtra("name");
        textAmount.setText("¥ " + amount);
        textBankcard.setText(name + " 尾号 " + cardid);
    }


    @OnClick({R.id.back_rl, R.id.img_complete})
    public void onClick(View view) {
        // Both cases start the same Intent, so the two buttons behave identically.
        switch (view.getId()) {
            case R.id.back_rl:
                startActivity(new Intent(TakeInSucActivity.this, MainActivity.class).putExtra("target","mine"));
                break;
            case R.id.img_complete:
                startActivity(new Intent(TakeInSucActivity.this, MainActivity.class).putExtra("target","mine"));
                break;
        }
    }
}
