/*
 * Hosts the app's four bottom tabs (home, invest, shop, mine) as fragments inside content_fl, plus
 * a side drawer of account actions. onCreate copies the stored session id into the static
 * UserInfo.sessionId, builds the fragments in init, then starts push, the update check and the
 * phone-state permission flow. Tab clicks and the "target" and "invest" intent extras all switch
 * screens through changeFragment, which hides the fragment recorded in beforeFragment, and
 * renderTab, which marks one tab selected. The drawer items decide which screen to open from
 * static UserInfo fields.
 */
package com.zennolio.anganglicai.home;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.qihoo.appstore.common.updatesdk.lib.UpdateHelper;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.invest.NewInvestFragment;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.ChangePwdActivity;
import com.zennolio.anganglicai.mine.ContactUsActivity;
import com.zennolio.anganglicai.mine.CustomerActivity;
import com.zennolio.anganglicai.mine.NewMineFragment;
import com.zennolio.anganglicai.mine.RealNameActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.mine.SetChangeLoginPwdAcitivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;
import com.zennolio.anganglicai.shop.AddAddressActivity;
import com.zennolio.anganglicai.shop.DiscoverFragment;
import com.zennolio.anganglicai.utils.CommonUtils;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.drakeet.materialdialog.MaterialDialog;

public class MainActivity extends AppCompatActivity {


