/*
 * Shows the signed-in user's account page inside an activity that hosts a drawer: balances, the
 * invested amount, a coupon count and a clickable icon, or a login row when no session is held.
 * onResume and pull-to-refresh both test the static UserInfo.sessionId first. With a session,
 * initMineFragmentData requests the user record; a successful answer saves it, fills the fields
 * and then requests the investor account, and that second request's callbacks end the refresh
 * animation. Without a session, initExit swaps the amounts for the login row. Each target of
 * onClick(View) checks the same session before opening its activity, and the withdraw and deposit
 * targets add identity, card and trade-password checks in that order.
 */
package com.zennolio.anganglicai.mine;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.ChangeBankInfoBean;
import com.zennolio.anganglicai.bean.FreezeMoneyBean;
import com.zennolio.anganglicai.bean.UserFinanceBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.bean.Userinfo2Bean;
import com.zennolio.anganglicai.common.AppConstants;
import com.zennolio.anganglicai.dialog.SifangqianDialog;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.LogUtil;
import com.zennolio.anganglicai.utils.Net2Utils;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.NumUtils;
import com.zennolio.anganglicai.utils.NumberUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class NewMineFragment extends Fragment {

    @BindView(R.id.bt_set)
    ImageView btSet;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.text_amount1)
    TextView textAmount1;
    @BindView(R.id.text_amount2)
    TextView textAmount2;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.text_accumulative)
    TextView textAccumulative;
    @BindView(R.id.text_chongzhi)
    TextView textChongzhi;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.text_tixian)
    TextView textTixian;
    @BindView(R.id.ll_touzi)
    LinearLayout llTouzi;
    @BindView(R.id.ll_jiaoyi)
    LinearLayout llJiaoyi;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.text_coupons)
    TextView textCoupons;
    /**
     * Login row, shown by initExit and hidden by initMineFragmentData.
     */
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown only when the investor account reports a caseDough other than "0"; tapping it opens
     * SifangqianDialog.
     */
    @BindView(R.id.img_sifangqian)
    ImageView imgSifangqian;
    private View view;
    /**
     * Last user record parsed by initUserNetData; set to null when that method runs without a
     * session.
     */
    private UserFinanceBean userFinanceBean;
    /**
     * Drawer and slide panel owned by the host activity; the settings button opens this panel in
     * this drawer.
     */
    private DrawerLayout idMenu;
    private LinearLayout llSlide;
    /**
     * Host-activity views outside this fragment's layout; they receive the phone number and real
     * name after each successful user load.
     */
    private TextView textPhone;
    private TextView realname;

    /**
     * Takes the host activity's views so the fragment can write to them. When the system
     * re-creates the fragment through the empty constructor, these fields stay null and
     * onCreateView fetches the views instead.
     */
    public NewMineFragment(DrawerLayout idMenu, LinearLayout llSlide, TextView textPhone, TextView realname) {
        this.idMenu=idMenu;
        this.llSlide=llSlide;
        this.textPhone=textPhone;
        this.realname=realname;
    }

    /**
     * Used when the system re-creates the fragment; onCreateView then finds the host activity's
     * views by their ids.
     */
    public NewMineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        view = inflater.inflate(R.layout.fragment_mine_slide, container, false);
        // Binding must come before the listener setup below, since refreshLayout is one of the
        // bound views.
        ButterKnife.bind(this, view);
        // A null idMenu marks the no-argument constructor path, so all four views are looked up by
        // id in the activity's own layout, which must already be set.
        if (idMenu == null) {
            idMenu = (DrawerLayout) getActivity().findViewById(R.id.id_menu);
            llSlide = (LinearLayout) getActivity().findViewById(R.id.ll_slide);
            textPhone = (TextView) getActivity().findViewById(R.id.text_phone);
            realname = (TextView) getActivity().findViewById(R.id.realname);
        }
        // A pull reloads only with a session. A logged-out pull shows the login row and closes the
        // spinner after a 1000 ms delay, because no request will close it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if(!TextUtils.isEmpty(UserInfo.sessionId)){
                    initMineFragmentData();
                }else {
                    initExit();
                    refreshLayout.finishRefresh(1000);
                }
            }
        });
        return view;
    }

    /**
     * Starts the asynchronous user request, then reveals the amount views and hides the login row.
     * The views keep their old text until the answers arrive.
     */
    private void initMineFragmentData() {
        initUserNetData();
        llBalance.setVisibility(View.VISIBLE);
        textAmount1.setVisibility(View.VISIBLE);
        textAmount2.setVisibility(View.VISIBLE);
        rlLogin.setVisibility(View.GONE);
    }

    private void initGetuserinfo2() {
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            String url = "c1_get_userinfo2";

            HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_userinfo2", new HttpMapUtils.HttpMap() {
                @Override
                public void addRequest(HashMap<String, String> map) {
                    map.put("sessionid", UserInfo.sessionId);
                }
            });

            NetUtils.connect(url, Request.Method.POST, getActivity(), map, "c1_get_userinfo2", new NetUtils.JudgeCode() {
                @Override
                public void success(JSONObject response) {
                    String jsonString = response.toString();
                    Userinfo2Bean userinfo2Bean = JsonUtil.parseJsonToBean(jsonString, Userinfo2Bean.class);
                    initUserinfo2Data(userinfo2Bean);

                }

                @Override
                public void error() {

                }
            });
        }
    }

    private void initUserinfo2Data(Userinfo2Bean userinfo2Bean) {

    }

    /**
     * First step of the load chain. A c1_get_userinfo answer with errcode 0 saves the record,
     * fills the fields and calls initAmount, whose callbacks end the refresh on that path. A
     * nonzero errcode or an error ends it here instead.
     */
    private void initUserNetData() {
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            String url = "c1_get_userinfo";

            HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD,
                    "c1_get_userinfo", new HttpMapUtils.HttpMap() {
                        @Override
                        public void addRequest(HashMap<String, String> map) {
                            map.put("sessionid", UserInfo.sessionId);
                            map.put("type", AppConstants.USERTYPE);
                        }
                    });
            Net2Utils.connect(url, Request.Method.POST, getActivity(), map, "c1_get_userinfo", new Net2Utils.JudgeCode() {
                @Override
                public void success(JSONObject response) {
                    String jsonString = response.toString();
                    LogUtil.e(jsonString);
                    userFinanceBean = JsonUtil.parseJsonToBean(jsonString, UserFinanceBean.class);
                    // On a nonzero errcode the server's err text is toasted and no field is
                    // updated, so earlier figures stay on screen.
                    if (userFinanceBean.getErrcode() == 0) {
                        //添加用户信息 (saved through the application, since the answer may come after a
                        // rotation has detached this fragment from its activity)
                        new GetUserInfo(CCApp.getAppContext()).initUserInfo(userFinanceBean);
                        init(userFinanceBean);
                        // Reads the static UserInfo fields after initUserInfo has run with the new
                        // record.
                        textPhone.setText(UserInfo.mobile);
                        // "***" is the marker that onClick treats as not verified by real name, so
                        // the name view is cleared rather than showing it.
                        if(!UserInfo.realname.equals("***")){
                            realname.setText(UserInfo.realname);
                        }else {
                            realname.setText("");
                        }
                        initAmount();
                    } else {
                        ToastUtils.shortToast(userFinanceBean.getErr());
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void error() {
                    refreshLayout.finishRefresh();
                }
            });

        } else {
            // Without a session, init(null) resets both figures to 0.00 and the spinner is closed.
            userFinanceBean = null;
            init(userFinanceBean);
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Fills the accumulated and balance figures from the user record. Only the exact string "0"
     * maps to the fixed "0.00"; any other value, "0.00" included, passes through
     * NumberUtils.addComma. For a null record both figures read 0.00, and the coupon label keeps
     * its previous visibility and text.
     */
    private void init(UserFinanceBean userFinanceBean) {
        if (userFinanceBean != null) {
            if (!"0".equals(userFinanceBean.getDebtamount())) {
                textAccumulative.setText(NumberUtils.addComma(userFinanceBean.getDebtamount()));
            } else {
                textAccumulative.setText("0.00");
            }
            if (!"0".equals(userFinanceBean.getBalance2())) {
                textBalance.setText(NumberUtils.addComma(userFinanceBean.getBalance2()));
            } else {
                textBalance.setText("0.00");
            }
            // Both counts arrive as strings and must parse as integers. With rebateCount "2" and
            // ratecouponsCount "3" the label shows "5张可用"; a sum of 0 hides the label.
            int couponCount = Integer.parseInt(userFinanceBean.getRebateCount()) + Integer.parseInt(userFinanceBean.getRatecouponsCount());
            if (couponCount > 0) {
                textCoupons.setVisibility(View.VISIBLE);
                textCoupons.setText(couponCount + "张可用");
            } else {
                textCoupons.setVisibility(View.GONE);
            }
        } else {
            textAccumulative.setText("0.00");
            textBalance.setText("0.00");
        }
    }

    /**
     * Second step of the load, called only after a successful user record. It parses the answer
     * with a fresh Gson rather than JsonUtil. Every outcome (success, nonzero errcode or error)
     * finishes the refresh.
     */
    private void initAmount() {
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {

            String url = "c1_get_userInvestorAccount";

            HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_get_userInvestorAccount", new HttpMapUtils.HttpMap() {
                @Override
                public void addRequest(HashMap<String, String> map) {
                    map.put("sessionid", UserInfo.sessionId);
                }
            });

            // Passes "freezedata" as the tag argument, where the other calls pass the endpoint
            // name.
            Net2Utils.connect(url, Request.Method.POST, getActivity(), map, "freezedata", new Net2Utils.JudgeCode() {
                @Override
                public void success(JSONObject response) {
                    String jsonString = response.toString();

                    Gson gson = new Gson();
                    FreezeMoneyBean freezeMoneyBean = gson.fromJson(jsonString, FreezeMoneyBean.class);

                    if (freezeMoneyBean.getErrcode() == 0) {
                        initZong(freezeMoneyBean);
                        refreshLayout.finishRefresh();
                    } else {
                        ToastUtils.shortToast(freezeMoneyBean.getErr());
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void error() {
                    refreshLayout.finishRefresh();
                }
            });
        }
    }


    /**
     * Sets the total figure with the same "0" to "0.00" rule as init, but formats other values
     * through NumUtils.addNum, then decides whether the icon shows. A null bean changes nothing.
     */
    private void initZong(FreezeMoneyBean freezeMoneyBean) {
        if (freezeMoneyBean != null) {
            if (!"0".equals(freezeMoneyBean.getTotalBalance())) {
                textAmount2.setText(NumUtils.addNum(freezeMoneyBean.getTotalBalance()));

            } else {
                textAmount2.setText("0.00");
            }
            // getCaseDough must be non-null here. A value of "0" hides the icon but keeps its
            // space; any other value shows it and installs a listener, replacing the one set on an
            // earlier load.
            if (freezeMoneyBean.getCaseDough().equals("0")) {
                imgSifangqian.setVisibility(View.INVISIBLE);
            } else {
                imgSifangqian.setVisibility(View.VISIBLE);
                imgSifangqian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SifangqianDialog sifangqianDialog = new SifangqianDialog(getActivity(), R.style.dialog);
                        sifangqianDialog.setCancelable(true);
                        sifangqianDialog.show();
                    }
                });
            }
        }
    }

    /**
     * Runs on every return to the page, so the two-request load repeats each time. The page-start
     * call pairs with the page-end call in onPause under the same "MainScreen" name.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            initMineFragmentData();
        } else {
            initExit();
        }
    }

    /**
     * Logged-out state. textAmount2 is removed from the layout while the other amount views keep
     * their space, and the login row appears. Text is not cleared, so old figures stay in the
     * hidden views until the next load.
     */
    private void initExit() {
        textAmount1.setVisibility(View.INVISIBLE);
        textAmount2.setVisibility(View.GONE);
        llBalance.setVisibility(View.INVISIBLE);
        rlLogin.setVisibility(View.VISIBLE);
        imgSifangqian.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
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
     * Each target first tests UserInfo.sessionId. Without a session it opens RegisterLoginActivity
     * with a not-logged-in toast; the order of toast and startActivity varies between cases, but
     * both always happen.
     */
    @OnClick({R.id.text_amount2,R.id.bt_set, R.id.text_tixian, R.id.text_chongzhi, R.id.ll_touzi, R.id.ll_jiaoyi, R.id.ll_bank, R.id.ll_card, R.id.ll_kefu, R.id.img_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_amount2:
                if(!TextUtils.isEmpty(UserInfo.sessionId)){
                    startActivity(new Intent(getActivity(), TotalAssetsActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                }
                break;
            // With a session the panel opens only if it is closed. This uses idMenu and llSlide,
            // so they must have been set by the constructor or by onCreateView.
            case R.id.bt_set:
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    if(!idMenu.isDrawerOpen(llSlide)){
                        idMenu.openDrawer(llSlide);
                    }
                }else {
                    startActivity(new Intent(getActivity(),RegisterLoginActivity.class));
                    ToastUtils.shortToast(getActivity(),"您尚未登录!");
                }
                break;
            // The withdraw checks run in order. A realname of "***" sends the user to
            // RealNameActivity, a binding other than "1" to BindCardActivity, and an empty
            // tradepwd to SetTradepwdActivity. Past those, a modify of "1" defers to the server
            // check in initChangeBankInfo, and any other value opens SetBankInfoActivity. For
            // example, a bound user with a trade password and modify "0" lands on
            // SetBankInfoActivity.
            case R.id.text_tixian:
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    if ("***".equals(UserInfo.realname)) {
                        ToastUtils.shortToast(getActivity(), "您尚未实名认证!");
                        startActivity(new Intent(getActivity(), RealNameActivity.class));
                    } else {
                        if (UserInfo.binding.equals("1")) {
                            if (!TextUtils.isEmpty(UserInfo.tradepwd)) {
                                if(UserInfo.modify.equals("1")){
                                    // 更换银行卡相关操作
                                    initChangeBankInfo();
                                }else {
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


            // Deposit runs the same first three checks as withdraw but has no modify step; passing
            // all of them opens TakeInActivity.
            case R.id.text_chongzhi:
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    if (UserInfo.realname.equals("***")) {                                                 //是否实名认证
                        ToastUtils.shortToast(getActivity(),"您尚未实名认证!");
                        startActivity(new Intent(getActivity(),RealNameActivity.class));
                    } else {
                        if (UserInfo.binding.equals("1")) {
                            if (!TextUtils.isEmpty(UserInfo.tradepwd)){                                      // 是否设置交易密码？
                                startActivity(new Intent(getActivity(),TakeInActivity.class));
                            } else {
                                ToastUtils.longToast("您未设置交易密码!");
                                startActivity(new Intent(getActivity(),SetTradepwdActivity.class));
                            }
                        }else {
                            ToastUtils.longToast("您尚未绑定银行卡!");
                            startActivity(new Intent(getActivity(),BindCardActivity.class));
                        }
                    }
                }else {
                    ToastUtils.shortToast(getActivity(),"您尚未登录!");
                    startActivity(new Intent(getActivity(),RegisterLoginActivity.class));
                }

                break;
            case R.id.ll_touzi:
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(),InvestRecordActivity.class));                    //投资记录
                }else {
                    ToastUtils.shortToast(getActivity(),"您尚未登录!");
                    startActivity(new Intent(getActivity(),RegisterLoginActivity.class));
                }
                break;
            case R.id.ll_jiaoyi:
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(),MoneyRecordActivity.class));                        //交易记录
                } else {
                    ToastUtils.shortToast(getActivity(),"您尚未登录!");
                    startActivity(new Intent(getActivity(),RegisterLoginActivity.class));
                }
                break;
            case R.id.ll_bank:
                if(!TextUtils.isEmpty(UserInfo.sessionId)){
                    startActivity(new Intent(getActivity(),MyBankCardActivity.class));
                }else {
                    startActivity(new Intent(getActivity(),RegisterLoginActivity.class));
                    ToastUtils.longToast("您尚未登录!");
                }
                break;
            case R.id.ll_card:
                if (!TextUtils.isEmpty(UserInfo.sessionId)){
                    startActivity(new Intent(getActivity(),SaleCardsActivity.class));
                }else {
                    ToastUtils.shortToast(getActivity(),"您尚未登录!");
                    startActivity(new Intent(getActivity(),RegisterLoginActivity.class));
                }
                break;
            case R.id.ll_kefu:
                if (!TextUtils.isEmpty(UserInfo.sessionId)){
                    startActivity(new Intent(getActivity(),CustomerActivity.class));
                }else {
                    startActivity(new Intent(getActivity(),RegisterLoginActivity.class));
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                }
                break;
            case R.id.img_message:  //消息中心
                if (!TextUtils.isEmpty(UserInfo.sessionId)) {
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                } else {
                    ToastUtils.shortToast(getActivity(), "您尚未登录!");
                    startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reached only from the withdraw path when modify is "1". A non-null dta in the
     * c5_get_changeBank_rec answer marks a bank-card change still under review, so withdrawal is
     * blocked with a toast. A null dta opens TakeOutActivity. The error callback is empty, so a
     * failed request leaves the tap with no visible result.
     */
    private void initChangeBankInfo() {
        String url="c5_get_changeBank_rec";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("sessionid",UserInfo.sessionId);
            }
        });
        NetUtils.connect(url, Request.Method.POST, getActivity(), map, url, new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String jsonString = response.toString();
                ChangeBankInfoBean changeBankInfoBean = JsonUtil.parseJsonToBean(jsonString, ChangeBankInfoBean.class);
                if(changeBankInfoBean.getDta()!=null){
                    ToastUtils.shortToast("抱歉，您的银行卡更换申请正在审核中，暂时无法提现，请审核后再操作!");
                }else {
                    startActivity(new Intent(getActivity(),TakeOutActivity.class));
                }
            }

            @Override
            public void error() {

            }
        });


    }

    /**
     * Separate no-argument handler for the login row's button; it opens login without testing the
     * session.
     */
    @OnClick(R.id.bt_login)
    public void onClick() {
        startActivity(new Intent(getActivity(),RegisterLoginActivity.class));
    }
}
