/*
 * Shows the signed-in user's account breakdown. onCreate binds the views, hides the pie chart and
 * requests the investor account; the JSON reply is parsed with Gson and handed to initFreezeData.
 * That method fills six amount fields and three chart captions, then works out percentage shares
 * for available, frozen and pending money. It passes those shares to setData, which builds the
 * donut chart, and a missing bean leaves dashes in every field. The back row closes the screen and
 * the accumulate button opens MoneyRecordActivity.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.FreezeMoneyBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 我的累计证收益
 */

public class MineAccumulativeActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.piechart)
    PieChart mChart;
    @BindView(R.id.text_chart1)
    TextView textChart1;
    @BindView(R.id.text_chart2)
    TextView textChart2;
    @BindView(R.id.text_chart3)
    TextView textChart3;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.bt_accumulate)
    TextView btAccumulate;
    /**
     * Slice labels in chart order; the fourth, unlabeled entry is a filler slice that gets the
     * whole chart only when every amount is zero.
     */
    private String[] x = {"可用余额", "冻结总额", "待收总额", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_accumulative);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        mChart.setDescription(null);
        // The chart stays hidden until initFreezeData receives a non-null bean; with a null bean
        // or a failed request it is never shown.
        mChart.setVisibility(View.INVISIBLE);
        initAccumulateData();
    }

    /**
     * 我的累计收益接口
     */
    private void initAccumulateData() {
        String port = "c1_get_userInvestorAccount";
        HashMap<String, String> params = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD,
                port, new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> params) {
                        // The session id from the static UserInfo is added to the map HttpMapUtils
                        // builds for this port.
                        params.put("sessionid", UserInfo.sessionId);
                    }
                });
        NetUtils.connect(port, Request.Method.POST, this, params, "c1_get_userInvestorAccount",
                new NetUtils.JudgeCode() {
                    @Override
                    public void error() {
                    }

                    @Override
                    public void success(JSONObject jsonObject) {
                        String json = jsonObject.toString();
                        Gson gson = new Gson();
                        // Gson maps the whole response object onto FreezeMoneyBean; fields absent
                        // from the JSON stay null in the bean.
                        FreezeMoneyBean freezeMoneyBean = gson.fromJson(json, FreezeMoneyBean.class);
                        initFreezeData(freezeMoneyBean);
                    }
                });
    }

    private void initFreezeData(FreezeMoneyBean freezeMoneyBean) {
        if (freezeMoneyBean != null) {
            text1.setText(NumUtils.addNum(freezeMoneyBean.getTotalBalance()));
        } else {
            text1.setText("-----");
        }

        if (freezeMoneyBean != null) {
            text2.setText(NumUtils.addNum(freezeMoneyBean.getBalance2()));
        } else {
            text2.setText("-----");
        }

        if (freezeMoneyBean != null) {
            // Any minus sign is stripped so frozen purchase and withdrawal amounts display as
            // positive magnitudes; the same stripping is repeated before they are summed below.
            text3.setText(NumUtils.addNum(freezeMoneyBean.getFreezeBuy().replace("-", "")));
        } else {
            text3.setText("-----");
        }

        if (freezeMoneyBean != null) {
            text4.setText(NumUtils.addNum(freezeMoneyBean.getFreezeWithdraw().replace("-", "")));
        } else {
            text4.setText("-----");
        }

        if (freezeMoneyBean != null) {
            text5.setText(NumUtils.addNum(freezeMoneyBean.getDebtamountPrincipal()));
        } else {
            text5.setText("-----");
        }

        if (freezeMoneyBean != null) {
            text6.setText(NumUtils.addNum(freezeMoneyBean.getDebtamountInterest()));
        } else {
            text6.setText("-----");
        }
        float f1 = 0;
        float f2 = 0;
        float f3 = 0;
        if (freezeMoneyBean != null) {
            // f1 is total frozen money, f2 is pending principal plus interest and f3 is the
            // available balance; these three make up the whole chart.
            f1 = Float.parseFloat(freezeMoneyBean.getFreezeBuy().replace("-", "")) + Float.parseFloat(freezeMoneyBean.getFreezeWithdraw().replace("-", ""));
            f2 = Float.parseFloat(freezeMoneyBean.getDebtamountPrincipal()) + Float.parseFloat(freezeMoneyBean.getDebtamountInterest());
            f3 = Float.parseFloat(freezeMoneyBean.getBalance2());

            //给小图详细数额赋值
            textChart1.setText(NumUtils.addNum(freezeMoneyBean.getBalance2()));
            textChart2.setText(NumUtils.addNum(f1 + ""));
            textChart3.setText(NumUtils.addNum(f2 + ""));

            // When all three formatted captions read "0.00" the shares would be 0/0, so a single
            // filler slice of 100 is drawn instead of percentages.
            if (textChart1.getText().equals("0.00") && textChart2.getText().equals("0.00") && textChart3.getText().equals("0.00")) {
                mChart.setVisibility(View.VISIBLE);
                setData(x.length, x, new float[]{0, 0, 0, 100});
            } else {
                // Shares of the combined total; the third is taken as the remainder so the three
                // sum to 100. Example: f1=100, f2=300, f3=100 gives ff1=20, ff2=20, ff3=60.
                float ff1 = (f1 / (f1 + f2 + f3)) * 100;
                float ff2 = (f3 / (f1 + f2 + f3)) * 100;
                float ff3 = Float.parseFloat("100") - ff1 - ff2;
                mChart.setVisibility(View.VISIBLE);
                // Order matches x: available (share of f3), frozen (share of f1), pending (the
                // remainder), and a zero filler slice.
                float[] y = new float[]{ff2, ff1, ff3, 0};
                setData(x.length, x, y);
            }
        } else {
            textChart1.setText("---");
            textChart2.setText("---");
            textChart3.setText("---");
        }
    }

    /**
     * Builds one PieEntry per label with the value at the same index and assigns the four colors
     * by position, so the light gray goes to the filler slice. It then sets up a non-rotating
     * donut with entry labels, legend and center text turned off and value text at size zero.
     * count must not exceed the length of either array.
     */
    private void setData(int count, String item[], float y[]) {
        ArrayList<String> x_item = new ArrayList<>();
        ArrayList<PieEntry> y_item = new ArrayList<PieEntry>();
        for (int i = 0; i < count; i++) {          //填入要展示的对象名
            x_item.add(i, item[i]);
        }
        for (int i = 0; i < count; i++) {          //填入要展示的对象数值
            y_item.add(i, new PieEntry(y[i], item[i]));
        }
        PieDataSet pieDataSet = new PieDataSet(y_item, "");  //设置注释
        ArrayList<Integer> Ycolors = new ArrayList<Integer>();   //扇区颜色
        Ycolors.add(Color.rgb(179, 156, 212));
        Ycolors.add(Color.rgb(255, 127, 124));
        Ycolors.add(Color.rgb(250, 166, 107));
        Ycolors.add(Color.rgb(240, 240, 240));
        pieDataSet.setColors(Ycolors);
        PieData data = new PieData(pieDataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0);
        mChart.setData(data);
        mChart.setDrawHoleEnabled(true);
        mChart.setDrawEntryLabels(false);
        mChart.setHoleRadius(55f);//半径
        mChart.setDrawCenterText(false);
        mChart.setCenterTextColor(Color.rgb(51, 51, 51));//设置中央文字颜色
        //取消被转动
        mChart.setRotationEnabled(false);
        // Animates the slices in over one second each time data is set.
        mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        mChart.setCenterTextSizePixels(40);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false); //隐藏文字描述

        mChart.invalidate(); // refresh
    }

    /**
     * Back closes this screen; the accumulate button opens the money record list.
     */
    @OnClick({R.id.back_rl, R.id.bt_accumulate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bt_accumulate:
                startActivity(new Intent(this, MoneyRecordActivity.class));
                break;
        }
    }
}