    private NewInvestFragment investFragment;
    public DiscoverFragment shopFragment;
    /**
     * The fragment currently shown. changeFragment hides it before showing the next one and then
     * stores the new one here; init starts it at homeFragment.
     */
    private Fragment beforeFragment;
    /**
     * Static, so it is shared by every instance of this activity. It is true for two seconds after
     * a first back press, and a second press in that window exits.
     */
    private static boolean backKeyPressed = false;
    @BindView(R.id.tab_home_ll)
    LinearLayout tabHomeLl;
    @BindView(R.id.tab_invest_ll)
    LinearLayout tabInvestLl;
    @BindView(R.id.tab_shop_ll)
    LinearLayout tabShopLl;
    @BindView(R.id.tab_mine_ll)
    LinearLayout tabMineLl;
    @BindView(R.id.text_tuichu)
    TextView textTuichu;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.realname)
    TextView realname;
    @BindView(R.id.ll_realname)
    LinearLayout llRealname;
    @BindView(R.id.ll_change_login_pwd)
    LinearLayout llChangeLoginPwd;
    @BindView(R.id.ll_change_buy_pwd)
    LinearLayout llChangeBuyPwd;
    @BindView(R.id.ll_connect)
    LinearLayout llConnect;
    @BindView(R.id.id_menu)
    DrawerLayout idMenu;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.ll_slide)
    LinearLayout llSlide;
    @BindView(R.id.content_fl)
    FrameLayout contentFl;
    private MaterialDialog mMaterialDialog;
    private String link;
    private NewMineFragment mineFragment;
    public NewHomeFragment homeFragment;
    private String refresh = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs' fragments are not restored from saved state: init adds them anew each time.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // Only the "id" key is read. The logout handler writes an empty string to it, so an empty
        // value leaves sessionId empty and the user details are not fetched.
        SharedPreferences spUserInfo = getApplication()
                .getSharedPreferences("UserInfo", Activity.MODE_PRIVATE);
        String id = spUserInfo.getString("id", "");
        UserInfo.sessionId = id;
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            GetUserInfo getUserInfo = new GetUserInfo(this);
            getUserInfo.getUserInfo();
        }
        // init runs after ButterKnife.bind because it passes bound views to the mine fragment and
        // sets the tab selection on bound tab views.
        init();
        /*极光推送*/
        JPushInterface.init(this);
        /*检查更新*/
        UpdateHelper.getInstance().init(getApplicationContext(), Color.parseColor("#0A93DB"));
        UpdateHelper.getInstance().manualUpdate("com.zennolio.anganglicai");
        /*读取手机状态权限*/
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)) {
            // Request code 100 is matched in onRequestPermissionsResult. The device id is read
            // only once the permission is held, either in the else branch below or in that
            // callback.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    100);
        } else {
            initDeviceUID();
        }
        initDrawerLayout();


    }

    /**
     * While closed, the drawer is locked so a swipe cannot open it. It has to be opened by a call.
     * Once open, it is unlocked so it can be swiped shut, and closing locks it again.
     */
    private void initDrawerLayout(){
        //禁止滑动
        idMenu.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        idMenu.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {

            }
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }
            @Override
            public void onDrawerOpened(View drawerView) {
                idMenu.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //设置禁止滑动
                idMenu.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });

    }

    /**
     * 获取读取手机状态权限回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 100 is handled; any other code does nothing.
        switch (requestCode) {
            case 100:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial: a toast is shown and the activity finishes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initDeviceUID();
                } else {
                    ToastUtils.shortToast(MainActivity.this, "请您开启权限后使用!");
                    finish();
                }
                break;
        }
    }

    /**
     * CCApp.device is static and is filled only while empty, so the first id computed is kept for
     * later calls. The id is logged under the tag QQQQQ.
     */
    public void initDeviceUID() {
        if (TextUtils.isEmpty(CCApp.device)) {
            CCApp.device = CommonUtils.getDeviceDeviceUID(getApplicationContext());
        }
        Log.i("QQQQQ", CCApp.device);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which both parseIntent and the "invest"
        // check below read.
        setIntent(intent);
        parseIntent();
        getIntent().getStringExtra("invest");
        // Only the exact string "1" switches to the invest tab. A missing extra or any other value
        // leaves the current tab shown.
        if ("1".equals(getIntent().getStringExtra("invest"))) {
            changeFragment(investFragment);
            renderTab(tabInvestLl);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The drawer's version label is filled only while a session exists. If the package lookup
        // fails, the stack trace is printed and the label keeps its old text.
        if (!TextUtils.isEmpty(UserInfo.sessionId)) {
            try {
                versionName.setText("V" + getVersionName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * When the intent carries the notification extra, this opens CustomerActivity and replaces the
     * activity's intent with an empty one, so later getIntent calls don't see it again. The extra
     * is also removed from the original intent object.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            startActivity(new Intent(this, CustomerActivity.class));
            setIntent(new Intent());
        }
        intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN");
    }


    /**
     * Creates the four fragments once and adds only homeFragment in this transaction. The others
     * are added on first use by changeFragment. The "target" extra ("invest", "shop" or "mine")
     * chooses the starting tab, and any other value or none shows home. A switch commits its own
     * transaction inside changeFragment before this method commits the home add.
     */
    private void init() {
        homeFragment = new NewHomeFragment();
        investFragment = new NewInvestFragment();
        shopFragment = new DiscoverFragment();
        // The mine fragment gets references to the drawer, its panel, and the phone and realname
        // labels.
        mineFragment = new NewMineFragment(idMenu,llSlide,textPhone,realname);
        beforeFragment = homeFragment;
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.content_fl, homeFragment);
        // Home is marked selected first. A matching target below then moves the selection.
        renderTab(tabHomeLl);

        String target = getIntent().getStringExtra("target");

        if ("invest".equals(target)) {
            changeFragment(investFragment);
            renderTab(tabInvestLl);
        } else if ("shop".equals(target)) {
            changeFragment(shopFragment);
            renderTab(tabShopLl);
        } else if ("mine".equals(target)) {
            changeFragment(mineFragment);
            renderTab(tabMineLl);
        } else {
            fragmentTransaction.show(homeFragment);
        }

        fragmentTransaction.commit();
    }

    @OnClick({R.id.tab_home_ll, R.id.tab_invest_ll, R.id.tab_shop_ll, R.id.tab_mine_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_home_ll:
                changeFragment(homeFragment);
                renderTab(tabHomeLl);
                break;
            case R.id.tab_invest_ll:
                changeFragment(investFragment);
                renderTab(tabInvestLl);
                break;
            case R.id.tab_shop_ll:
                changeFragment(shopFragment);
                renderTab(tabShopLl);
                break;
            case R.id.tab_mine_ll:
                changeFragment(mineFragment);
                renderTab(tabMineLl);
                break;
            default:
                break;
        }
    }

    /**
     * Both branches hide the previous fragment, and only a fragment not yet added is added to
     * content_fl. Example: with home shown, the first tap on invest hides home, adds and shows
     * invest, and sets beforeFragment to invest. A later tap on home hides invest and shows home
     * without adding anything.
     */
    public void changeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        if (fragment.isAdded()) {
            if (beforeFragment != null) {
                fragmentTransaction.hide(beforeFragment);
            }
        } else {
            if (beforeFragment != null) {
                fragmentTransaction.hide(beforeFragment);
            }
            fragmentTransaction.add(R.id.content_fl, fragment);
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
        beforeFragment = fragment;
    }

    /**
     * Clearing all four tabs and then selecting the argument leaves exactly one tab selected. The
     * argument must not be null.
     */
    public void renderTab(LinearLayout tabLl) {
        tabHomeLl.setSelected(false);
        tabInvestLl.setSelected(false);
        tabMineLl.setSelected(false);
        tabShopLl.setSelected(false);
        tabLl.setSelected(true);
    }

    /**
     * 返回判断
     */
    @Override
    public void onBackPressed() {
        // The first press shows a toast and sets the flag, and a timer thread clears it after 2000
        // ms. A second press inside that window finishes the activity and ends the process with
        // System.exit(0).
        if (!backKeyPressed) {
            Toast.makeText(this, "再按一次退出示例应用", Toast.LENGTH_SHORT).show();
            backKeyPressed = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    backKeyPressed = false;
                }
            }, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }


    /**
     * Logout closes the drawer and opens the login screen. It then clears the static session id,
     * calls UserInfo.newAfterLogout and stores an empty "id", so the next onCreate does not
     * restore the session. This activity itself stays open.
     */
    @OnClick(R.id.text_tuichu)
    public void onClick() {
        idMenu.closeDrawer(llSlide);
        startActivity(new Intent(this, RegisterLoginActivity.class));

        UserInfo.sessionId = "";
        UserInfo.newAfterLogout(this);
        SharedPreferences spUserInfo = getApplication()
                .getSharedPreferences("UserInfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spUserInfo.edit();
        editor.putString("id", "");
        editor.apply();
    }

    @OnClick({R.id.ll_address, R.id.ll_realname, R.id.ll_change_login_pwd, R.id.ll_change_buy_pwd, R.id.ll_connect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
            case R.id.ll_realname:
                // Real-name verification opens only when UserInfo.realname is exactly "***". Any
                // other value makes this item do nothing.
                if ("***".equals(UserInfo.realname)) {
                    startActivity(new Intent(this, RealNameActivity.class));
                }
                break;
            case R.id.ll_change_login_pwd:
                startActivity(new Intent(this, SetChangeLoginPwdAcitivity.class));
                break;
            case R.id.ll_change_buy_pwd:
                // The checks run in order. A realname of "***" sends the user to real-name
                // verification with a toast saying verification is missing. Next, binding must
                // equal "1", otherwise the user is sent to bind a card. Last, an empty tradepwd
                // leads to setting a trade password, and a non-empty one to changing it.
                // UserInfo.binding is dereferenced here, so it must be non-null.
                if ("***".equals(UserInfo.realname)) {
                    startActivity(new Intent(this, RealNameActivity.class));
                    ToastUtils.shortToast(MainActivity.this,"您尚未实名认证!");
                } else {
                    if (UserInfo.binding.equals("1")) {
                        if (!TextUtils.isEmpty(UserInfo.tradepwd)) {
                            startActivity(new Intent(this, ChangePwdActivity.class));
                        } else {
                            ToastUtils.longToast("您未设置交易密码!");
                            startActivity(new Intent(this, SetTradepwdActivity.class));
                        }
                    } else {
                        ToastUtils.longToast("您尚未绑定银行卡!");
                        startActivity(new Intent(this, BindCardActivity.class));
                    }
                }
                break;
            case R.id.ll_connect:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;

        }
    }

    /**
     * Returns the package's versionName. The caller prefixes it with "V".
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        // Flags 0 asks for basic info about this app's own package. A lookup failure is thrown to
        // the caller, and onResume catches it.
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String versionName = packInfo.versionName;
        return versionName;
    }

}
