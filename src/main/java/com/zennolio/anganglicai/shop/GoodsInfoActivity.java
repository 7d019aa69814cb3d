/*
 * Shows one shop product, read from Intent extras, and lets the user spend points on it. initdate
 * fills the views, and it shows the buy button only to a logged-in user whose UserInfo.integral
 * covers the product's integral. A buy click branches on type: 2 and 4 need a full stored
 * recipient address and a confirm dialog, 3, 5 and 6 post at once, and 1 asks for a phone number
 * first. All three paths POST to the same "exchange" endpoint with num 1 and the session id. Each
 * passes the parsed ExChangeBean to init, which shows the result and then opens
 * GoodsRecordActivity.
 */
package com.zennolio.anganglicai.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.ExChangeBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.dialog.BuyGoodsDialog;
import com.zennolio.anganglicai.dialog.BuyGoodsResultDialog;
import com.zennolio.anganglicai.dialog.BuyTelePhoneDialog;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.NetUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class GoodsInfoActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.goods_buy_tv)
    TextView goodsBuyTv;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_integral)
    TextView productIntegral;
    @BindView(R.id.product_describe)
    TextView productDescribe;
    @BindView(R.id.exchange_flow)
    TextView exchangeFlow;
    @BindView(R.id.product_image)
    ImageView product_image;
    @BindView(R.id.goods_buy_no)
    TextView goodsBuyNo;
    @BindView(R.id.text_shichangmoney)
    TextView textShichangmoney;
    /**
     * Product price in points as an integer string from the "integral" extra; initdate compares it
     * with UserInfo.integral.
     */
    private String integral;
    private String name;
    private String iamgeurl;
    private BuyGoodsDialog buyGoodsDialog;
    private BuyTelePhoneDialog buyTelePhoneDialog;
    /**
     * Read from the "type" extra, or -1 when absent. It picks both the market price row and the
     * buy path, and -1 matches no buy branch.
     */
    private int type;
    private String appDesc;
    private String appProcess;
    private String appTips;
    private String Price;
    /**
     * From the "productid" extra, or 0 when absent; every exchange request sends it as productid.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);

        initdate();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initdate() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        textTitle.setText(name);
        productName.setText(name);

        integral = intent.getStringExtra("integral");
        LogUtil.e(integral);
        LogUtil.e(UserInfo.integral);
        productIntegral.setText(integral + " 积分");

        iamgeurl = intent.getStringExtra("iamge");

        Glide.with(this).load(iamgeurl).into(product_image);

        type=intent.getIntExtra("type",-1);
        appDesc=intent.getStringExtra("appDesc");
        productDescribe.setText(appDesc);
        appProcess=intent.getStringExtra("appProcess");
        exchangeFlow.setText(appProcess);
        appTips=intent.getStringExtra("appTips");//暂时没用
        Price=intent.getStringExtra("Price");
        id=intent.getLongExtra("productid",0);
        // Only types 4 and 2 show the market price row with Price. Every other type, 1 included,
        // hides it.
        if (type==4||type==2){
            textShichangmoney.setVisibility(View.VISIBLE);
            textShichangmoney.setText("市场价:  "+Price);
        }else if (type==1){
            textShichangmoney.setVisibility(View.GONE);
        }else {
            textShichangmoney.setVisibility(View.GONE);
        }

        // Logged-out users always get goodsBuyNo. Logged-in users get the buy button only when
        // they hold enough points.
        if (UserInfo.isLogined()) {
            // If integral is null or empty, neither view is touched and the layout's own
            // visibility stands.
            if (integral != null && !"".equals(integral)) {
                // parseInt needs a whole-number string, while the balance is parsed as a double.
                // Example: price "500" against balance "320.5" gives 500 > 320.5, so goodsBuyNo
                // shows. A balance of "500" fails the test and shows the buy button.
                if (Integer.parseInt(integral) > Double.parseDouble (UserInfo.integral)) {
                    goodsBuyNo.setVisibility(View.VISIBLE);
                    goodsBuyTv.setVisibility(View.GONE);
                } else {
                    goodsBuyNo.setVisibility(View.GONE);
                    goodsBuyTv.setVisibility(View.VISIBLE);
                }
            }
        }else {
            goodsBuyNo.setVisibility(View.VISIBLE);
            goodsBuyTv.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.back_rl, R.id.goods_buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.goods_buy_tv:
                 // Types 2 and 4 need all six recipient fields. If any is null, the user goes to
                 // AddAddressActivity instead and no request is sent.
                 if (type==4||type==2) {
                     if ( UserInfo.recname==null||UserInfo.recphone==null|| UserInfo.recprovince==null|| UserInfo.recity==null|| UserInfo.reczone==null||UserInfo.recaddress==null){
                         Intent intent = new Intent(this, AddAddressActivity.class);
                         startActivity(intent);
                         Toast.makeText(this, "请填写您的收货信息", Toast.LENGTH_SHORT).show();
                     }else {
                         exchangeMatter();
                     }
                 }else if (type==3||type==5||type==6){ //虚拟平台 接口分开用
                     exchangeVirtual();
                 } else if (type==1){
                     //和虚拟平台一样 ，传手机号进去
                     counterTeleDialog();
                 }
                break;
        }
    }

    /**
     * Type 1 asks for a phone number, which must be non-empty and pass isMobileNO before the
     * request goes out. Sending closes this dialog, as cancel does.
     */
    private void counterTeleDialog() {
        buyTelePhoneDialog = new BuyTelePhoneDialog(this, R.style.dialog);
        final EditText product_phone = buyTelePhoneDialog.findViewById(R.id.product_phone);
        TextView dialog_next_tv = buyTelePhoneDialog.findViewById(R.id.dialog_next_tv);
        TextView dialog_cancel_tv = buyTelePhoneDialog.findViewById(R.id.dialog_cancel_tv);
        dialog_next_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(product_phone.getText().toString().trim())) {
                    Toast.makeText(GoodsInfoActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMobileNO(product_phone.getText().toString().trim())) {
                    Toast.makeText(GoodsInfoActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    virtualTeleProduct(product_phone.getText().toString().trim());
                    buyTelePhoneDialog.dismiss();
                }
            }
        });
        dialog_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyTelePhoneDialog.dismiss();
            }
        });
        buyTelePhoneDialog.show();
    }

    /**
     * Sends the same request as exchangeVirtual plus "mobile". The number arrives trimmed and
     * already checked by isMobileNO in counterTeleDialog.
     */
    private void virtualTeleProduct(final String number) {
        String url = "exchange";
        HashMap<String, String> map = HttpMapUtils.getMap(
                HttpMapUtils.MapType.STANDARD,
                url,
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("productid", id+"");
                        map.put("type", type + "");
                        map.put("num", "1");
                        map.put("mobile", number);
                        map.put("sessionid", UserInfo.sessionId);//登录的

                    }
                });
        // A successful response is parsed into an ExChangeBean and shown through init, like the
        // other two exchange paths.
        NetUtils.connect(url, Request.Method.POST, this, map, "virtualTeleProduct", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                ExChangeBean exChangeBean=JsonUtil.parseJsonToBean(jsonString, ExChangeBean.class);
                init(exChangeBean);
            }
            @Override
            public void error() {

            }
        });

    }

    /**
     * Accepts exactly 11 digits starting with 13 to 19, where the digit after 15 may not be 4. [^4,\D]
     * excludes 4, the comma and every non-digit. "13812345678" and "17012345678" match;
     * "15412345678" and "1381234567" do not. The caller trims the input first.
     */
    public boolean isMobileNO(String mobiles) {
        String 手机号码_正则 = "^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(手机号码_正则);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Posts productid, type, num 1 and sessionid with no extra fields; used for types 3, 5 and 6.
     */
    private void exchangeVirtual() {
            String url = "exchange";
            HashMap<String, String> map = HttpMapUtils.getMap(
                    HttpMapUtils.MapType.STANDARD,
                    url,
                    new HttpMapUtils.HttpMap() {
                        @Override
                        public void addRequest(HashMap<String, String> map) {
                            map.put("productid", id+"");
                            map.put("type", type + "");
                            map.put("num", "1");
                            map.put("sessionid", UserInfo.sessionId);//登录的

                        }
                    });
            NetUtils.connect(url, Request.Method.POST, this, map, "exchangeVirtual", new NetUtils.JudgeCode() {
                @Override
                public void success(JSONObject response) {
                    String jsonString = response.toString();
                    ExChangeBean exChangeBean=JsonUtil.parseJsonToBean(jsonString, ExChangeBean.class);
                    init(exChangeBean);
                }
                @Override
                public void error() {

                }
            });

    }

    /**
     * Fills a confirm dialog from the stored recipient details, joining province, city and zone
     * with no separator. Confirm starts the request and closes the dialog at once, so the outcome
     * appears later through init.
     */
    private void exchangeMatter() {
        buyGoodsDialog = new BuyGoodsDialog(this, R.style.dialog);
        final TextView product_name = buyGoodsDialog.findViewById(R.id.product_name);
        final TextView product_address = buyGoodsDialog.findViewById(R.id.product_address);
        final TextView detailed_address = buyGoodsDialog.findViewById(R.id.detailed_address);
        final TextView product_phone = buyGoodsDialog.findViewById(R.id.product_phone);
        final TextView user_name = buyGoodsDialog.findViewById(R.id.user_name);
        product_name.setText(name);
        product_address.setText(UserInfo.recprovince + UserInfo.recity + UserInfo.reczone);
        detailed_address.setText(UserInfo.recaddress);
        product_phone.setText(UserInfo.recphone);
        user_name.setText(UserInfo.recname);
        TextView dialog_next_tv = buyGoodsDialog.findViewById(R.id.dialog_next_tv);
        TextView dialog_cancel_tv = buyGoodsDialog.findViewById(R.id.dialog_cancel_tv);
        dialog_next_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postProductMessage();
                buyGoodsDialog.dismiss();
            }
        });
        dialog_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyGoodsDialog.dismiss();
            }
        });
        buyGoodsDialog.show();

    }

    /**
     * Sends the recipient fields exactly as stored in UserInfo. onViewClicked only reaches this
     * path when all of them are non-null.
     */
    private void postProductMessage() {
        String url = "exchange";
        HashMap<String, String> map = HttpMapUtils.getMap(
                HttpMapUtils.MapType.STANDARD,
                url,
                new HttpMapUtils.HttpMap() {
                    @Override
                    public void addRequest(HashMap<String, String> map) {
                        map.put("productid", id+"");
                        map.put("city", UserInfo.recity );
                        map.put("area", UserInfo.reczone);
                        map.put("prov", UserInfo.recprovince);
                        map.put("address", UserInfo.recaddress);
                        map.put("name", UserInfo.recname);
                        map.put("telphone", UserInfo.recphone);
                        map.put("type", type + "");
                        map.put("num", "1");
                        map.put("sessionid", UserInfo.sessionId);//登录的

                    }
                });
        NetUtils.connect(url, Request.Method.POST, this, map, "postProductMessage", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                ExChangeBean exChangeBean=JsonUtil.parseJsonToBean(jsonString, ExChangeBean.class);
                init(exChangeBean);
            }
            @Override
            public void error() {
            }
        });
    }

    /**
     * Judges success only by whether getErr() is null. Either way the button closes the dialog,
     * finishes this screen and opens GoodsRecordActivity.
     */
    private void init(ExChangeBean exChangeBean) {

        final BuyGoodsResultDialog buyGoodsResultDialog = new BuyGoodsResultDialog(this, R.style.dialog);
        TextView exchange_state=buyGoodsResultDialog.findViewById(R.id.exchange_state);
        TextView dialog_next_tv=buyGoodsResultDialog.findViewById(R.id.dialog_next_tv);
        if (exChangeBean.getErr() != null) {
          exchange_state.setText("兑换失败");
        } else {
            exchange_state.setText("兑换成功");
        }
        dialog_next_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyGoodsResultDialog.dismiss();
                finish();
                startActivity(new Intent(GoodsInfoActivity.this, GoodsRecordActivity.class));
            }
        });
        buyGoodsResultDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
