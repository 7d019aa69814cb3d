/*
 * Runs the purchase screen for one debt listing: it loads the user's finances and the listing
 * detail, keeps the expected interest and the payable amount in step with the typed amount and the
 * applied coupons, and then places the order. Each resume chains c1_get_userinfo, then
 * c1_get_debt, then initData, so initData can rely on both beans being set. Editing the amount
 * clears both coupons and starts a chain of the rate-coupon request, the rebate request and
 * CoutntMoney, which auto-applies the coupon at each list's max index and redraws the totals. A
 * later intent's "youhui" extra applies or cancels one coupon through onNewIntent. Submitting
 * checks the balance, the remaining amount, the minimum and the agreement flag before c3_buy is
 * sent.
 */
package com.zennolio.anganglicai.invest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.BonusBean;
import com.zennolio.anganglicai.bean.BonusListBean;
import com.zennolio.anganglicai.bean.BuyResultBean;
import com.zennolio.anganglicai.bean.ProjectDetailBean;
import com.zennolio.anganglicai.bean.UserFinanceBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.AppConstants;
import com.zennolio.anganglicai.dialog.BuyDialog;
import com.zennolio.anganglicai.dialog.YuEDialog;
import com.zennolio.anganglicai.mine.TakeInActivity;
import com.zennolio.anganglicai.mine.WebActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the purchase state for one debt; the amount field is the only input, and every change to
 * it resets the coupon fields below.
 */
