/*
 * Runs the recharge screen. It loads the user's bank card, then the per-bank limit rules, and
 * shows the card name, last four digits, limits and balance. The user picks one of three channels
 * (lianlian, rongbao, fuyou) through mutually exclusive flags and submits an amount of at least
 * 50. lianlian asks the server for a pay string and hands it to MobileSecurePayer, whose result
 * comes back through mHandler. rongbao opens ConfirRechargeReapalNewActivity. fuyou fetches order
 * parameters, stores them in AppConfig and launches RequestOrder, and onStart later reads the
 * outcome from AppConfig and then clears it.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.fuiou.pay.FyPay;
import com.fuiou.pay.activity.RequestOrder;
import com.fuiou.pay.util.AppConfig;
import com.google.gson.reflect.TypeToken;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.CardRuleBean;
import com.zennolio.anganglicai.bean.FuiouMsgBean;
import com.zennolio.anganglicai.bean.LLPayBean;
import com.zennolio.anganglicai.bean.NewMyCardBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.dialog.JinduDialog;
import com.zennolio.anganglicai.utils.BaseHelper;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.MobileSecurePayer;
import com.zennolio.anganglicai.utils.Net2Utils;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 充值页面
 */
public class TakeInActivity extends BaseActivity {

    @BindView(R.id.take_in_record_tv)
    TextView takeInRecordTv;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_weihao)
    TextView textWeihao;
    @BindView(R.id.ed_amount)
    EditText edAmount;
    @BindView(R.id.img_lianlian)
    ImageView imgLianlian;
    @BindView(R.id.rl_lianlian)
    RelativeLayout rlLianlian;
    @BindView(R.id.img_fuyou)
    ImageView imgFuyou;
    @BindView(R.id.rl_fuyou)
    RelativeLayout rlFuyou;
    @BindView(R.id.img_rongbao)
    ImageView imgRongbao;
    @BindView(R.id.rl_rongbao)
    RelativeLayout rlRongbao;
    @BindView(R.id.take_in_tv)
    ImageView takeInTv;
    @BindView(R.id.text_xiane)
    TextView textXiane;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_balance)
    TextView textBalance;
    // 支付方式选中标记，1 为选中
    private int rongbao = 0;
    private int fuyou = 0;
    /**
     * At most one of rongbao, fuyou and lianlian is 1 at a time, and the click handlers keep it
     * that way. lianlian starts selected, so a submit with no row tapped goes to goLianlianPay.
     */
    private int lianlian = 1;

    /**
     * Holds the first card of the fetched list, or null when the list is empty; initBankInfo shows
     * nothing while it is null.
     */
    private NewMyCardBean.ListBean myCradBean;
    private List<NewMyCardBean.ListBean> listBean = new ArrayList<>();
    /**
     * Holds the last four characters of the card number, set in initBankInfo and passed as an
     * extra to the rongbao and success screens; it stays null if no card was loaded.
     */
    private String cardid;



    //富友支付
    public RequestOrder requestOrder;
    /**
     * These hold copies of the AppConfig keys sdk_data, rsp_code and rsp_desc, refreshed at every
     * onStart; which of them are empty decides which fuyou outcome, if any, is reported.
     */
    private String REQUEST_FUIOU_SDK_DATA = "";
    private String REQUEST_FUIOU_SDK_CODE = "";
    private String REQUEST_FUIOU_SDK_DESC = "";

    /**
     * The progress dialog for the fuyou order request; each response path dismisses it.
     */
    private JinduDialog jinduDialog;
    private FuiouMsgBean fuiouMsgBean;

    private List<CardRuleBean> cardRuleBeenList = new ArrayList<>();
    /**
     * Index in cardRuleBeenList of the rule whose name equals the card's bank; -1 means no rule
     * matched and the limit text is not set.
     */
    private int position = -1;

    private int pay_type_flag = 1;
    private boolean is_preauth = false;
    /**
     * Built during field initialization on the thread that constructs the activity, so payment
     * results from MobileSecurePayer are handled on the main thread.
     */
    private Handler mHandler = createHandler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_in);
        DisplayUtils.hindStatusBar(this);
        // Binding must come after setContentView so the views exist, and before initBankCardData,
        // whose callbacks write into those views.
        ButterKnife.bind(this);
        // Starts the chain card list, then limit rules, then initBankInfo. Each step is launched
        // from the previous step's success callback, so initBankInfo sees both results.
        initBankCardData();
        initFuyouData();



        // The balance is read from UserInfo.balance2 once, at creation.
        textBalance.setText(NumUtils.addNum(UserInfo.balance2) + "元");
    }

    private void initFuyouData() {
        // The RequestOrder instance is made once here; goFuiouRecharge later calls Request() on
        // it.
        requestOrder = new RequestOrder(this);
        FyPay.init(this);
    }

    //获取银行卡信息
    private void initBankCardData() {
        String url = "c1_get_bankcards";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
            }
        });

        NetUtils.connect(url, Request.Method.POST, this, map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String listString = JsonUtil.getFieldValue(response.toString(), "list");
                listBean = JsonUtil.parseJsonToList(listString, new TypeToken<List<NewMyCardBean.ListBean>>() {
                }.getType());
                // Only the first card is used; with no card there is none to show.
                myCradBean = listBean.isEmpty() ? null : listBean.get(0);

                // Limit rules are fetched only after the card list succeeds. Both error callbacks
                // are empty, so a failure in either request leaves the card area unfilled.
                initXianE();
            }

            @Override
            public void error() {

            }
        });

    }


    //获取银行卡限额列表
    private void initXianE() {
        String url = "c1_get_rules";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {

            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String listString = JsonUtil.getFieldValue(response.toString(), "banks");
                // Rules come from the response's banks array, one CardRuleBean per bank.
                cardRuleBeenList = JsonUtil.parseJsonToList(listString, new TypeToken<List<CardRuleBean>>() {
                }.getType());

                initBankInfo();
            }

            @Override
            public void error() {

            }
        });

    }

    private void initBankInfo() {
        // Both inputs are needed: the card gives the bank name and the rules give that bank's
        // limits.
        if (myCradBean != null && cardRuleBeenList.size() > 0) {
            textName.setText(myCradBean.getBank());
            Glide.with(this).load(myCradBean.getBankico()).into(imgIcon);
            // Keeps the last four characters; for a card number ending in 1234, cardid is 1234.
            cardid = myCradBean.getCardno().substring(myCradBean.getCardno().length() - 4, myCradBean.getCardno().length());

            textWeihao.setText("尾号 " + cardid);


            // Compares the card's bank name exactly with each rule name. The loop does not stop
            // early, so with duplicate names the last match wins.
            for (int i = 0; i < cardRuleBeenList.size(); i++) {
                if (myCradBean.getBank().equals(cardRuleBeenList.get(i).getName())) {
                    position = i;
                }
            }

            if (position != -1) {
                // The limit strings are divided by 10000 to show them in 万. For example,
                // everylimit 50000 becomes 5.0 and daylimit 200000 becomes 20.0 before
                // NumUtils.addNum formats them.
                double danbi = (Double.parseDouble(cardRuleBeenList.get(position).getEverylimit())) / (Double.parseDouble("10000"));
                double danri = (Double.parseDouble(cardRuleBeenList.get(position).getDaylimit())) / (Double.parseDouble("10000"));
                textXiane.setText("限额说明: " + NumUtils.addNum(danbi + "") + "万/笔,"
                        + NumUtils.addNum(danri + "") + "万/日");
            }
        }
    }

    @OnClick(R.id.back_rl)
    public void onClick() {
        // Bound only to back_rl; it closes the screen.
        finish();
    }

    private void goLianlianPay() {
        String url = "lianlian_req_param";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                // The amount is sent as the EditText text, which onClick has already checked is
                // non-empty and at least 50.
                map.put("amount", edAmount.getText().toString());
            }
        });
        Net2Utils.connect(url, Request.Method.POST, this,
                map,
                url,
                new Net2Utils.JudgeCode() {
                    @Override
                    public void success(JSONObject response) {
                        String jsongString = response.toString();
                        // The whole response is parsed as an LLPayBean; initSuccessful goes on
                        // only when errcode is 0.
                        LLPayBean bean = JsonUtil.parseJsonToBean(jsongString, LLPayBean.class);
                        initSuccessful(bean);
                    }

                    @Override
                    public void error() {

                    }
                });
    }

    private void initSuccessful(LLPayBean bean) {
        if (bean != null && bean.getErrcode() == 0) {
            Log.i("QQQQQ", "走了这123");
            // result.success carries the pay content that MobileSecurePayer receives.
            goLianlianRecharge(bean.getResult().getSuccess());
        }
    }

    private void goLianlianRecharge(String content4Pay) {
        MobileSecurePayer msp = new MobileSecurePayer();
        // The 1 is the message what value that mHandler handles in case 1; other what values are
        // ignored there.
        msp.payAuth(content4Pay, mHandler,
                1, this, false);
    }

    /**
     * the handler use to receive the payment result.
     * please deal the different situation of payment in the handler.
     */
    private Handler createHandler() {
        return new Handler() {
            public void handleMessage(Message msg) {
                // msg.obj is a JSON string. BaseHelper.string2JSON turns it into an object read
                // with optString, which yields an empty string for any missing key.
                String strRet = (String) msg.obj;
                switch (msg.what) {
                    case 1: {
                        JSONObject objContent = BaseHelper.string2JSON(strRet);
                        String retCode = objContent.optString("ret_code");
                        String retMsg = objContent.optString("ret_msg");
                        // A ret_code of 0000 is treated as success: a toast, finish(), and
                        // UserInfo.UPDATE set to true.
                        if ("0000".equals(retCode)) {
                            // 成功

                            ToastUtils.shortToast("充值成功");
                            finish();
                            UserInfo.UPDATE = true;

                        } else if ("2008".equals(retCode)) {

                            // For ret_code 2008, a toast appears only when result_pay is
                            // PROCESSING, compared ignoring case; otherwise nothing is shown.
                            String resulPay = objContent.optString("result_pay");
                            if ("PROCESSING".equalsIgnoreCase(resulPay)) {
                                ToastUtils.shortToast(objContent.optString("ret_msg"));
                            }
                        } else {

                            // Any other ret_code shows ret_msg as it came back.
                            ToastUtils.shortToast(retMsg);
                        }
                    }
                    break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }

        };
    }

    //融宝充值
    private void goReapalRechange() {
        // No server call happens here: the amount, bank name and cardid go as extras to
        // ConfirRechargeReapalNewActivity, which takes over.
        Intent intent = new Intent(this, ConfirRechargeReapalNewActivity.class);
        intent.putExtra("amount", edAmount.getText().toString().trim());
        intent.putExtra("name", textName.getText().toString().trim());
        intent.putExtra("cardid", cardid);
        startActivity(intent);

    }

    //富友支付
    private void goFuiouRecharge() {

        // The dialog cannot be cancelled, so it blocks input while the order is requested;
        // success, errcode failure, null bean and network error each dismiss it.
        jinduDialog = new JinduDialog(this, R.style.transparentdialog);
        TextView textView = (TextView) jinduDialog.findViewById(R.id.text);
        textView.setText("充值中...");
        jinduDialog.setCancelable(false);
        jinduDialog.show();

        String url = "fuiou_recharge_app";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid", UserInfo.sessionId);
                map.put("amount", edAmount.getText().toString());
            }
        });
        Net2Utils.connect(url, Request.Method.POST, this,
                map,
                "fuyou",
                new Net2Utils.JudgeCode() {
                    @Override
                    public void success(JSONObject response) {
                        String jsonString = response.toString();
                        fuiouMsgBean = JsonUtil.parseJsonToBean(jsonString, FuiouMsgBean.class);
                        if (fuiouMsgBean != null) {
                            if (fuiouMsgBean.getErrcode() == 0) {
                                jinduDialog.dismiss();
                                // Order fields are written to AppConfig first, and only then is
                                // requestOrder.Request() called.
                                buildFuiouRequestParams(fuiouMsgBean);
                                requestOrder.Request();
                            } else {
                                jinduDialog.dismiss();
                                // A non-zero errcode shows the server's err text and does not
                                // start the SDK.
                                ToastUtils.shortToast(fuiouMsgBean.getErr());
                            }

                        } else {
                            jinduDialog.dismiss();
                        }

                    }

                    @Override
                    public void error() {
                        jinduDialog.dismiss();
                    }
                });


    }

    @Override
    protected void onStart() {
        // Runs every time the screen becomes visible, including on return from the fuyou flow, and
        // reads that flow's outcome from AppConfig.
        initFuiouSDKData();
        // When all three values are empty, as on a first start, nothing is reported, but reset()
        // still runs.
        if (!onFirst()) {
            // When code and description are set and data is empty, only rsp_desc is shown.
            if (onPayBack()) {
                ToastUtils.shortToast(this, AppConfig.getData(this, "rsp_desc"));
            }

            if (onPayResult()) {
                // Success is judged by searching sdk_data for both 0000 and 成功. Otherwise 充值失败 is
                // shown and the success screen is not opened.
                if (REQUEST_FUIOU_SDK_DATA.indexOf("0000") > 0
                        && REQUEST_FUIOU_SDK_DATA.indexOf("成功") > 0) {
                    ToastUtils.shortToast(this, "充值成功");
                    // The success screen gets the same amount, name and cardid extras as the
                    // rongbao screen.
                    Intent intent2 = new Intent(this, TakeInSucActivity.class);
                    intent2.putExtra("amount", edAmount.getText().toString().trim());
                    intent2.putExtra("name", textName.getText().toString().trim());
                    intent2.putExtra("cardid", cardid);
                    startActivity(intent2);
                } else {
                    ToastUtils.shortToast(this, "充值失败");
                }
            }
        }
        // Clearing the three keys after reading means each outcome is reported once; the next
        // onStart finds them empty until they are set again.
        reset();
        super.onStart();
    }

    private void initFuiouSDKData() {
        REQUEST_FUIOU_SDK_DATA = AppConfig.getData(this, "sdk_data");
        REQUEST_FUIOU_SDK_DESC = AppConfig.getData(this, "rsp_desc");
        REQUEST_FUIOU_SDK_CODE = AppConfig.getData(this, "rsp_code");
    }

    /**
     * onFirst, onPayBack and onPayResult never hold together. Mixed patterns, such as data and
     * code both set, match none of them and report nothing.
     */
    private boolean onFirst() {
        return REQUEST_FUIOU_SDK_DATA.equals("")
                && REQUEST_FUIOU_SDK_CODE.equals("")
                && REQUEST_FUIOU_SDK_DESC.equals("");
    }

    private boolean onPayBack() {
        return REQUEST_FUIOU_SDK_DATA.equals("") && !REQUEST_FUIOU_SDK_CODE.equals("") && !REQUEST_FUIOU_SDK_DESC.equals("");
    }

    private boolean onPayResult() {
        return !REQUEST_FUIOU_SDK_DATA.equals("") && REQUEST_FUIOU_SDK_CODE.equals("") && REQUEST_FUIOU_SDK_DESC.equals("");
    }

    private void reset() {
        AppConfig.setData(this, "rsp_code", "");
        AppConfig.setData(this, "rsp_desc", "");
        AppConfig.setData(this, "sdk_data", "");
    }

    private void buildFuiouRequestParams(FuiouMsgBean result) {
        // Copies each field of the server's order response into AppConfig under its own mchnt_
        // key.
        AppConfig.setData(this, "mchnt_cd", result.getMCHNTCD());// 富友分配给商户号
        AppConfig.setData(this, "mchnt_amt", result.getAMT());// 充值金额
        AppConfig.setData(this, "mchnt_url", result.getBACKURL());// 异步返回URl
        AppConfig.setData(this, "mchnt_bank_number", result.getBANKCARD());// 用户银行卡号
        AppConfig.setData(this, "mchnt_order_id", result.getMCHNTORDERID());// 商户订单号
        AppConfig.setData(this, "mchnt_user_idcard_type", result.getIDTYPE());// 证件类型
        AppConfig.setData(this, "mchnt_user_id", result.getUSERID());// 用户ID
        AppConfig.setData(this, "mchnt_user_idnu", result.getIDNO());// 用户身份证号
        AppConfig.setData(this, "mchnt_user_name", result.getNAME());// 用户姓名
        AppConfig.setData(this, "mchnt_sing_key", result.getSIGN());// 签名
        AppConfig.setData(this, "mchnt_sdk_signtp", result.getSIGNTP());// 签名方式
        AppConfig.setData(this, "mchnt_sdk_type", result.getTYPE());// 跳转方式
        AppConfig.setData(this, "mchnt_SDK_version", result.getVERSION());// SDK版本
    }


    @OnClick({R.id.take_in_record_tv, R.id.rl_lianlian, R.id.rl_rongbao, R.id.rl_fuyou, R.id.take_in_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_in_record_tv:
                //充值记录
                startActivity(new Intent(this, MoneyRecordActivity.class).putExtra("position", 1));

                break;
            case R.id.rl_lianlian:

                // Tapping the row that is already selected does nothing. Otherwise its image
                // becomes check, the other two become option, and the flags follow so that only
                // this one is 1.
                if (lianlian != 1) {
                    if (lianlian == 0) {
                        imgFuyou.setBackgroundResource(R.drawable.option);
                        fuyou = 0;
                        imgRongbao.setBackgroundResource(R.drawable.option);
                        rongbao = 0;
                        imgLianlian.setBackgroundResource(R.drawable.check);
                        lianlian = 1;
                    }
                }

                break;
            case R.id.rl_rongbao:

                // Same pattern for rongbao: select it and clear the other two images and flags.
                if (rongbao != 1) {
                    if (rongbao == 0) {
                        imgRongbao.setBackgroundResource(R.drawable.check);
                        rongbao = 1;
                        imgFuyou.setBackgroundResource(R.drawable.option);
                        fuyou = 0;
                        imgLianlian.setBackgroundResource(R.drawable.option);
                        lianlian = 0;
                    }
                }
                break;
            case R.id.rl_fuyou:

                // Same pattern for fuyou.
                if (fuyou != 1) {
                    if (fuyou == 0) {
                        imgFuyou.setBackgroundResource(R.drawable.check);
                        fuyou = 1;
                        imgRongbao.setBackgroundResource(R.drawable.option);
                        rongbao = 0;
                        imgLianlian.setBackgroundResource(R.drawable.option);
                        lianlian = 0;
                    }
                }
                break;
            case R.id.take_in_tv:
                Log.i("QQQQQ", "rongbao =" + rongbao + ".....fuyou =" + fuyou);
                String amount = edAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(amount)) {
                    // With 30 the 50元起 toast appears; with 100 the flags are checked in the order
                    // rongbao, fuyou, lianlian and the first one set to 1 runs.
                    if (Integer.parseInt(amount) >= 50) {

                        if (rongbao == 1) {
                            goReapalRechange();
                        } else if (fuyou == 1) {
                            Log.i("QQQQQ", "走这里");
                            goFuiouRecharge();
                        } else if (lianlian == 1) {
                            goLianlianPay();
                        }

                    } else {
                        ToastUtils.shortToast(this, "充值金额50元起");
                    }
                } else {
                    // An empty or all-whitespace amount stops here before any parsing.
                    ToastUtils.shortToast(this, "充值金额不能为空");
                }

                break;
        }
    }
}
