/*
 * Lets the user enter or edit a shipping address and save it. onCreate fills the form from the
 * static UserInfo rec* fields. The area row opens a CityPicker whose choice fills the province,
 * city and district labels. The save button checks the fields before initSaveAddress posts them
 * with the session id. When the server answers with errcode 0, each value is stored through
 * GetUserInfo and the screen closes, so the UserInfo fields are read when the screen starts and
 * written back only after a successful save.
 */
package com.zennolio.anganglicai.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.BaseBean;
import com.zennolio.anganglicai.bean.ReceivingInformationBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 收货地址界面
 */
public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.image_arrow)
    ImageView  imageArrow;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.save_address_tv)
    TextView   saveAddressTv;
    @BindView(R.id.text_pro)
    TextView   textPro;
    @BindView(R.id.text_city)
    TextView   textCity;
    @BindView(R.id.text_area)
    TextView   textArea;
    @BindView(R.id.select_address)
    TextView   selectAddress;
    @BindView(R.id.select_area_ll)
    LinearLayout selectAreaLl;
    @BindView(R.id.edit_address)
    EditText   editAddress;
    @BindView(R.id.edit_name)
    EditText   editName;
    @BindView(R.id.edit_phone)
    EditText   editPhone;
    @BindView(R.id.ll_text_pro)
    LinearLayout llTextPro;
    private ReceivingInformationBean bean;

    /**
     * Holds one ReceivingInformationBean so it can be passed around as a single object; getMsg
     * returns the same instance the constructor received.
     */
    public class FirstEvent {
        private ReceivingInformationBean beans;
        public FirstEvent(ReceivingInformationBean bean) {
            this.beans = bean;
        }
        public ReceivingInformationBean getMsg() {
            return beans;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        bean = new ReceivingInformationBean();
        // The form is prefilled only when all six saved fields are non-null; if any one is
        // missing, every input starts empty and the select-address prompt stays visible.
        if (UserInfo.recname != null && UserInfo.recphone != null &&
            UserInfo.recprovince != null && UserInfo.recity != null && UserInfo.reczone != null
                && UserInfo.recaddress != null) {
            editName.setText(UserInfo.recname);
            editPhone.setText(UserInfo.recphone);
            editAddress.setText(UserInfo.recaddress);
            textArea.setText(UserInfo.reczone);
            textCity.setText(UserInfo.recity);
            textPro.setText(UserInfo.recprovince);
            // Shows the three labels and their row and hides the prompt, which is the same view
            // state onSelected produces after a picker choice.
            textPro.setVisibility(View.VISIBLE);
            textCity.setVisibility(View.VISIBLE);
            textArea.setVisibility(View.VISIBLE);
            llTextPro.setVisibility(View.VISIBLE);
            selectAddress.setVisibility(View.GONE);
        }
    }
    /**
     * 选择联系人地址方法
     */
    private void initSelectAddress() {
        CityPicker cityPicker;
        // The picker opens on the saved province, city and district when all three are set;
        // otherwise it opens on the fixed default region given in the else branch.
        if(UserInfo.recprovince != null && UserInfo.recity != null && UserInfo.reczone != null){
            cityPicker = new CityPicker.Builder(this)
                    .textSize(20)
                    .title("")
                    .titleTextColor("#333333")
                    .confirTextColor("#333333")
                    .cancelTextColor("#333333")
                    .province(UserInfo.recprovince)
                    .city(UserInfo.recity)
                    .district(UserInfo.reczone)
                    .textColor(Color.parseColor("#333333"))
                    .provinceCyclic(true)
                    .cityCyclic(false)
                    .districtCyclic(false)
                    .visibleItemsCount(7)
                    .itemPadding(10)
                    .onlyShowProvinceAndCity(false)
                    .build();
            cityPicker.show();
        }else {
            cityPicker = new CityPicker.Builder(this)
                    .textSize(20)
                    .title("")
                    .titleTextColor("#333333")
                    .confirTextColor("#333333")
                    .cancelTextColor("#333333")
                    .province("浙江省")
                    .city("杭州市")
                    .district("萧山区")
                    .textColor(Color.parseColor("#333333"))
                    .provinceCyclic(true)
                    .cityCyclic(false)
                    .districtCyclic(false)
                    .visibleItemsCount(7)
                    .itemPadding(10)
                    .onlyShowProvinceAndCity(false)
                    .build();
            cityPicker.show();
        }
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // citySelected must hold at least four entries: indexes 0 to 2 fill the province,
                // city and district labels, and index 3 is read as the postcode.
                textPro.setVisibility(View.VISIBLE);
                textCity.setVisibility(View.VISIBLE);
                textArea.setVisibility(View.VISIBLE);
                llTextPro.setVisibility(View.VISIBLE);
                textPro.setText(citySelected[0]);
                textCity.setText(citySelected[1]);
                textArea.setText(citySelected[2]);
                //邮编
                String code = citySelected[3];

            }
            @Override
            public void onCancel() {
                // Cancelling only shows a toast, so the labels keep whatever values they had
                // before the picker opened.
                Toast.makeText(AddAddressActivity.this, "已取消", Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick({R.id.back_rl, R.id.select_area_ll, R.id.save_address_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                //返回
                finish();
                break;
            case R.id.select_area_ll:
                initSelectAddress();
                // The prompt is hidden as soon as the picker opens, before the user picks or
                // cancels.
                selectAddress.setVisibility(View.GONE);
                break;
            case R.id.save_address_tv:

                // Name, phone, address, city and district must each be non-blank after trimming
                // before any further check runs; the province label is not part of this test.
                if (!TextUtils.isEmpty(editName.getText().toString().trim()) && !TextUtils.isEmpty(editPhone.getText().toString().trim())
                        && !TextUtils.isEmpty(editAddress.getText().toString().trim()) && !TextUtils.isEmpty(textCity.getText().toString().trim())
                        && !TextUtils.isEmpty(textArea.getText().toString().trim())) {

                    // The phone is matched without trimming, so " 13812345678" with a leading
                    // space fails here even though it passed the blank check above.
                    if (!isMobileNO(editPhone.getText().toString())) {
                        Toast.makeText(this, "您的手机号有误", Toast.LENGTH_LONG).show();
                    } else if (isAddressTooShort(editAddress.getText().toString().trim())) {
                        Toast.makeText(this, "填写街道，小区门牌等详情地址，不少于5字", Toast.LENGTH_LONG).show();
                    } else if (editName.getText().toString().trim() != null && editPhone.getText().toString().trim() != null
                            && textPro.getText().toString() != null && textCity.getText().toString() != null
                            && textArea.getText().toString() != null && editAddress.getText().toString().trim() != null) {
                        // Reached only after the phone matches and the address has at least five
                        // characters.
                        initSaveAddress();
                    } else {
                        ToastUtils.shortToast("填写信息不能为空!");
                    }
                } else {
                    Toast.makeText(this, "您的收货信息未填写完整！!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * 保存地址接口
     */
    private void initSaveAddress() {
        // The same name, saveRecMessage, serves as the request url, as the method name given to
        // HttpMapUtils.getMap and as the tag given to NetUtils.connect.
        String url = "saveRecMessage";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "saveRecMessage", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> request) {
                // The callback reads every value from the views when it runs, so the request
                // carries the form as it stands when save is pressed, together with the static
                // session id.
                request.put("sessionid", UserInfo.sessionId);
                request.put("recname", editName.getText().toString().trim());
                request.put("recphone", editPhone.getText().toString().trim());
                request.put("recprovince", textPro.getText().toString());
                request.put("recity", textCity.getText().toString());
                request.put("reczone", textArea.getText().toString());
                request.put("recaddress", editAddress.getText().toString().trim());
            }
        });

        // A POST whose JSON reply is parsed into BaseBean; only errcode 0 counts as success.
        NetUtils.connect(url, Request.Method.POST, this, map, "saveRecMessage", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject jsonObject) {
                String str = jsonObject.toString();
                BaseBean baseBean = JsonUtil.parseJsonToBean(str, BaseBean.class);
                // Any other errcode falls through with no message, and the screen stays open with
                // the user's input intact.
                if (baseBean.getErrcode() == 0) {
                    ToastUtils.shortToast("保存地址成功");
                    // Each field is stored through its own GetUserInfo call and read again from
                    // the views, so the stored values match exactly what was sent.
                    new GetUserInfo(AddAddressActivity.this).initrecname(editName.getText().toString().trim());
                    new GetUserInfo(AddAddressActivity.this).initrecphone(editPhone.getText().toString().trim());
                    new GetUserInfo(AddAddressActivity.this).initrecaddress(editAddress.getText().toString().trim());
                    new GetUserInfo(AddAddressActivity.this).initrecity(textCity.getText().toString());
                    new GetUserInfo(AddAddressActivity.this).initreczone(textArea.getText().toString());
                    new GetUserInfo(AddAddressActivity.this).initrecprovince(textPro.getText().toString());
                    // The screen closes only after a successful save; a failed request leaves it
                    // open.
                    finish();
                }
            }

            @Override
            public void error() {
            }
        });
    }

    /**
     * 手机号码验证
     */
    public boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits starting with 13 to 19, where the digit after 15 may not be 4;
        // 13812345678 and 17012345678 pass, while 15412345678 and 12012345678 fail.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    //验证街道地址不能少于5个字，否则不能填写
    public boolean isAddressTooShort(String address) {
        // Length counts UTF-16 chars, so each Chinese character counts as one: "一号楼" is 3 and is
        // rejected, while "西湖区一号" is 5 and passes.
        return address.length() < 5;
    }
}
