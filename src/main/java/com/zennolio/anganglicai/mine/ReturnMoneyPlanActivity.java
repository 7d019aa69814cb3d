/*
 * Shows the details of one repayment-plan entry, passed in the launching Intent under "bean". It
 * fills text views with interest, principal, their sum, sequence, status text, formatted plan date
 * and title, and colours the status icon and text by state. ButterKnife.bind must run before
 * initData, since initData writes straight into the bound fields. The back row only finishes the
 * screen.
 */
package com.zennolio.anganglicai.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.CreditorPlanBean;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.DisplayUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class ReturnMoneyPlanActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.imageView_huikuan_icon)
    ImageView huikuanIcon;
    @BindView(R.id.backplan_detail_txt_status)
    TextView stateNTxt;
    @BindView(R.id.backplan_detail_txt_moneyplan)
    TextView principalTxt;
    @BindView(R.id.backplan_detail_txt_bonusplan)
    TextView interestTxt;
    @BindView(R.id.backplan_detail_txt_title)
    TextView titleTxt;
    @BindView(R.id.backplan_detail_txt_time)
    TextView plandateTxt;
    @BindView(R.id.backplan_detail_txt_order)
    TextView seqTxt;
    @BindView(R.id.backplan_detail_txt_total)
    TextView totalTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_backplan_detail);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        // getSerializableExtra returns null when no "bean" extra was put, and then every view
        // keeps its layout default.
        CreditorPlanBean creditorPlanBean = (CreditorPlanBean) getIntent().getSerializableExtra("bean");
        if (creditorPlanBean != null) {
            initData(creditorPlanBean);
        }

    }

    private void initData(CreditorPlanBean bean) {
        interestTxt.setText(CommonUtils.parseMoney(bean.getInterest()));
        principalTxt.setText(CommonUtils.parseMoney(bean.getPrincipal()));
        seqTxt.setText(bean.getSeq());
        stateNTxt.setText(bean.getStateN());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // plandate is read as epoch milliseconds in string form, so a non-numeric value makes
        // Long.parseLong throw here.
        Date date = new Date(Long.parseLong(bean.getPlandate()));
        plandateTxt.setText(sdf.format(date));
        titleTxt.setText(bean.getTitle());
        // Sums the two parsed amounts before formatting, e.g. interest "12.5" and principal "1000"
        // give 1012.5, then "元" is appended.
        totalTxt.setText(CommonUtils.parseMoney(Double.parseDouble(bean.getInterest())
                + Double.parseDouble(bean.getPrincipal())) + "元");
        // Only state "1" selects the yellow icon and text. Any other value, including null,
        // selects blue.
        if ("1".equals(bean.getState())) {
            huikuanIcon.setImageResource(R.drawable.returnplan_detail_state_y);
            stateNTxt.setTextColor(getResources().getColor(R.color.text_yellow));
        } else {
            huikuanIcon.setImageResource(R.drawable.returnplan_detail_state_b);
            stateNTxt.setTextColor(getResources().getColor(R.color.text_blue_light));
        }
    }


    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }
}