public class BuyActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_dikou)
    TextView textDikou;
    @BindView(R.id.text_jiaxi)
    TextView textJiaxi;
    @BindView(R.id.text_interest)
    TextView textInterest;
    @BindView(R.id.ed_num1)
    EditText edNum1;
    @BindView(R.id.text_angang)
    TextView textAngang;
    @BindView(R.id.buy_submit_tv)
    TextView buySubmitTv;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.text_shengyu)
    TextView textShengyu;
    @BindView(R.id.text_buymin)
    TextView textBuymin;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tx_shifu)
    TextView txShifu;
    @BindView(R.id.img_jiaxi)
    ImageView imgJiaxi;
    @BindView(R.id.img_dikou)
    ImageView imgDikou;
    @BindView(R.id.ll_dikou)
    LinearLayout llDikou;
    @BindView(R.id.ll_jiaxi)
    LinearLayout llJiaxi;
    @BindView(R.id.line)
    View line;

    /**
     * Debt id from the launch intent's "id" extra; it is sent as "id" to c1_get_debt and as
     * "debtid" to the coupon, rebate and buy requests.
     */
    private String id = "";
    /**
     * Stays null until c1_get_debt succeeds; initData and initNewData read it without a check, so
     * they must run after that load.
     */
    private ProjectDetailBean projectDetailBean;
    /**
     * Set by c1_get_userinfo; its balance2 is both the balance shown on screen and the limit that
     * the payable amount is checked against on submit.
     */
    private UserFinanceBean userFinanceBean;
    /**
     * Remaining purchasable amount as a decimal string, computed as amount minus inbox; a value of
     * 100 or less marks a tail listing that must be bought in full.
     */
    private String shengyu;
    /**
     * Minimum purchase from the project detail; it is checked only outside the tail case.
     */
    private String buymin;
    private String keyong;
    //    加息 增加的利率
    private String increase_rate = "";
    //    抵扣 减掉的钱数
    private String increase_red = "";
    /**
     * Agreement flag toggled by img_select, where 1 means agreed and 0 means not; a 0 blocks the
     * non-tail purchase path.
     */
    private int count = 1;
    private BuyResultBean buyResultBean;
    private String type;
    /**
     * Rate coupons usable for the current amount; each rate-coupon response replaces the list,
     * which is then passed to the rate-coupon picker. It is null before the first response
     * arrives.
     */
    private List<BonusBean> listcoupon;
    /**
     * Rebates usable for the current amount; each rebate response replaces the list, which is then
     * passed to the rebate picker. It is null before the first response arrives.
     */
    private List<BonusBean> listrebate;
    private int dikou = 0;
    private int jiaxi = 0;
    /**
     * Id of the applied rebate; it is sent as rebateid only while increase_red is non-empty, so
     * the amount string, not this id, decides whether a rebate counts.
     */
    private String dikouId = "";
    /**
     * Totals reported by the rebate and rate-coupon responses; they are kept as strings and stay
     * empty until those responses arrive, and showBuyDialog parses them with Integer.parseInt to
     * choose its hint.
     */
    private String dkSize = "";
    private String jxSize = "";
    private String jiaxiId = "";
    /**
     * Annual rate as a fraction, (rate + bonusPer + any coupon) / 100; for example 8, 1 and 0.5
     * give 0.095.
     */
    private double rate;
    /**
     * Last "youhui" action extra seen by onNewIntent: dikou, quxiaodikou, jiaxi or quxiaojiaxi.
     */
    private String youhui = "";
    /**
     * Index of the applied rebate in listrebate, or -1 for none; it is handed to the picker so the
     * picker can mark the current choice.
     */
    private int dikouPosition = -1;
    private int jiaxiPosition = -1;
    /** The amount watcher initData attached last; the next resume's initData replaces it. */
    private TextWatcher amountWatcher;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_new);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // id and type are read only once here; onNewIntent does not read them again.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Applies or cancels one coupon from the new intent's "youhui" extra, then recomputes the
     * totals through initNewData; any other action value still recomputes with the current
     * coupons.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent, so the extras below come from it rather
        // than from the launch intent.
        setIntent(intent);
        youhui = getIntent().getStringExtra("youhui");
        if ("dikou".equals(youhui)) {
            increase_red = getIntent().getStringExtra("dikouAmount");
            dikouId = getIntent().getStringExtra("dikouId");
            textDikou.setText(increase_red + "元抵扣券");
            textJiaxi.setVisibility(View.VISIBLE);
            // The position defaults to -1, the no-selection marker, when the extra is absent.
            dikouPosition = getIntent().getIntExtra("dikouPosition", -1);
        } else if ("quxiaodikou".equals(youhui)) {
            // Clearing the string is what removes the rebate, because initNewData and initBuy both
            // test increase_red for emptiness.
            increase_red = "";
            dikouId = "";
            textDikou.setText("请选择抵扣券");
            dikouPosition = -1;
        } else if ("jiaxi".equals(youhui)) {
            increase_rate = getIntent().getStringExtra("jiaxiAmount");
            jiaxiId = getIntent().getStringExtra("jiaxiId");
            textJiaxi.setText(increase_rate + "%加息券");
            textJiaxi.setVisibility(View.VISIBLE);
            jiaxiPosition = getIntent().getIntExtra("jiaxiPosition", -1);
            Log.i("QQQQQ", "拿到了加息券");
            Log.i("QQQQQ", increase_rate + "看这里");
        } else if ("quxiaojiaxi".equals(youhui)) {
            increase_rate = "";
            jiaxiId = "";
            textJiaxi.setText("请选择加息券");
            jiaxiPosition = -1;
        }
        // This needs a numeric amount and loaded project detail, since initNewData parses both
        // without a guard.
        initNewData();
    }

    /**
     * Recomputes the payable amount and the expected interest from the amount field and the
     * applied coupons. For example, amount 10000, rebate 50, rate 8, bonusPer 1, coupon 0.5 and
     * period 30 give a payable amount of 9950 and interest of 10000 × 0.095 / 365 × 30 ≈ 78.08.
     */
    private void initNewData() {

//       如果有使用抵扣券
        if (!TextUtils.isEmpty(increase_red)) {
            // The rebate is subtracted straight from the amount, so the payable figure shown here
            // is what submit compares against the balance.
            txShifu.setText(NumUtils.addNum("" + (Double.parseDouble(edNum1.getText().toString()) - Double.parseDouble(increase_red))));
        } else {
            txShifu.setText(NumUtils.addNum("" + Double.parseDouble(edNum1.getText().toString())));
        }
//        如果使用加息券
        if (!TextUtils.isEmpty(increase_rate)) {
            // The coupon's percentage is added to the base rate and the bonus before dividing by
            // 100, and the period then scales the per-365 daily share.
            rate = (Double.parseDouble(projectDetailBean.getRate()) + Double.parseDouble(projectDetailBean.getBonusPer()) + Double.parseDouble(increase_rate)) / Double.parseDouble("100");
            Double ed_interest = ((Double.parseDouble(edNum1.getText().toString())) * rate / Double.parseDouble("365") * Double.parseDouble(projectDetailBean.getPeriod()));
            textInterest.setText(NumUtils.addNum(ed_interest + ""));
        } else {
            rate = (Double.parseDouble(projectDetailBean.getRate()) + Double.parseDouble(projectDetailBean.getBonusPer())) / Double.parseDouble("100");
            Double ed_interest = ((Double.parseDouble(edNum1.getText().toString())) * rate / Double.parseDouble("365") * Double.parseDouble(projectDetailBean.getPeriod()));
            textInterest.setText(NumUtils.addNum(ed_interest + ""));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is reloaded on every resume, which also chains the project reload and
        // initData, so the balance and the remaining amount are fresh whenever the screen comes
        // back.
        initUserInfoNetData();
    }

    /**
     * Fetches the rate coupons usable for this amount and debt and auto-applies the one at the
     * server's max index. It always continues to initRebate, so the rebate step follows in order.
     */
    private void initRatecoupon(final String amount, final String debtid) {
        String url = "get_ratecouponWithDebtUseable";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("amount", amount);
                map.put("debtid", debtid);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "get_ratecouponWithDebtUseable", new NetUtils.JudgeCode() {

            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();

                String listString = JsonUtil.getFieldValue(jsonString,"list");
                LogUtil.e(listString);

                BonusListBean couponListBean = JsonUtil.parseJsonToBean(jsonString, BonusListBean.class);
                jxSize = couponListBean.getTotal();//size不为零有可用的优惠券
                // maxIndex indexes into the parsed list; with three coupons and maxIndex 2, the
                // third coupon is applied and jiaxiPosition becomes 2.
                int intdex = couponListBean.getMaxIndex();
                listcoupon = JsonUtil.parseJsonToList(listString, new TypeToken<List<BonusBean>>() {
                }.getType());
//                    自动使用最大的优惠券
                if (!listcoupon.isEmpty()) {
                    increase_rate = listcoupon.get(intdex).getCouponper();
                    jiaxiId = listcoupon.get(intdex).get_id();
                    textJiaxi.setText(increase_rate + "%加息券");
                    jiaxiPosition = intdex;
                }
                // The rebate request is chained here rather than issued in parallel, so
                // CoutntMoney runs only after both coupon lists have been applied.
                initRebate(amount, debtid);
            }

            // A failure here ends the chain, so no rebate is fetched and the totals are not
            // redrawn.
            @Override
            public void error() {

            }
        });
    }

    /**
     * Fetches the rebates usable for this amount, auto-applies the one at the max index, and then
     * redraws the totals through CoutntMoney.
     */
    private void initRebate(final String amount, final String debtid) {
        String url = "c2_get_rebates";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("state", "2");
                map.put("amount", amount);//金额
                map.put("debtid", debtid);//标的ID
                map.put("type", debtid);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "c2_get_rebates", new NetUtils.JudgeCode() {

            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                LogUtil.e(jsonString);
                String listString = JsonUtil.getFieldValue(jsonString,"list");
                BonusListBean rebateListBean = JsonUtil.parseJsonToBean(jsonString, BonusListBean.class);
                dkSize = rebateListBean.getTotal();//size不为零有可用的优惠券
                int intdex = rebateListBean.getMaxIndex();
                listrebate = JsonUtil.parseJsonToList(listString, new TypeToken<List<BonusBean>>() {
                }.getType());
//                    自动使用最大的优惠券
                if (!listrebate.isEmpty()) {
                    increase_red = listrebate.get(intdex).getAmount();
                    dikouId = listrebate.get(intdex).get_id();
                    textDikou.setText(increase_red + "元抵扣券");
                    dikouPosition = intdex;
                }
                // The totals are drawn from the amount field as it stands when this response
                // arrives, not from the amount that was requested.
                CoutntMoney();
            }

            @Override
            public void error() {

            }
        });

    }


    /**
     * Loads the project detail for id; initData runs only on success, so a failure leaves the
     * watcher from any earlier load in place, or no watcher on the first load.
     */
    private void initdebtData() {
        String url = "c1_get_debt";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_debt", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("id", id);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "projectInfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                projectDetailBean = JsonUtil.parseJsonToBean(jsonString, ProjectDetailBean.class);
                initData();
            }

            @Override
            public void error() {

            }

        });
    }

    /**
     * First step of the resume chain; the project load starts only after user info has arrived,
     * which is what lets initData read both beans.
     */
    private void initUserInfoNetData() {

        String url = "c1_get_userinfo";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_userinfo", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("type", AppConstants.USERTYPE);
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "userInfo", new NetUtils.JudgeCode() {

            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                userFinanceBean = JsonUtil.parseJsonToBean(jsonString, UserFinanceBean.class);
                initdebtData();
            }

            @Override
            public void error() {

            }

        });



    }

    /**
     * Fills the static project and balance fields and attaches the amount watcher in place of the
     * one attached before. It runs only after both user info and project detail have loaded.
     */
    private void initData() {
//      标题显示
        textTitle.setText(projectDetailBean.getTitle());
//      剩余
        shengyu = (Double.parseDouble(projectDetailBean.getAmount()) - Double.parseDouble(projectDetailBean.getInbox())) + "";
        // shengyu keeps the raw double string; for example 100000 − 99950 gives "50.0", which
        // later comparisons parse back.
        textShengyu.setText(NumUtils.addNum(shengyu) + "元");
//      最小购买金额
        buymin = projectDetailBean.getBuymin();
        textBuymin.setText(projectDetailBean.getBuymin() + "元");
//        可用余额
        keyong = userFinanceBean.getBalance2();
        textBalance.setText(NumUtils.addNum(keyong) + "元");
//       年化利率
        if (!projectDetailBean.getBonusPer().equals("0")) {
            // The bonus is shown as a second term only when its text is not exactly "0".
            textRate.setText(NumUtils.addNum(projectDetailBean.getRate()) + "%" + "+" + NumUtils.addNum(projectDetailBean.getBonusPer()) + "%");
        } else {
            textRate.setText(NumUtils.addNum(projectDetailBean.getRate()) + "%");
        }
        // The rate includes the rate coupon when one is applied, as in initNewData.
        if (!TextUtils.isEmpty(increase_rate)) {
            rate = (Double.parseDouble(projectDetailBean.getRate()) + Double.parseDouble(projectDetailBean.getBonusPer()) + Double.parseDouble(increase_rate)) / Double.parseDouble("100");
        } else {
            rate = (Double.parseDouble(projectDetailBean.getRate()) + Double.parseDouble(projectDetailBean.getBonusPer())) / Double.parseDouble("100");
        }


        //EditText内容改变监听
        edNum1.removeTextChangedListener(amountWatcher);
        // Removing the old watcher first keeps only one listener on the field across resumes;
        // without that, each resume would add another copy and fire the coupon requests once per
        // copy.
        edNum1.addTextChangedListener(amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit, including deleting down to empty, drops both coupons and their positions
            // before the totals are recomputed, so a coupon never stays applied to an amount it
            // was not fetched for.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容改变之后，清除抵扣券与加息券，预期收益栏清空
                textDikou.setText("请选择抵扣券");
                textJiaxi.setText("请选择加息券");
                imgDikou.setVisibility(View.VISIBLE);
                imgJiaxi.setVisibility(View.VISIBLE);
                increase_rate = "";
                increase_red = "";
                dikouId = "";
                jiaxiId = "";
                jiaxiPosition = -1;
                dikouPosition = -1;

                // An empty amount shows zeros and sends no request; otherwise the parsed value is
                // sent as its double string, so typing 100 sends "100.0".
                if (edNum1.getText().toString().trim().length() == 0 || TextUtils.isEmpty(edNum1.getText().toString().trim())) {
                    textInterest.setText("0.00");
                    txShifu.setText("0.00");
                } else {
                    double v = Double.parseDouble(edNum1.getText().toString());
                    // Each edit starts its own rate-coupon and rebate chain.
                    initRatecoupon(v + "", id);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Shows expected interest and payable amount for the coupons now applied, as initNewData does
     * after a pick. With an empty amount it clears all coupon state instead.
     */
    private void CoutntMoney() {

        if (!TextUtils.isEmpty(edNum1.getText().toString())) {
            initNewData();
        } else {
            textDikou.setText("请选择抵扣券");
            textJiaxi.setText("请选择加息券");
            imgDikou.setVisibility(View.VISIBLE);
            imgJiaxi.setVisibility(View.VISIBLE);
            increase_rate = "";
            increase_red = "";
            dikouId = "";
            jiaxiId = "";
            jiaxiPosition = -1;
            dikouPosition = -1;
        }

    }

    /**
     * Submit first rejects an empty amount, then compares the payable amount with balance2. A
     * shortfall shows YuEDialog; otherwise the confirmation dialog takes over.
     */
    @OnClick({R.id.back_rl, R.id.buy_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.buy_submit_tv:

                String money = edNum1.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.shortToast(this, "投资金额不能为空!");
                    return;
                }

                // The check uses what will be paid after the rebate, not the typed amount; commas
                // are removed from the shown figure before it is parsed.
                if (Double.parseDouble(txShifu.getText().toString().trim().replace(",", "")) > Double.parseDouble(userFinanceBean.getBalance2())) {
                    final YuEDialog yuEDialog = new YuEDialog(this, R.style.dialog);
                    TextView dialog_cancel_tv = (TextView) yuEDialog.findViewById(R.id.dialog_cancel_tv);
                    TextView dialog_next_tv = (TextView) yuEDialog.findViewById(R.id.dialog_next_tv);
                    yuEDialog.setCancelable(true);
                    yuEDialog.show();

                    dialog_cancel_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            yuEDialog.dismiss();
                        }
                    });
                    dialog_next_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // finish is called before TakeInActivity starts, so this screen is not
                            // left behind it.
                            yuEDialog.dismiss();
                            finish();
                            startActivity(new Intent(BuyActivity.this, TakeInActivity.class));
                        }
                    });
                } else {
                    showBuyDialog();


                }
                break;
        }
    }

    /**
     * Builds the confirmation dialog. A hint warns when coupons exist but a coupon label is not
     * visible, and the confirm button runs the remaining-amount, minimum and agreement checks
     * before initBuy.
     */
    private void showBuyDialog() {
        final BuyDialog dialog = new BuyDialog(this, R.style.dialog);
        TextView text_tishi = (TextView) dialog.findViewById(R.id.text_tishi);
        TextView dialog_cancel_tv = (TextView) dialog.findViewById(R.id.dialog_cancel_tv);
        TextView dialog_next_tv = (TextView) dialog.findViewById(R.id.dialog_next_tv);

        // No hint is shown until both coupon totals have arrived.
        if (!TextUtils.isEmpty(jxSize) && !TextUtils.isEmpty(dkSize)) {
            if (Integer.parseInt(jxSize) > 0 && Integer.parseInt(dkSize) > 0) {
                // Only VISIBLE and INVISIBLE are tested; a label in any other state matches no
                // branch, and the hint keeps its layout state.
                if (textJiaxi.getVisibility() == View.VISIBLE && textDikou.getVisibility() == View.VISIBLE) {
                    text_tishi.setVisibility(View.GONE);
                } else if (textJiaxi.getVisibility() == View.INVISIBLE && textDikou.getVisibility() == View.VISIBLE) {
                    text_tishi.setVisibility(View.VISIBLE);
                    text_tishi.setText("您未使用加息券!");
                } else if (textJiaxi.getVisibility() == View.VISIBLE && textDikou.getVisibility() == View.INVISIBLE) {
                    text_tishi.setVisibility(View.VISIBLE);
                    text_tishi.setText("您未使用抵扣券!");
                } else if (textJiaxi.getVisibility() == View.INVISIBLE && textDikou.getVisibility() == View.INVISIBLE) {
                    text_tishi.setVisibility(View.VISIBLE);
                    text_tishi.setText("您未使用加息券或抵扣券!");
                }
            } else if (Integer.parseInt(jxSize) > 0 && Integer.parseInt(dkSize) == 0) {
                if (textJiaxi.getVisibility() == View.INVISIBLE) {
                    text_tishi.setText("您未使用加息券!");
                    text_tishi.setVisibility(View.VISIBLE);
                } else if (textJiaxi.getVisibility() == View.VISIBLE) {
                    text_tishi.setVisibility(View.GONE);
                }
            } else if (Integer.parseInt(jxSize) == 0 && Integer.parseInt(dkSize) > 0) {
                if (textDikou.getVisibility() == View.VISIBLE) {
                    text_tishi.setVisibility(View.GONE);
                } else if (textDikou.getVisibility() == View.INVISIBLE) {
                    text_tishi.setVisibility(View.VISIBLE);
                    text_tishi.setText("您未使用抵扣券!");
                }
            } else if (Integer.parseInt(jxSize) == 0 && Integer.parseInt(dkSize) == 0) {
                text_tishi.setVisibility(View.GONE);
            }
        } else {
            text_tishi.setVisibility(View.GONE);
        }

        dialog.setCancelable(true);

        dialog_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_next_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = edNum1.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.shortToast(BuyActivity.this, "投资金额不能为空!");
                    dialog.dismiss();
                    return;
                }
                // When 100 or less remains, the listing is a tail and the purchase goes ahead only
                // if the typed amount equals the remainder exactly. For example, a remainder of
                // 50.0 accepts 50 but not 40, and the minimum and agreement checks are skipped.
                if (Double.parseDouble(shengyu) <= Double.parseDouble("100")) {//if剩余金额小于100才成立
                    if (Double.parseDouble(shengyu) == Double.parseDouble(edNum1.getText().toString()))//剩余全额购买
                    {
                        initBuy();
                    } else {
                        ToastUtils.shortToast(BuyActivity.this, "尾标需全额购买");
                    }
                } else {
                    // Outside the tail case, the checks run in order: over the remaining amount,
                    // then under the minimum, then the agreement flag.
                    if (Double.parseDouble(money) > Double.parseDouble(shengyu)) {
                        ToastUtils.shortToast(BuyActivity.this, "剩余可购买金额不足!");
                    } else if (Double.parseDouble(money) < Double.parseDouble(buymin)){
                        ToastUtils.shortToast(BuyActivity.this, "购买金额不能小于起投金额!");
                    } else if (count == 0) {
                        ToastUtils.shortToast(BuyActivity.this, "请同意示例投资协议!");
                    } else {
                        initBuy();
                    }
                }
                // The dialog closes after every outcome, including a failed check that shows its
                // toast.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Posts the order with the typed amount and the debt id. Coupon ids are added only while their
     * amount strings are set, and the location only when both coordinates are positive.
     */
    private void initBuy() {
        String url = "c3_buy";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c3_buy", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("amount", "" + edNum1.getText().toString());
                map.put("debtid", id);
                if (!TextUtils.isEmpty(increase_red)) {
                    map.put("rebateid", dikouId);
                }
                if (!TextUtils.isEmpty(increase_rate)) {
                    map.put("ratecouponid", jiaxiId);
                }
                if (CCApp.latitude > 0 && CCApp.longitude > 0) {
                    map.put("latitude", "" + CCApp.latitude);
                    map.put("longitude", "" + CCApp.longitude);
                }
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "buy", new NetUtils.JudgeCode() {

            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                LogUtil.e(jsonString);
                buyResultBean = JsonUtil.parseJsonToBean(jsonString, BuyResultBean.class);
                if (buyResultBean != null) {
                    // A non-zero errcode leaves the user on this screen, and nothing further is
                    // done here.
                    if (buyResultBean.getErrcode() == 0) {
                        String amount = edNum1.getText().toString().trim();
                        String times = buyResultBean.getTimes();
                        // The value passed as "interest" is principal plus the displayed interest,
                        // with commas removed first; for example 10000 + 78.08 gives 10078.08.
                        String interest = (Double.parseDouble(edNum1.getText().toString().trim()) + Double.parseDouble(textInterest.getText().toString().trim().replace(",", ""))) + "";
                        startActivity(new Intent(BuyActivity.this, BuySuccessActivity.class).putExtra("amount", amount).putExtra
                                ("interest", interest).putExtra("times", times).putExtra("integral", buyResultBean.getIntegral()));
                        finish();
                    }
                }
            }

            @Override
            public void error() {

            }

        });
    }

    /**
     * The coupon pickers open only once an amount is typed and the project detail is loaded; each
     * picker gets the current list and the applied index so it can show the current choice.
     */
    @OnClick({R.id.ll_dikou, R.id.ll_jiaxi, R.id.img_select, R.id.text_angang, R.id.ed_num1})
    public void onClick(View view) {
        switch (view.getId()) {
//抵扣券
            case R.id.ll_dikou:
                if (edNum1.getText().toString().trim().length() != 0) {
                    if (projectDetailBean != null) {
                        // listrebate may still be null if the rebate response has not arrived yet.
                        startActivity(new Intent(this, PrivilegeRebateActivity.class).putExtra("listrebate", (Serializable) listrebate).putExtra("dikouPosition", dikouPosition));
                    }
                } else {
                    ToastUtils.shortToast(this, "请先输入金额!");
                }
                break;
            //加息券
            case R.id.ll_jiaxi:
                if (edNum1.getText().toString().trim().length() != 0) {
                    if (projectDetailBean != null) {
                        startActivity(new Intent(this, PrivilegeRatecouponActivity.class).putExtra("listcoupon", (Serializable) listcoupon).putExtra("jiaxiPosition", jiaxiPosition));
                    }
                } else {
                    ToastUtils.shortToast(this, "请先输入金额!");
                }
                break;
            //同意协议
            case R.id.img_select:
                // Toggles the agreement flag and its icon; count starts at 1, so the first tap
                // unticks it.
                if (count == 1) {
                    imgSelect.setImageResource(R.mipmap.icon_not_selected);
                    count = 0;
                } else if (count == 0) {
                    imgSelect.setImageResource(R.mipmap.agree);
                    count = 1;
                }
                break;
            //查看协议
            case R.id.text_angang:
                Intent intent = new Intent(this, WebActivity.class);
                // The agreement page address is built from CCApp.weburl plus a fixed path.
                intent.putExtra("url", CCApp.weburl + "/account/appxieyi");
                intent.putExtra("title", "示例金融投资协议");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
