/*
 * Shows an account's asset breakdown as amounts and a ring-shaped pie chart. onCreateView binds
 * the views, sends a "c1_get_userInvestorAccount" POST with the session id, and hides the chart.
 * On success, Gson maps the response onto a FreezeMoneyBean and initFreezeData fills the text
 * views. initFreezeData also turns five amounts into percentage shares and hands them, with the
 * labels in x, to setData. setData builds the chart data and styling, after which initFreezeData
 * makes the chart visible.
 */
package com.zennolio.anganglicai.mine.mineFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
 * 总资产
 */
public class TotalAssetFragment extends Fragment {

    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.text_daishou)
    TextView textDaishou;
    @BindView(R.id.text_touzi_dj)
    TextView textTouziDj;
    @BindView(R.id.text_tixian_dj)
    TextView textTixianDj;
    @BindView(R.id.piechart)
    PieChart mChart;
    @BindView(R.id.text_num1)
    TextView textNum1;
    @BindView(R.id.text_num2)
    TextView textNum2;
    @BindView(R.id.text_num3)
    TextView textNum3;
    @BindView(R.id.text_sifangqian)
    TextView textSifangqian;
    @BindView(R.id.text_num4)
    TextView textNum4;
    @BindView(R.id.text_num5)
    TextView textNum5;
    @BindView(R.id.text_lingqianguan)
    TextView textLingqianguan;

    private String url;
    /**
     * Index i labels y[i] in setData and takes color i; the fifth label gets the remainder share,
     * and the empty sixth one is a filler slice that fills the ring when every amount is zero.
     */
    private String[] x = new String[] {"私房钱","冻结总额","零钱罐","可用余额","待收总额",""};//饼图各块的标签
    /**
     * Keeps url in the argument Bundle so it survives the system recreating the fragment;
     * onCreateView reads it back.
     */
    public static TotalAssetFragment newInstance(String url) {
        TotalAssetFragment newFragment = new TotalAssetFragment();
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
        View view = inflater.inflate(R.layout.fragment_totalasset, container, false);
        ButterKnife.bind(this, view);
        initAccumulateData();
        mChart.setDescription(null);
        // The chart stays hidden until initFreezeData has data for it; the empty error callback
        // leaves it hidden.
        mChart.setVisibility(View.INVISIBLE);
        return view;
    }
    private void initAccumulateData() {
        // The request name serves as the url for both HttpMapUtils.getMap and NetUtils.connect,
        // and it shadows the url field.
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
     * Each block writes a dash placeholder when the bean is null; otherwise every getter that is
     * parsed must hold a number string, since Float.parseFloat and Double.parseDouble throw on
     * anything else.
     */
    private void initFreezeData(FreezeMoneyBean freezeMoneyBean) {
        if (freezeMoneyBean != null) {
            textAmount.setText(NumUtils.addNum(freezeMoneyBean.getTotalBalance()));
        } else {
            textAmount.setText("-----");
        }
        if (freezeMoneyBean != null) {
            textBalance.setText(NumUtils.addNum(freezeMoneyBean.getBalance2()));
        } else {
            textBalance.setText("-----");
        }
        if (freezeMoneyBean != null) {
            // The minus sign is stripped so a frozen amount shows as a magnitude: "-150.00"
            // becomes "150.00". The share computed below strips it too.
            textTouziDj.setText(NumUtils.addNum(freezeMoneyBean.getFreezeBuy().replace("-","")));
        } else {
            textTouziDj.setText("-----");
        }
        if (freezeMoneyBean != null) {
            textTixianDj.setText(NumUtils.addNum(freezeMoneyBean.getFreezeWithdraw().replace("-", "")));
        } else {
            textTixianDj.setText("-----");
        }
        if (freezeMoneyBean != null) {
            // Principal plus interest are summed as floats and turned into text by Float.toString,
            // so 1000.5 and 20.25 give "1020.75" before NumUtils.addNum formats it.
            float sum = Float.parseFloat(freezeMoneyBean.getDebtamountPrincipal()) + Float.parseFloat(freezeMoneyBean.getDebtamountInterest());
            textDaishou.setText(NumUtils.addNum(sum + ""));
        } else {
            textDaishou.setText("-----");
        }
        if (freezeMoneyBean != null) {
            double sum = Double.parseDouble(freezeMoneyBean.getCaseDough()) + Double.parseDouble(freezeMoneyBean.getPrivateMoney());
            textSifangqian.setText(NumUtils.addNum(sum+""));
        } else {
            textSifangqian.setText("-----");
        }
        if (freezeMoneyBean != null) {
            textLingqianguan.setText("0.00");
        } else {
            textLingqianguan.setText("-----");
        }
        if (freezeMoneyBean != null) {
            float freeze = Float.parseFloat(freezeMoneyBean.getFreezeBuy().replace("-", "")) + Float.parseFloat(freezeMoneyBean.getFreezeWithdraw().replace("-", ""));
            float dai = Float.parseFloat(freezeMoneyBean.getDebtamountPrincipal()) + Float.parseFloat(freezeMoneyBean.getDebtamountInterest());
            float ali = Float.parseFloat(freezeMoneyBean.getBalance2());
            float sifang = Float.parseFloat(freezeMoneyBean.getCaseDough()) + Float.parseFloat(freezeMoneyBean.getPrivateMoney());
            float lingqian = Float.parseFloat("0");
            // With every amount zero, each share would be zero over zero, so all labels read 0.00%
            // and the filler slice gets 100, drawing a full ring in the last color.
            if (freeze == 0 && dai == 0 && ali == 0 && sifang == 0 && lingqian == 0) {
                textNum1.setText("0.00%");
                textNum2.setText("0.00%");
                textNum3.setText("0.00%");
                textNum4.setText("0.00%");
                textNum5.setText("0.00%");
                float[] y = new float[]{0, 0, 0, 0, 0,100};
                setData(x.length, x, y);
                mChart.setVisibility(View.VISIBLE);
            } else {
                // Each share is its amount over the five-way total, times 100. Example: freeze
                // 100, dai 200, ali 100 and sifang 100 total 500, so sifang, freeze and ali each
                // get 20 and lingqian gets 0.
                float sifangqianPercent = sifang / (freeze + dai + ali + sifang +lingqian) * 100;
                float tixianPercent = freeze / (freeze + dai + ali + sifang + lingqian) * 100;
                float lingqianPercent = lingqian / (freeze + dai + ali + sifang + lingqian) * 100;
                float aliPercent = ali / (freeze + dai + ali + sifang + lingqian) * 100;
                float touziPercent;
                // The fifth share is 100 minus the other four rather than being computed from dai,
                // so the shares add up to 100. In the example, 100 − 20 − 20 − 0 − 20 = 40, which
                // is dai's 200 of 500. When the four reach exactly 100 it is 0.
                if ((sifangqianPercent + tixianPercent + lingqianPercent + aliPercent) == 100) {
                    touziPercent = 0;
                } else {
                    touziPercent= 100 - sifangqianPercent - tixianPercent - lingqianPercent - aliPercent;
                }
                // y[i] pairs with x[i], and the trailing 0 gives the filler slice no space when
                // real amounts exist.
                float[] y = new float[]{sifangqianPercent, tixianPercent, lingqianPercent, aliPercent, touziPercent,0};
                setData(x.length, x, y);
                mChart.setVisibility(View.VISIBLE);

                textNum1.setText(NumUtils.addNum(sifangqianPercent + "") + "%");
                textNum2.setText(NumUtils.addNum(tixianPercent + "") + "%");
                textNum3.setText(NumUtils.addNum(lingqianPercent + "") + "%");
                textNum4.setText(NumUtils.addNum(aliPercent + "") + "%");
                textNum5.setText(NumUtils.addNum(touziPercent + "") + "%");
            }

        } else {
            // Without a bean, setData is never called, so the chart has no data and stays hidden.
            textNum1.setText("---");
            textNum2.setText("---");
            textNum3.setText("---");
            textNum4.setText("---");
            textNum5.setText("---");
        }
    }

    //数据的显示的设置，显示数据，背景颜色，文字大小和文字是否显示等。
    private void setData(int count, String[] x, float[] y) {
        // Pairs y[i] with label x[i] for each i below count, so count must not exceed either
        // array; both calls pass x.length with a six-entry y.
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<PieEntry> yVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            xVals.add(i, x[i]);
            yVals.add(i, new PieEntry(y[i], x[i]));
        }

        PieDataSet pieDataSet = new PieDataSet(yVals, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colors apply by index, one per slice; the sixth colors the filler slice.
        colors.add(Color.rgb(247,166,62));
        colors.add(Color.rgb(255,122,122));
        colors.add(Color.rgb(60,193,255));
        colors.add(Color.rgb(201,198,249));
        colors.add(Color.rgb(0,227,214));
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
