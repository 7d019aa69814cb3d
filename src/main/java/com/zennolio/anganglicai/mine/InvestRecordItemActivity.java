/*
 * Shows the details of one investment record: onCreate reads the record keys from the launching
 * Intent, initData posts them to the c1_getOwnDebt_Detail endpoint, and the success callback
 * parses the reply into investRecordItemBean and hands it to initNetData to fill the views. That
 * bean is the state shared across the screen; the title row, the arrow and the contract text only
 * open further screens once it is set. Values come from fixed positions in the debt detail list:
 * the first entry supplies most fields, the second the paid and preferential amounts, and the
 * third the contract link.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.InvestRecordItemBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.invest.NewBidInfoActivity;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class InvestRecordItemActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_hetong)
    TextView textHetong;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_dikou)
    TextView textDikou;
    @BindView(R.id.text_shifu)
    TextView textShifu;
    @BindView(R.id.text_touzi_sj)
    TextView textTouziSj;
    @BindView(R.id.text_interest)
    TextView textInterest;
    @BindView(R.id.text_youhui)
    TextView textYouhui;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.text_state)
    TextView textState;
    @BindView(R.id.text_plant_time)
    TextView textPlantTime;
    @BindView(R.id.text_jiaxi)
    TextView textJiaxi;
    @BindView(R.id.ll_details)
    LinearLayout llDetails;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.text_huankuan_type)
    TextView textHuankuanType;

    /**
     * Replaced in onCreate by the Intent extra, which is null when the caller did not supply that
     * key; the same applies to buyid and proj_id.
     */
    private String debtid = "";
    private String buyid = "";
    private String proj_id = "";
    /**
     * Null until the detail request succeeds; initNetData and the ll_title click both read it, so
     * nothing that depends on it works before the reply arrives.
     */
    private InvestRecordItemBean investRecordItemBean;
    /**
     * Text supplied by the caller and shown unchanged in textHuankuanType; it is not part of the
     * request.
     */
    private String plantypeN;
    /**
     * Defaults to -1 when the extra is missing; only the value 20 shows the details row before the
     * state check below adjusts it.
     */
    private int plantype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_record_item);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);


        debtid = getIntent().getStringExtra("debtid");
        buyid = getIntent().getStringExtra("buyid");
        proj_id = getIntent().getStringExtra("proj_id");
        plantypeN = getIntent().getStringExtra("plantypeN");
        plantype = getIntent().getIntExtra("plantype", -1);
        // The request is started only after ButterKnife.bind, because the success callback writes
        // into the bound views.
        initData(debtid, buyid, proj_id);
    }

    /**
     * Builds the standard request map with the session and the three record keys, then posts it;
     * the error callback does nothing, so a failed request leaves the views at their layout
     * defaults.
     */
    private void initData(final String debtid, final String buyid, final String proj_id) {
        String url = "c1_getOwnDebt_Detail";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("debtid", debtid);
                map.put("buyid", buyid);
                map.put("proj_id", proj_id);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "c1_getOwnDebt_Detail", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String json = response.toString();
                LogUtil.e(json);
                // A parse result of null is passed on as well; initNetData then skips all view
                // updates.
                investRecordItemBean = JsonUtil.parseJsonToBean(json, InvestRecordItemBean.class);
                initNetData(investRecordItemBean);
            }

            @Override
            public void error() {
            }
        });
    }


    private void initNetData(final InvestRecordItemBean investRecordItemBean) {
        if (investRecordItemBean != null) {
            // This first sets the details row from plantype; the state branches that follow run
            // afterwards and can override it, so state wins where they disagree.
            if (plantype==20){
                llDetails.setVisibility(View.VISIBLE);
                llTitle.setClickable(true);
            }else{
                llDetails.setVisibility(View.GONE);
                llTitle.setClickable(false);
            }
            // State 10 hides the contract link and details and blocks the title, 20 shows the
            // contract and makes the title clickable even when plantype is not 20, and 22 shows
            // the contract but hides details; any other state leaves these views as the plantype
            // step set them.
            if (investRecordItemBean.getDebt().getDebtDetials().get(0).getState() == 10) {
                textState.setText("投资中");
                textPlantTime.setText("到期时间:" + "暂无");
                textHetong.setVisibility(View.INVISIBLE);
                llDetails.setVisibility(View.GONE);
                llTitle.setClickable(false);
            } else if (investRecordItemBean.getDebt().getDebtDetials().get(0).getState() == 20) {
                textState.setText("回款中");
                textPlantTime.setText("到期时间:" + CommonUtils.msToDateAccurateToDay(investRecordItemBean.getDebt().getPlandate()));
                textHetong.setVisibility(View.VISIBLE);
                llTitle.setClickable(true);
            } else if (investRecordItemBean.getDebt().getDebtDetials().get(0).getState() == 22) {
                textState.setText("已完成");
                textPlantTime.setText("到期时间:" + CommonUtils.msToDateAccurateToDay(investRecordItemBean.getDebt().getPlandate()));
                textHetong.setVisibility(View.VISIBLE);
                llDetails.setVisibility(View.GONE);
                llTitle.setClickable(false);
            }

            textDate.setText(investRecordItemBean.getDebt().getDebtDetials().get(0).getPeriod() + "天");
            // The displayed rate is the base rate plus the bonus, scaled to a percentage; for
            // example a rate of 0.25 with a bonus of 0.0 gives 25.0, which NumUtils.addNum formats
            // before the percent sign is added.
            double fp = investRecordItemBean.getDebt().getDebtDetials().get(0).getRate() + investRecordItemBean.getDebt().getDebtDetials().get(0)
                    .getBonus_per();
            double fixPer = fp * 100;
            textRate.setText(NumUtils.addNum("" + fixPer) + "%");
            // A null rebate means no deduction coupon was used; otherwise the amount is printed as
            // is.
            if (investRecordItemBean.getDebt().getDebtDetials().get(0).getRebate_amount() != null) {
                textDikou.setText(investRecordItemBean.getDebt().getDebtDetials().get(0).getRebate_amount() + "元抵扣红包");
            } else {
                textDikou.setText("未使用抵扣券");
            }

            // A coupon rate that is null and one that is zero both fall back to the not-used text;
            // a non-zero rate is multiplied by 100 to show it as a percentage.
            if (investRecordItemBean.getDebt().getDebtDetials().get(0).getRatecoupon_per() != null) {
                if (investRecordItemBean.getDebt().getDebtDetials().get(0).getRatecoupon_per() != 0) {
                    textJiaxi.setText("加息" + investRecordItemBean.getDebt().getDebtDetials().get(0).getRatecoupon_per() * 100 + "%");
                } else {
                    textJiaxi.setText("未使用加息券");
                }
            } else {
                textJiaxi.setText("未使用加息券");
            }
            // The paid amount is read from the second detail entry, not the first.
            textShifu.setText(NumUtils.addNum("" + investRecordItemBean.getDebt().getDebtDetials().get(1).getRealpay()) + "元");
            textAmount.setText(NumUtils.addNum("" + investRecordItemBean.getDebt().getDebtDetials().get(0).getAmount()) + "元");
            textTouziSj.setText(CommonUtils.msToDateAccurateToSecond("" + investRecordItemBean.getDebt().getDebtDetials().get(0)
                    .getLastupdated()));
            textInterest.setText(NumUtils.addNum("" + investRecordItemBean.getDebt().getDebtDetials().get(0).getInterest()) + "元");

            textHuankuanType.setText(plantypeN);

            // A zero preferential income is shown as the fixed text 0.00元 rather than being
            // formatted.
            if (investRecordItemBean.getDebt().getDebtDetials().get(1).getPreferentialIncome()!=0){
                textYouhui.setText(NumUtils.addNum("" + investRecordItemBean.getDebt().getDebtDetials().get(1).getPreferentialIncome()) + "元");
            }else{
                textYouhui.setText("0.00元");
            }
            textTitle.setText("【" + investRecordItemBean.getDebt().getDebtDetials().get(0).getTitle() + "】 "+
                    investRecordItemBean.getDebt().getDebtDetials().get(0).getNo());

            // The listener is attached only once data has loaded and opens the bid screen for the
            // first entry's id.
            imgArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(InvestRecordItemActivity.this, NewBidInfoActivity.class);
                    intent.putExtra("id","" + investRecordItemBean.getDebt().getDebtDetials().get(0).getId());
                    startActivity(intent);
                }
            });

            // Opens PdfWebActivity with the link from the third detail entry.
            textHetong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = investRecordItemBean.getDebt().getDebtDetials().get(2).getLink();
                    Intent intent = new Intent(InvestRecordItemActivity.this, PdfWebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Handles both the back button and the title row; the binding class delivers both clicks here.
     */
    @OnClick({R.id.back_rl, R.id.ll_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.ll_title:
                // Until the investment has loaded there is nothing to open.
                if (investRecordItemBean == null) {
                    break;
                }
                // Passes the first entry's id, its amount plus its interest as one string, and the
                // buyid from the launching Intent.
                startActivity(new Intent(InvestRecordItemActivity.this, InvestRecordDetailsActivity.class)
                        .putExtra("id", "" + investRecordItemBean.getDebt().getDebtDetials().get(0).getId())
                        .putExtra("amount", "" + (investRecordItemBean.getDebt().getDebtDetials().get(0).getAmount() + investRecordItemBean
                                .getDebt()
                                .getDebtDetials().get(0).getInterest()))
                        .putExtra("buyid",buyid));
                break;
        }
    }


}
