/*
 * Shows one zero-price item passed in as JSON, and lets the user buy it when the stored shipping
 * address is complete and the balance covers the price. The item fields are set once in onCreate.
 * The balance and address are refreshed on every onResume from a user-info request. The buy button
 * reads the shared UserInfo values. If the balance is enough, initPay posts the purchase.
 * Otherwise a dialog sends the user to the step (real-name check, card binding, trade password or
 * top-up) that the account still lacks.
 */
package com.zennolio.anganglicai.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.BuyResultBean;
import com.zennolio.anganglicai.bean.FreeBean;
import com.zennolio.anganglicai.bean.UserFinanceBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.AppConstants;
import com.zennolio.anganglicai.dialog.BuyGoodsResultDialog;
import com.zennolio.anganglicai.dialog.YuEDialog;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;
import com.zennolio.anganglicai.mine.TakeInActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class GoodsFreeInfoActivity extends BaseActivity {
    /**
     * Parsed from the "json" intent extra in onCreate; its amount, id, debtid and the text fields
     * feed both the screen and the purchase request.
     */
    private FreeBean freeBean;
    /**
     * Last parsed user-info reply; only used to hand the reply to GetUserInfo.
     */
    private UserFinanceBean userFinanceBean;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_model)
    TextView textModel;
    @BindView(R.id.text_color)
    TextView textColor;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_yuqi)
    TextView textYuqi;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text_sheng_amount)
    TextView textShengAmount;
    @BindView(R.id.goods_buy_tv)
    TextView goodsBuyTv;
    @BindView(R.id.text_dizhi)
    TextView textDizhi;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_free_info);
        ButterKnife.bind(this);
        DisplayUtils.hindStatusBar(this);
        String json = getIntent().getStringExtra("json");
        LogUtil.e(json);
        // The extra must be present and hold numeric amount, rate and period strings, because they
        // are parsed with Double.parseDouble below.
        freeBean = JsonUtil.parseJsonToBean(json, FreeBean.class);
        // The item's own fields are shown straight away; only the balance and address wait for
        // the user info below.
        textAmount.setText(freeBean.getAmount() + "元");
        textTitle.setText(freeBean.getName());
        textName.setText("商品名称:  " + freeBean.getName());
        textModel.setText("型号选择:  " + freeBean.getModel());
        textColor.setText("颜色选择:  " + freeBean.getColor());
        textDate.setText(freeBean.getPeriod() + "天");
        textRate.setText(freeBean.getRate() + "%");
        // Expected yield is simple daily interest over a 365-day year: for amount 1000, rate 5 and
        // period 30 this gives 1000 × 0.05 / 365 × 30 ≈ 4.11 before NumUtils formats it.
        double yuqi = (Double.parseDouble(freeBean.getAmount()) * (Double.parseDouble(freeBean.getRate()) / 100) / 365 * Double.parseDouble(freeBean.getPeriod()));
        textYuqi.setText(NumUtils.addNum("" + yuqi) + "元");
        Glide.with(GoodsFreeInfoActivity.this)
                .load(CCApp.imageUrl + freeBean.getImage())
                .into(image);
    }

    /**
     * Runs only when a session id exists; without one the balance label keeps its layout default.
     * User info is fetched again so balance2 and the address fields are current before they are
     * shown.
     */
    private void initUserNetData() {
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            String tag = "c1_get_userinfo";
            HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, tag, new HttpMapUtils.HttpMap() {
                @Override
                public void addRequest(HashMap<String, String> map) {
                    map.put("sessionid", UserInfo.sessionId);
                    map.put("type", AppConstants.USERTYPE);
                }
            });
            NetUtils.connect(tag, Request.Method.POST, GoodsFreeInfoActivity.this, map, "userInfo", new NetUtils.JudgeCode() {
                @Override
                public void success(JSONObject response) {
                    String json = response.toString();
                    userFinanceBean = JsonUtil.parseJsonToBean(json,
                            UserFinanceBean.class);
                    // The balance and address are read from UserInfo only after GetUserInfo has
                    // been given the fresh reply, so this call must stay ahead of the two reads
                    // below.
                    new GetUserInfo(GoodsFreeInfoActivity.this).initUserInfo(userFinanceBean);
                    textShengAmount.setText(UserInfo.balance2 + "元");
                    // All six receiver fields must be non-null; if any is missing, the placeholder
                    // prompt is shown and the "dizhi" label is hidden.
                    if (UserInfo.recname != null && UserInfo.recphone != null && UserInfo.recprovince != null && UserInfo.recity != null && UserInfo.reczone != null && UserInfo.recaddress != null) {
                        textAddress.setText(UserInfo.recprovince+UserInfo.recity+UserInfo.reczone+UserInfo.recaddress);
                        textDizhi.setVisibility(View.VISIBLE);
                    } else {
                        textAddress.setText("请填写收货地址");
                        textDizhi.setVisibility(View.GONE);
                    }
                }

                @Override
                public void error() {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after AddAddressActivity, so a newly
        // entered address and balance are picked up.
        initUserNetData();
        // This check runs on whatever UserInfo already holds, so the address line is filled even
        // when there is no session id and the request is skipped.
        if (UserInfo.recname != null && UserInfo.recphone != null && UserInfo.recprovince != null && UserInfo.recity != null && UserInfo.reczone != null && UserInfo.recaddress != null) {
            textAddress.setText(UserInfo.recprovince+UserInfo.recity+UserInfo.reczone+UserInfo.recaddress);
            textDizhi.setVisibility(View.VISIBLE);
        } else {
            textAddress.setText("请填写收货地址");
            textDizhi.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the purchase for the current item. The shown address text is sent as the address, so
     * it must already be the real address and not the placeholder; the buy-button check ensures
     * that.
     */
    private void initPay() {
        String tag = "c3_buy";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, tag, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                // Marks the purchase as a zero-price product order, alongside the item's amount,
                // product id and debt id.
                map.put("isZeroproduct", "1");
                map.put("amount", freeBean.getAmount());
                map.put("productid", freeBean.getId());
                map.put("debtid", freeBean.getDebtid());
                map.put("address", textAddress.getText().toString().trim());
            }
        });
        LogUtil.e(map.toString());
        NetUtils.connect(tag, Request.Method.POST, GoodsFreeInfoActivity.this, map, tag, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String json = response.toString();
                BuyResultBean buyResultBean = JsonUtil.parseJsonToBean(json, BuyResultBean.class);
                if (buyResultBean != null) {
                    // Only errcode 0 opens the success dialog; any other code, or an unparsable
                    // reply, leaves the screen unchanged with no message.
                    if (buyResultBean.getErrcode() == 0) {
                        BuyGoodsResultDialog buyGoodsResultDialog = new BuyGoodsResultDialog(GoodsFreeInfoActivity.this, R.style.dialog);
                        TextView exchange_state = buyGoodsResultDialog.findViewById(R.id.exchange_state);
                        TextView dialog_next_tv = buyGoodsResultDialog.findViewById(R.id.dialog_next_tv);
                        exchange_state.setText("购买成功");
                        dialog_next_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // After success the record list is opened and this screen is
                                // finished, so Back does not return to an item already bought.
                                buyGoodsResultDialog.dismiss();
                                startActivity(new Intent(GoodsFreeInfoActivity.this, GoodsFreeRecordActivity.class));
                                finish();
                            }
                        });
                        buyGoodsResultDialog.show();
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }

    @OnClick({R.id.back_rl, R.id.goods_buy_tv, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.ll_address:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
            case R.id.goods_buy_tv:
                // Same six-field address check as onResume; an incomplete address stops the
                // purchase with a short toast.
                if (UserInfo.recname != null && UserInfo.recphone != null && UserInfo.recprovince != null && UserInfo.recity != null && UserInfo.reczone != null && UserInfo.recaddress != null) {
                    // The comparison is strict, so a balance exactly equal to the price (for
                    // example 100 against 100) goes to the low-balance dialog instead of paying.
                    // Both strings must be numeric, or parseDouble throws.
                    if (Double.parseDouble(UserInfo.balance2) > Double.parseDouble(freeBean.getAmount())) {
                        initPay();
                    } else {
                        YuEDialog yuEDialog = new YuEDialog(this, R.style.dialog);
                        TextView dialog_cancel_tv = yuEDialog.findViewById(R.id.dialog_cancel_tv);
                        TextView dialog_next_tv = yuEDialog.findViewById(R.id.dialog_next_tv);
                        yuEDialog.setCancelable(true);
                        dialog_cancel_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                yuEDialog.dismiss();
                            }
                        });
                        dialog_next_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                yuEDialog.dismiss();
                                // The screen is finished first. The Intents below still start from
                                // this activity's context, and Back then skips the item page.
                                finish();
                                // Checks run in order: real name, then card binding, then trade
                                // password. The user is sent to the first unmet step, and only an
                                // account passing all three reaches the top-up screen. A realname
                                // of "***" routes to RealNameActivity.
                                if (!UserInfo.realname.equals("***")) {
                                    if (UserInfo.binding.equals("1")) {
                                        if (!TextUtils.isEmpty(UserInfo.tradepwd)) {
                                            startActivity(new Intent(GoodsFreeInfoActivity.this, TakeInActivity.class));
                                        } else {
                                            ToastUtils.longToast("您未设置交易密码!");
                                            startActivity(new Intent(GoodsFreeInfoActivity.this, SetTradepwdActivity.class));
                                        }
                                    } else {
                                        ToastUtils.longToast("您尚未绑定银行卡!");
                                        startActivity(new Intent(GoodsFreeInfoActivity.this, BindCardActivity.class));
                                    }

                                } else {
                                    ToastUtils.longToast("您尚未实名认证!");
                                    startActivity(new Intent(GoodsFreeInfoActivity.this, RealNameActivity.class));
                                }

                            }
                        });
                        yuEDialog.show();
                    }
                } else {
                    ToastUtils.shortToast("请填写收货地址");
                }
                break;
        }
    }
}
