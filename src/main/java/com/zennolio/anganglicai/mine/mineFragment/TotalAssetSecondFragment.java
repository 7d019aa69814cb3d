/*
 * Shows a total-income figure and four income amounts, with the four amounts' shares as a
 * ring-shaped pie chart. onCreateView binds the views, sends a "c1_get_userInvestorAccount" POST
 * with the session id, and hides the chart. On success, Gson maps the response onto a
 * FreezeMoneyBean and initFreezeData writes the amounts into the text views. initFreezeData then
 * turns the four amounts into percentage shares, passes them with the labels in x to setData,
 * which builds and styles the chart data, and makes the chart visible.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.zennolio.anganglicai.bean.FreezeMoneyBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 累计收益
 */
public class TotalAssetSecondFragment extends Fragment {

    /**
     * These fields stay null until ButterKnife.bind in onCreateView assigns them; initFreezeData
     * writes to them, so binding must come first.
     */
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_touzi)
    TextView textTouzi;
    @BindView(R.id.text_debate)
    TextView textDebate;
    @BindView(R.id.text_jiaxi)
    TextView textJiaxi;
    @BindView(R.id.text_xianjin)
    TextView textXianjin;
    @BindView(R.id.piechart)
    PieChart mChart;
    @BindView(R.id.text_num1)
    TextView textNum1;
    @BindView(R.id.text_num2)
    TextView textNum2;
    @BindView(R.id.text_num3)
    TextView textNum3;
    @BindView(R.id.text_num4)
    TextView textNum4;

    private String url;
    /**
     * Index i labels y[i] in setData and takes color i; the fourth label gets the remainder share,
     * and the empty fifth one is the filler slice used when all four amounts are zero.
     */
    private String[] x = new String[] {"投资收益","抵扣红包收益","加息券收益","现金红包收益",""};//饼图各块的标签
    /**
     * url goes into the argument Bundle so it survives recreation of the fragment; onCreateView
     * reads it back.
     */
    public static TotalAssetSecondFragment newInstance(String url) {
        TotalAssetSecondFragment newFragment = new TotalAssetSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
        }
        View view = inflater.inflate(R.layout.fragment_totalassetsecond, container, false);
        ButterKnife.bind(this, view);
        mChart.setDescription(null);
        initAccumulateData();
        // The chart stays hidden until initFreezeData has data for it; the empty error callback
        // leaves it hidden.
        mChart.setVisibility(View.INVISIBLE);
        return view;
    }

    private void initAccumulateData() {
        // The request name is the url for both HttpMapUtils.getMap and NetUtils.connect, and it
        // shadows the url field.
        String url = "c1_get_userInvestorAccount";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
            }
        });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, "c1_get_userInvestorAccount", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                Gson gson = new Gson();
                FreezeMoneyBean freezeMoneyBean = gson.fromJson(jsonString, FreezeMoneyBean.class);
                initFreezeData(freezeMoneyBean);
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * A null bean gives dash placeholders everywhere; otherwise the four income getters must hold
     * number strings, since Float.parseFloat throws on anything else.
     */
    private void initFreezeData(FreezeMoneyBean freezeMoneyBean) {
        if (freezeMoneyBean != null) {
            textAmount.setText(NumUtils.addNum(freezeMoneyBean.getTotalIncome()));
        } else {
            textAmount.setText("-----");
        }
        if (freezeMoneyBean != null) {
            textTouzi.setText(NumUtils.addNum(freezeMoneyBean.getTotalInterest()));
        } else {
            textTouzi.setText("-----");
        }
        if (freezeMoneyBean != null) {
            textDebate.setText(NumUtils.addNum(freezeMoneyBean.getTotalRebate()));
        } else {
            textDebate.setText("-----");
        }
        if (freezeMoneyBean != null) {
            textJiaxi.setText(NumUtils.addNum(freezeMoneyBean.getTotalRatecoupon()));
        } else {
            textJiaxi.setText("-----");
        }
        if (freezeMoneyBean != null) {
            textXianjin.setText(NumUtils.addNum(freezeMoneyBean.getBonus2()));
        } else {
            textXianjin.setText("-----");
        }
        if (freezeMoneyBean != null) {
            float touzi = Float.parseFloat(freezeMoneyBean.getTotalInterest());
            float dikou = Float.parseFloat(freezeMoneyBean.getTotalRebate());
            float jiaxi = Float.parseFloat(freezeMoneyBean.getTotalRatecoupon());
            float xianjin = Float.parseFloat(freezeMoneyBean.getBonus2());

            // With all four amounts zero, every share would be zero over zero, so the labels read
            // 0.00% and the filler slice gets 100, drawing a full ring in the last color.
            if (touzi == 0 && dikou == 0 && jiaxi == 0 && xianjin == 0) {
                mChart.setVisibility(View.VISIBLE);
                textNum1.setText("0.00%");
                textNum2.setText("0.00%");
                textNum3.setText("0.00%");
                textNum4.setText("0.00%");
                float[] y = new float[]{0, 0, 0, 0,100};
                setData(x.length, x, y);
            } else {
                // Each share is its amount over the four-way total, times 100. Example: touzi 60,
                // dikou 20, jiaxi 10 and xianjin 10 total 100, giving shares of 60, 20 and 10.
                float touziPercent = touzi / (touzi + dikou + jiaxi+xianjin) * 100;
                float dikouPercent = dikou / (touzi + dikou + jiaxi+xianjin) * 100;
                float jiaxiPercent = jiaxi / (touzi + dikou + jiaxi+xianjin) * 100;
                float xianjinPercent;
                // The xianjin share is 100 minus the other three instead of xianjin over the
                // total, so the four add up to 100. In the example, 100 − 60 − 20 − 10 = 10. If
                // the three reach exactly 100 it is 0.
                if ((touziPercent + dikouPercent + jiaxiPercent)==100){
                    xianjinPercent = 0;
                }else{
                    xianjinPercent = 100 - touziPercent - dikouPercent - jiaxiPercent;
                }
                // Writes the four shares to the log under the "QQQQQ" tag, separated by "...".
                Log.i("QQQQQ",""+touziPercent+"..."+dikouPercent+"..."+jiaxiPercent+"..."+xianjinPercent);
                mChart.setVisibility(View.VISIBLE);
                textNum1.setText(NumUtils.addNum(touziPercent + "") + "%");
                textNum2.setText(NumUtils.addNum(dikouPercent + "") + "%");
                textNum3.setText(NumUtils.addNum(jiaxiPercent + "") + "%");
                textNum4.setText(NumUtils.addNum(xianjinPercent + "") + "%");
                // y[i] pairs with x[i]; the trailing 0 gives the filler slice no space.
                float[] y = new float[]{touziPercent, dikouPercent, jiaxiPercent,xianjinPercent,0};
                setData(x.length, x, y);
            }
        } else {
            // Without a bean, setData is never called, so the chart has no data and stays hidden.
            textNum1.setText("---");
            textNum2.setText("---");
            textNum3.setText("---");
            textNum4.setText("---");
        }
    }

    //数据的显示的设置，显示数据，背景颜色，文字大小和文字是否显示等。
    private void setData(int count, String[] x, float[] y) {
        // Pairs y[i] with label x[i] for each i below count, so count must not exceed either
        // array; both calls pass x.length with a five-entry y.
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<PieEntry> yVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            xVals.add(i, x[i]);
            yVals.add(i, new PieEntry(y[i], x[i]));
        }

        PieDataSet pieDataSet = new PieDataSet(yVals, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colors apply by index, one per slice; the fifth colors the filler slice.
        colors.add(Color.rgb(169,165,250));
        colors.add(Color.rgb(247,166,62));
        colors.add(Color.rgb(255,122,122));
        colors.add(Color.rgb(60,193,255));
        colors.add(Color.rgb(240,240,240));

        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(0f);
        mChart.setData(pieData);
        mChart.setDrawHoleEnabled(true);//饼状图是否是空心
        mChart.setDrawEntryLabels(false);//设置是否显示文字
        mChart.setHoleRadius(65f);//空心的半径

        mChart.setDrawCenterText(false);//是否绘制中间的文字
        mChart.setCenterTextColor(Color.rgb(51,51,51));//中间文字的颜色
        mChart.setRotationEnabled(false);//设置饼状图是否可以旋转（手动）
        mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);//设置动画，从无到有，数据尽数显示
        mChart.setCenterTextSizePixels(40f);//中间文字的大小

        Legend mLegend = mChart.getLegend();  //设置比例图的样式
        mLegend.setEnabled(false);//隐藏样式
        mChart.invalidate();
    }
}
