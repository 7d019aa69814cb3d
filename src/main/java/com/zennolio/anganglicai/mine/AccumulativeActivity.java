/*
 * Shows the user's accumulated earnings. onCreate requests account statistics; the success
 * callback parses the JSON with Gson, while the error callback falls back to the cached response.
 * Both paths pass the bean to initData, which fills the amount texts, works out three percentage
 * shares and hands them to setData for the pie chart. The chart is hidden in onCreate, and every
 * branch of initData shows it again. When there is no data, it draws a placeholder ring.
 */
package com.zennolio.anganglicai.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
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
 * 类说明：累计收益
 */
public class AccumulativeActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.piechart)
    PieChart mChart;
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
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.hongbao_percent)
    TextView hongbaoPercent;
    @BindView(R.id.daishou_percent)
    TextView daishouPercent;
    @BindView(R.id.yishou_percent)
    TextView yishouPercent;
    /**
     * Slice labels in the same order as the values built in initData and the colours in setData;
     * the empty fourth label is a placeholder slice that fills the ring when there is nothing to
     * show.
     */
    private String[] x = {"已收利息", "待收利息", "红包利息", ""};
    /**
     * The last parsed statistics; stays null if neither the response nor the cache yields data.
     */
    private FreezeMoneyBean freezeMoneyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accumulative);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        initNetData();
        mChart.setDescription(null);
        // Hidden until initData fills it, so no unconfigured chart shows while the request is
        // pending.
        mChart.setVisibility(View.INVISIBLE);
    }
    private void initNetData() {
        //获取总金额账户统计数据
        HashMap<String,String> user =   HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD,"c1_get_userInvestorAccount", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid",UserInfo.sessionId);
            }
        });
        NetUtils.connect( "c1_get_userInvestorAccount", Request.Method.POST, this, user, "c1_get_userInvestorAccount", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String data = response.toString();
                KLog.json(response.toString());
                Gson gson=new Gson();
                freezeMoneyBean = gson.fromJson(data,FreezeMoneyBean.class);
                    initData(freezeMoneyBean);
            }
            // On failure, reads the stored response from the Volley request cache under "1:" plus
            // the base URL and endpoint name. If nothing is cached, freezeMoneyBean keeps its
            // previous value, null on a first load, and initData then draws the placeholder chart.
            @Override
            public void error() {
                //请求失败时读取缓存数据
                if(CCApp.getHttpQueues().getCache().get("1:" + CCApp.baseUrl + "c1_get_userInvestorAccount") != null
                        && CCApp.getHttpQueues().getCache().get("1:" + CCApp.baseUrl + "c1_get_userInvestorAccount").data != null){
                    String huancun = new String(CCApp.getHttpQueues().getCache().get("1:" + CCApp.baseUrl + "c1_get_userInvestorAccount").data);
                    Log.i("QQQQQ",huancun);
                    Gson gson = new Gson();
                    freezeMoneyBean = gson.fromJson(huancun, FreezeMoneyBean.class);
                }
                initData(freezeMoneyBean);
            }
        });
    }
    /**
     * Amounts arrive as strings and are parsed with Double or Float, so a null or non-numeric
     * field throws instead of counting as zero.
     */
    private void initData(FreezeMoneyBean freezeMoneyBean) {
        if (freezeMoneyBean != null){
            //设置累计收益
            textAmount.setText("+"+ NumUtils.addNum(freezeMoneyBean.getTotalInterest())+"元");
            //设置累计利息
            text1.setText(NumUtils.addNum(freezeMoneyBean.getTotalInterest())+"元");
            //设置已收利息
            String totalSumYishou =  ""+(Double.parseDouble(freezeMoneyBean.getTotalInterest())-Double.parseDouble(freezeMoneyBean.getTotalRatecoupon()));
            // Received interest is total interest minus the rate-coupon part; for example 120.5
            // minus 20.5 gives "100.0", which addNum then formats.
            text2.setText("+"+NumUtils.addNum(totalSumYishou)+"元");
            //设置累计加息
            text3.setText("+"+ NumUtils.addNum(freezeMoneyBean.getTotalRatecoupon())+"元");
            //设置总待收利息
            text4.setText(NumUtils.addNum(freezeMoneyBean.getDebtamountInterest())+"元");
            //设置待收利息
            String dsLixi =""+(Double.parseDouble(freezeMoneyBean.getDebtamountInterest())-Double.parseDouble(freezeMoneyBean.getDebtamountRatecoupon()));
            // Pending interest likewise excludes the pending rate-coupon part.
            text5.setText("+"+NumUtils.addNum(dsLixi)+"元");
            //设置待收加息
            text6.setText("+"+NumUtils.addNum(freezeMoneyBean.getDebtamountRatecoupon())+"元");
            //红包收益
            text7.setText("+"+ NumUtils.addNum(freezeMoneyBean.getBonus2())+"元");
            //总收益
            float total = Float.parseFloat(freezeMoneyBean.getTotalInterest())+Float.parseFloat(freezeMoneyBean.getBonus2())+Float.parseFloat(freezeMoneyBean.getDebtamountInterest());
            // The whole is total interest plus bonus plus pending interest, and the received share
            // is the remainder from 100, so the three add up to 100 up to float rounding. For
            // total interest 60, bonus 10 and pending 30, the total is 100 and the shares are 10,
            // 30 and 60.
            if (total!=0){
                //红包收益百分比
                float hbPercent = (Float.parseFloat(freezeMoneyBean.getBonus2())/total)*100;
                //待收
                float daishou = (Float.parseFloat(freezeMoneyBean.getDebtamountInterest())/total)*100;
                hongbaoPercent.setText("红包收益 "+NumUtils.addNum(""+hbPercent)+"%");
                daishouPercent.setText("待收利息 "+NumUtils.addNum(""+(daishou))+"%");
                //已收
                float  yishou = Float.parseFloat("100")-hbPercent-(daishou);
                yishouPercent.setText("已收利息 "+NumUtils.addNum(""+yishou)+"%");
                //数据
                float[] y = {yishou,daishou,hbPercent,0};
                mChart.setVisibility(View.VISIBLE);
                setData(x.length,x, y);
            }else {
                hongbaoPercent.setText("红包收益 0.00%");
                daishouPercent.setText("待收利息 0.00%");
                yishouPercent.setText("已收利息 0.00%");
                mChart.setVisibility(View.VISIBLE);
                // A zero total would divide by zero, so only the placeholder gets a value and the
                // whole ring takes its light grey.
                float[] y = {0,0,0,100};
                setData(x.length,x, y);
            }
        }else {
            // With no bean the percentage texts keep their layout defaults, and only the
            // placeholder ring is drawn.
            mChart.setVisibility(View.VISIBLE);
            float[] y = {0,0,0,100};
            setData(x.length,x, y);
        }
    }
    /**
     * Pairs x[i] with y[i] for the first count entries, so count must not exceed either array;
     * slice i takes the i-th colour below.
     */
    private void setData(int count, String[] x, float[] y) {
        //xVals用来表示每个饼块上的内容
        ArrayList<String> xVals = new ArrayList<String>();
        //yVals用来表示封装每个饼块的实际数据
        ArrayList<PieEntry> yVals = new ArrayList<PieEntry>();
        for (int i = 0; i < count; i++) {
            xVals.add(i,x[i]);
            yVals.add(i,new PieEntry(y[i],x[i]));
        }
        //y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yVals, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(255, 103, 103));
        colors.add(Color.rgb(59, 165, 236));
        colors.add(Color.rgb(0, 206, 155));
        colors.add(Color.rgb(240, 240, 240));
        pieDataSet.setColors(colors);
        PieData data = new PieData(pieDataSet);
        data.setValueFormatter(new PercentFormatter());
        // Zero-size values and disabled entry labels keep the slices free of text; the percentages
        // appear in the separate TextViews instead.
        data.setValueTextSize(0f);
        mChart.setData(data);
        //是否绘制饼状图中间的圆
        mChart.setDrawHoleEnabled(true);
        //是否绘制饼块上的文字
        mChart.setDrawEntryLabels(false);
        // A hole of 77 percent of the radius leaves a thin ring.
        mChart.setHoleRadius(77f);
        mChart.setDrawCenterText(false);
        mChart.setCenterTextColor(Color.rgb(51, 51, 51));
        //是否使饼状图可旋转
        mChart.setRotationEnabled(false);
        //设置饼状图旋转时间
        mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        mChart.setCenterTextSizePixels(40);
        mChart.getLegend().setEnabled(false);
        mChart.invalidate();
    }

    /**
     * Closes the screen without further action.
     */
    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }
}
