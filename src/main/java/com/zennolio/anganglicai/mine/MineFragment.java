/*
 * Drives the account tab. Each onResume fires three requests, for user finance info, investor
 * account totals and the available red-packet count, and switches the header between the logged-in
 * and logged-out layout. Responses are stored in fields and rendered by init and initZong, and
 * login state is read from the static UserInfo.sessionId on every check rather than cached. The
 * two click handlers route taps to feature screens and send a user without a session to
 * RegisterLoginActivity. The recharge and withdraw buttons first walk a chain of real-name,
 * bank-card and trade-password checks.
 */
package com.zennolio.anganglicai.mine;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.bean.FreezeMoneyBean;
import com.zennolio.anganglicai.bean.RedPacketNumBean;
import com.zennolio.anganglicai.bean.UserFinanceBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.common.AppConstants;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.NumberUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class MineFragment extends Fragment {
    /**
     * Shows the total balance from the investor account response; visible only when a session
     * exists, and tapping it opens the money record screen.
     */
    @BindView(R.id.heihei)
    TextView heihei;
    @BindView(R.id.text_wait)
    TextView textWait;
    @BindView(R.id.text_accumulative)
    TextView textAccumulative;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_red)
    TextView textRed;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.tixian)
    Button tixian;
    @BindView(R.id.chongzhi)
    Button chongzhi;
    @BindView(R.id.bankcard_ll)
    LinearLayout bankcardLl;
    @BindView(R.id.invest_record_ll)
    LinearLayout investRecordLl;
    @BindView(R.id.ll_leiji)
    LinearLayout llLeiji;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.message_ll)
    LinearLayout messageLl;
    @BindView(R.id.other_ll)
    LinearLayout otherLl;
    @BindView(R.id.sale_cards_ll)
    LinearLayout saleCardsLl;
    @BindView(R.id.set_ll)
    LinearLayout setLl;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding happens here, so the bound views exist by onResume, which is where all data
        // loading and header switching start.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * 用户信息接口
     */
    private void initUserNetData() {
        // Without a session nothing is requested; the field is cleared and init shows zeros, so
        // amounts from an earlier login do not stay on screen.
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            String port = "c1_get_userinfo";
            HashMap<String, String> params = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD,
                    port, new HttpMapUtils.HttpMap() {
                        @Override
                        public void addRequest(HashMap<String, String> params) {
                            params.put("sessionid", UserInfo.sessionId);
                            // Besides the session id, this request sends the user type constant.
                            params.put("type", AppConstants.USERTYPE);
                        }
                    });
            NetUtils.connect(port, Request.Method.POST, getActivity(), params, "userInfo", new NetUtils.JudgeCode() {
                @Override
                public void error() {

                }

                @Override
                public void success(JSONObject jsonObject) {
                    String json = jsonObject.toString();
                    // The parsed bean is stored in the field before GetUserInfo.initUserInfo
                    // receives it, and init then reads that field to fill the summary amounts.
                    userFinanceBean = JsonUtil.parseJsonToBean(json, UserFinanceBean.class);
                    GetUserInfo getUserInfo = new GetUserInfo(getActivity());
                    getUserInfo.initUserInfo(userFinanceBean);
                    init();
                }
            });
        } else {
            userFinanceBean = null;
            init();
        }
    }

    /**
     * Last investor account response, written only by the success callback of initFreezeNetData
     * and passed straight to initZong.
     */
    private FreezeMoneyBean freezeMoneyBean;

    @Override
    public void onResume() {
        super.onResume();

        //请求用户信息
        initUserNetData();
        //请求冻结资金
        initFreezeNetData();
        //请求红包数量
        initRedNum();

        // Visibility and title are decided here from the session alone; the response handlers only
        // set text.
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            heihei.setVisibility(View.VISIBLE);
            btLogin.setVisibility(View.GONE);
            textTitle.setText("- 总资产(元) -");
        } else {
            heihei.setVisibility(View.GONE);
            btLogin.setVisibility(View.VISIBLE);
            textTitle.setText("- 益益让金融更简单 -");
            //跳登录页
            btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
            });
        }

        // Paired with onPageEnd in onPause under the same page name so Umeng can record time spent
        // on this page.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * 用户冻结账户信息接口
     */
    private void initFreezeNetData() {
        // There is no logged-out branch; heihei is reset to zero by init, reached through
        // initUserNetData, not here.
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            String port = "c1_get_userInvestorAccount";
            HashMap<String, String> params = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD,
                    port, new HttpMapUtils.HttpMap() {
                        @Override
                        public void addRequest(HashMap<String, String> params) {
                            params.put("sessionid", UserInfo.sessionId);
                        }
                    });
            NetUtils.connect(port, Request.Method.POST, getActivity(), params, "freezedata", new NetUtils.JudgeCode() {
                @Override
                public void error() {

                }

                @Override
                public void success(JSONObject jsonObject) {
                    String json = jsonObject.toString();
                    Gson gson = new Gson();
                    // Stored in the field and rendered at once; heihei is the only view that uses
                    // it.
                    freezeMoneyBean = gson.fromJson(json, FreezeMoneyBean.class);
                    initZong(freezeMoneyBean);
                }
            });
        }
    }

    private RedPacketNumBean redPacketNumBean;

    private void initRedNum() {
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            String port = "c1_getvailableBonusNum";
            HashMap<String, String> params = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD,
                    port, new HttpMapUtils.HttpMap() {
                        @Override
                        public void addRequest(HashMap<String, String> params) {
                            params.put("sessionid", UserInfo.sessionId);
                        }
                    });
            NetUtils.connect(port, Request.Method.POST, getActivity(), params, "rednum", new NetUtils.JudgeCode() {
                @Override
                public void error() {

                }

                @Override
                public void success(JSONObject jsonObject) {
                    String json = jsonObject.toString();
                    redPacketNumBean = JsonUtil.parseJsonToBean(json, RedPacketNumBean.class);
                    // The count returned by getTotal is followed by the text for "red packets
                    // available"; when logged out the count is fixed at zero below.
                    textRed.setText(redPacketNumBean.getTotal() + "个红包可用");
                }
            });
        } else {
            textRed.setText("0个红包可用");
        }
    }

    private UserFinanceBean userFinanceBean;

    /**
     * Fills pending amount, accumulated interest and balance from userFinanceBean. An exact "0"
     * string is shown as "0.00" without passing through NumberUtils.addComma, while any other
     * string, "0.0" included, goes through addComma. With a null bean all four amounts, heihei
     * included, are set to "0.00".
     */
    private void init() {
        if (userFinanceBean != null) {
            if (!"0".equals(userFinanceBean.getDebtamount())) {
                textWait.setText(NumberUtils.addComma(userFinanceBean.getDebtamount()));
            } else {
                textWait.setText("0.00");
            }

            if (!"0".equals(userFinanceBean.getTotal_interest())) {
                textAccumulative.setText(NumberUtils.addComma(userFinanceBean.getTotal_interest()));
            } else {
                textAccumulative.setText("0.00");
            }

            if (!"0".equals(userFinanceBean.getBalance2())) {
                textBalance.setText(NumberUtils.addComma(userFinanceBean.getBalance2()));
            } else {
                textBalance.setText("0.00");
            }
        } else {
            heihei.setText("0.00");
            textWait.setText("0.00");
            textAccumulative.setText("0.00");
            textBalance.setText("0.00");
        }
    }

    /**
     * Same exact-"0" shortcut as init, but for the total balance and with NumUtils.addNum instead
     * of NumberUtils.addComma. A null bean leaves heihei unchanged.
     */
    private void initZong(FreezeMoneyBean freezeMoneyBean) {
        if (freezeMoneyBean != null) {
            if (!"0".equals(freezeMoneyBean.getTotalBalance())) {
                heihei.setText(NumUtils.addNum(freezeMoneyBean.getTotalBalance()));
            } else {
                heihei.setText("0.00");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every target here requires a session; without one a short toast says the user is not logged
     * in and the login screen opens.
     */
    @OnClick({R.id.set_ll, R.id.message_ll, R.id.sale_cards_ll,
            R.id.chongzhi, R.id.tixian, R.id.invest_record_ll,
            R.id.heihei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_ll:
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), SetActivity.class));
                } else {
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
            case R.id.heihei:  //详细资产
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), MoneyRecordActivity.class));
                } else {
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
            case R.id.message_ll:  //消息中心
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                } else {
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
            case R.id.invest_record_ll:     //交易记录
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), InvestRecordActivity.class));
                } else {
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
            case R.id.sale_cards_ll:
                //转让
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), SaleCardsActivity.class));
                } else {
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }

                break;
            case R.id.chongzhi: //充值
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    // A realname of "***" is treated as not verified. Otherwise binding must equal
                    // "1" and the trade password must be non-empty, each failure opening the
                    // screen that sets it up, before TakeInActivity opens.
                    if (UserInfo.realname.equals("***")) {
                        ToastUtils.shortToast(getActivity(), "您尚未实名认证!");
                    } else {
                        if (UserInfo.binding.equals("1")) {
                            if (!TextUtils.isEmpty(UserInfo.tradepwd)) {
                                startActivity(new Intent(getActivity(), TakeInActivity.class));
                            } else {
                                ToastUtils.longToast("您未设置交易密码!");
                                startActivity(new Intent(getActivity(), SetTradepwdActivity.class));
                            }
                        } else {
                            ToastUtils.longToast("您尚未绑定银行卡!");
                            startActivity(new Intent(getActivity(), BindCardActivity.class));
                        }
                    }
                } else {
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
            case R.id.tixian:   //提现
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    if ("***".equals(UserInfo.realname)) {
                        ToastUtils.shortToast(getActivity(), "您尚未实名认证!");
                    } else {
                        if (UserInfo.binding.equals("1")) {
                            if (!TextUtils.isEmpty(UserInfo.tradepwd)) {
                                // Withdrawal adds one more gate: modify must equal "1" to reach
                                // TakeOutActivity; any other value opens SetBankInfoActivity
                                // instead.
                                if (UserInfo.modify.equals("1")) {
                                    startActivity(new Intent(getActivity(), TakeOutActivity.class));
                                } else {
                                    startActivity(new Intent(getActivity(), SetBankInfoActivity.class));
                                }
                            } else {
                                ToastUtils.longToast("您未设置交易密码!");
                                startActivity(new Intent(getActivity(), SetTradepwdActivity.class));
                            }
                        } else {
                            ToastUtils.longToast("您尚未绑定银行卡!");
                            startActivity(new Intent(getActivity(), BindCardActivity.class));
                        }
                    }
                } else {
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
        }
    }

    /**
     * Only four of the bound ids have cases, so taps on text_title and text_balance do nothing
     * here. When logged out, bt_login gets its own listener in onResume. In these cases the login
     * screen starts before the long toast is shown.
     */
    @OnClick({R.id.ll_leiji, R.id.other_ll, R.id.text_title, R.id.text_balance, R.id.bt_login, R.id.bankcard_ll, R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return: //待收金额
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), MyReturnMoneyActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                    ToastUtils.longToast("您尚未登录!");
                }
                break;
            case R.id.ll_leiji: //累计收益
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), AccumulativeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                    ToastUtils.longToast("您尚未登录!");
                }
                break;
            case R.id.bankcard_ll:  //银行卡
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), MyBankCardActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                    ToastUtils.longToast("您尚未登录!");
                }
                break;
            case R.id.other_ll:     //客服
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), CustomerActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                    ToastUtils.longToast("您尚未登录!");
                }
                break;
        }
    }
}
