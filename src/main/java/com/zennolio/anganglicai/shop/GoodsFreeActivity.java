/*
 * Displays the details of a zero-price product order, all taken from string extras of the starting
 * intent, with no network request. Each value goes into its own TextView, some with a fixed label
 * prefix or unit suffix. The image extra is loaded as a path under CCApp.imageUrl.
 */
package com.zennolio.anganglicai.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.utils.DisplayUtils;

public class GoodsFreeActivity extends BaseActivity {


    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_model)
    TextView textModel;
    @BindView(R.id.text_color)
    TextView textColor;
    @BindView(R.id.text_buy_time)
    TextView textBuyTime;
    @BindView(R.id.text_period)
    TextView textPeriod;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.text_plandate)
    TextView textPlandate;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_interest)
    TextView textInterest;
    @BindView(R.id.text_site)
    TextView textSite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_free);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);

        Intent intent=getIntent();
        // Extra keys are case-sensitive and capitalized as written here, so the sender must use
        // the same spelling.
        String Buytime=intent.getStringExtra("Buytime");
        String Period=intent.getStringExtra("Period");
        String Rate=intent.getStringExtra("Rate");
        String Plandate=intent.getStringExtra("Plandate");
        String Amount=intent.getStringExtra("Amount");
        String Interest=intent.getStringExtra("Interest");
        String Name=intent.getStringExtra("Name");
        String Color=intent.getStringExtra("Color");
        String Model=intent.getStringExtra("Model");
        String Address=intent.getStringExtra("Address");
        String img=intent.getStringExtra("image");

        // A missing extra in a concatenated field shows as the word null, while fields set
        // directly fall back to empty text.
        textName.setText("商品名称:  "+Name);

        textModel.setText("型号选择:  "+Model);

        textColor.setText("颜色选择:  "+Color);

        textBuyTime.setText(Buytime);

        // Period is shown as a count of days and Rate as a percentage, each suffix appended to the
        // raw string; for Period 30 and Rate 8.5 the views read 30天 and 8.5%.
        textPeriod.setText(Period+"天");

        textRate.setText(Rate+"%");

        textPlandate.setText(Plandate);

        textAmount.setText(Amount);

        textInterest.setText(Interest);

        textSite.setText(Address);

        // CCApp.imageUrl is prepended to the image path before Glide loads it into the header
        // image.
        Glide.with(this).load(CCApp.imageUrl+img).into(image);





    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
    }
}
