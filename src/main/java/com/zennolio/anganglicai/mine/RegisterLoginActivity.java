/*
 * Runs one screen that switches between a phone-number login form and a registration form. Text
 * watchers on each form's fields turn the submit button on (blue background, clickable) or off
 * (gray, not clickable) from the trimmed field lengths. Submit follows whichever tab is selected.
 * Login posts c1_login. Registration posts c1_register and, if that succeeds, posts c1_login with
 * the same phone and password and then opens RealNameActivity. Each network success callback
 * parses the reply into the shared baseBean or loginBean field, and the handler it calls next
 * reads that field. A successful login stores the session id and mobile in the "UserInfo"
 * preferences, and onCreate reads that mobile back on the next visit.
 */
package com.zennolio.anganglicai.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.BaseBean;
import com.zennolio.anganglicai.bean.LoginBean;
import com.zennolio.anganglicai.bean.User;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.dialog.JinduDialog;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.GetUserInfo;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.Net2Utils;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;
import com.zennolio.anganglicai.utils.VerificationCodeUtilsNew;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Which tab is selected is kept only in the selected state of loginTv and registerTv, which
 * renderTag sets. Both submit and the tab-click code branch on it.
 */
public class RegisterLoginActivity extends BaseActivity {

    @BindView(R.id.cancel_rl)
    ImageView cancelRl;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    /**
     * Login form inputs. The watchers require the phone to have exactly 11 trimmed characters and
     * the password at least 6 before submit is enabled.
     */
    @BindView(R.id.edit_login_phonenum)
    EditText edit_login_phonenum;
    @BindView(R.id.edit_login_pwd)
    EditText edit_login_pwd;
    /**
     * Registration form inputs. The phone must be 11 trimmed characters, the code exactly 6, and
     * the password at least 6.
     */
    @BindView(R.id.edit_register_phonenum)
    EditText edit_register_phonenum;
    @BindView(R.id.edit_code)
    EditText edit_code;
    /**
     * Tap target that requests a code. get_code1 and get_code2 are handed with it to
     * VerificationCodeUtilsNew, which runs the countdown after a code is sent.
     */
    @BindView(R.id.get_code)
    LinearLayout getCode;
    @BindView(R.id.get_code1)
    TextView get_code1;
    @BindView(R.id.get_code2)
    TextView get_code2;
    @BindView(R.id.edit_set_login_pwd)
    EditText edit_set_login_pwd;
    @BindView(R.id.register_form_ll)
    LinearLayout registerFormLl;
    @BindView(R.id.login_form_ll)
    LinearLayout loginFormLl;
    @BindView(R.id.submit_iv)
    TextView submitIv;
    @BindView(R.id.tx_forget)
    TextView txForget;
    /**
     * Clear icons. onClick(View) maps imgClean1 to the login phone, imgClean2 to the login
     * password, imgClean3 to the register phone and imgClean4 to the register password.
     */
    @BindView(R.id.img_clean1)
    ImageView imgClean1;
    @BindView(R.id.img_clean2)
    ImageView imgClean2;
    @BindView(R.id.img_clean3)
    ImageView imgClean3;
    @BindView(R.id.img_clean4)
    ImageView imgClean4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_login_new);
        //隐藏状态栏
        DisplayUtils.hindStatusBar(this);
        // Binding has to happen after setContentView, because the annotated views are looked up in
        // the inflated layout.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Submit starts disabled, since every form field is empty or not yet checked.
        submitIv.setBackgroundResource(R.drawable.login_background_gray);
        submitIv.setClickable(false);
        // The screen opens on the login form.
        renderTag(loginTv);
        // Pre-fills the mobile saved by login or login2. The watchers are not added until further
        // down, so this setText fires none of them. That is why the clear icon is shown by hand
        // here and the button stays gray even when a mobile is filled in.
        String mobile = getApplication().getSharedPreferences("UserInfo", MODE_PRIVATE).getString("mobile", "");
        if (!TextUtils.isEmpty(mobile)) {
            edit_login_phonenum.setText(mobile);
            imgClean1.setVisibility(View.VISIBLE);
        }
        // Each watcher rechecks every field of its form, so typing order does not matter. Example:
        // phone with 11 characters, password "abc123" and code "123456" turns the button blue;
        // deleting one code digit turns it gray again.
        edit_register_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths are taken after trim, so leading or trailing spaces do not count toward
                // the 11 characters.
                if (edit_register_phonenum.getText().toString().trim().length() == 11) {
                    if (edit_set_login_pwd.getText().toString().trim().length() >= 6 && edit_code.getText().toString().trim().length() == 6) {
                        submitIv.setBackgroundResource(R.drawable.login_background);
                        submitIv.setClickable(true);
                    } else {
                        submitIv.setClickable(false);
                        submitIv.setBackgroundResource(R.drawable.login_background_gray);
                    }
                } else {
                    submitIv.setClickable(false);
                    submitIv.setBackgroundResource(R.drawable.login_background_gray);
                }

                // The clear icon is INVISIBLE rather than GONE, so the layout does not shift when
                // it appears.
                if (edit_register_phonenum.getText().toString().trim().length() == 0) {
                    imgClean3.setVisibility(View.INVISIBLE);
                } else {
                    imgClean3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The code field has no clear icon, so this watcher only updates the button.
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exactly 6 characters are needed. Both 5 and 7 leave the button gray.
                if (edit_code.getText().toString().trim().length() == 6) {
                    if (edit_register_phonenum.getText().toString().trim().length() == 11 && edit_set_login_pwd.getText().toString().trim().length() >= 6) {
                        submitIv.setBackgroundResource(R.drawable.login_background);
                        submitIv.setClickable(true);
                    } else {
                        submitIv.setClickable(false);
                        submitIv.setBackgroundResource(R.drawable.login_background_gray);
                    }
                } else {
                    submitIv.setClickable(false);
                    submitIv.setBackgroundResource(R.drawable.login_background_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit_set_login_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watchers set no upper limit on the password. A 20-character password enables
                // the button here, and submit then rejects it with the 6-18 length message.
                if (edit_set_login_pwd.getText().toString().trim().length() >= 6) {
                    if (edit_code.getText().toString().trim().length() == 6 && edit_register_phonenum.getText().toString().trim().length() == 11) {
                        submitIv.setBackgroundResource(R.drawable.login_background);
                        submitIv.setClickable(true);
                    } else {
                        submitIv.setClickable(false);
                        submitIv.setBackgroundResource(R.drawable.login_background_gray);
                    }
                } else {
                    submitIv.setClickable(false);
                    submitIv.setBackgroundResource(R.drawable.login_background_gray);
                }
                if (edit_set_login_pwd.getText().toString().trim().length() == 0) {
                    imgClean4.setVisibility(View.INVISIBLE);
                } else {
                    imgClean4.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Login-phone watcher. Clearing it through imgClean1 also runs through here, which hides
        // the icon and grays the button.
        edit_login_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edit_login_phonenum.getText().toString().trim().length() == 11) {
                    if (edit_login_pwd.getText().toString().trim().length() >= 6) {
                        submitIv.setBackgroundResource(R.drawable.login_background);
                        submitIv.setClickable(true);
                    } else {
                        submitIv.setClickable(false);
                        submitIv.setBackgroundResource(R.drawable.login_background_gray);
                    }
                } else {
                    submitIv.setClickable(false);
                    submitIv.setBackgroundResource(R.drawable.login_background_gray);
                }
                if (edit_login_phonenum.getText().toString().trim().length() == 0) {
                    imgClean1.setVisibility(View.INVISIBLE);
                } else {
                    imgClean1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Login-password watcher. It mirrors the phone watcher with the roles swapped.
        edit_login_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edit_login_pwd.getText().toString().trim().length() >= 6) {
                    if (edit_login_phonenum.getText().toString().trim().length() == 11) {
                        submitIv.setBackgroundResource(R.drawable.login_background);
                        submitIv.setClickable(true);
                    } else {
                        submitIv.setClickable(false);
                        submitIv.setBackgroundResource(R.drawable.login_background_gray);
                    }
                } else {
                    submitIv.setClickable(false);
                    submitIv.setBackgroundResource(R.drawable.login_background_gray);
                }
                if (edit_login_pwd.getText().toString().trim().length() == 0) {
                    imgClean2.setVisibility(View.INVISIBLE);
                } else {
                    imgClean2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Handles closing the screen, switching tabs and submitting.
     */
    @OnClick({R.id.cancel_rl, R.id.login_tv, R.id.register_tv, R.id.submit_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_rl:
                finish();
                break;
            case R.id.login_tv:
                // The watchers fire only on text changes. Switching tabs must therefore recompute
                // the button state for the form that becomes visible, since it may differ from the
                // form the button last reflected.
                renderTag(view);
                submitIv.setText("登录");
                submitIv.setClickable(true);
                if(edit_login_phonenum.getText().toString().trim().length() == 11 && edit_login_pwd.getText().toString().trim().length() >= 6){
                    submitIv.setBackgroundResource(R.drawable.login_background);
                    submitIv.setClickable(true);
                }else{
                    submitIv.setClickable(false);
                    submitIv.setBackgroundResource(R.drawable.login_background_gray);
                }
                break;
            case R.id.register_tv:
                renderTag(view);
                registerTv.setSelected(true);
                // The button label follows the tab, and its enablement applies the same three
                // length rules as the register watchers.
                submitIv.setText("注册");
                if(edit_code.getText().toString().trim().length() == 6 && edit_register_phonenum.getText().toString().trim().length() ==11 && edit_set_login_pwd.getText().toString().trim().length() >= 6){
                    submitIv.setBackgroundResource(R.drawable.login_background);
                    submitIv.setClickable(true);
                }else{
                    submitIv.setClickable(false);
                    submitIv.setBackgroundResource(R.drawable.login_background_gray);
                }
                break;
            case R.id.submit_iv:
                submit();
                break;
        }
    }

    /**
     * Asks the server to send a code to the current register phone field. No length check happens
     * here. Because error() is empty, a failed request shows nothing.
     */
    private void getCode() {
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_send_mobcode", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("mobile", edit_register_phonenum.getText().toString());
                map.put("ctype", "10");
            }
        });
        NetUtils.connect("c1_send_mobcode", Request.Method.POST, this, map, "getmocode", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                Gson gson = new Gson();
                // The parsed reply is stored in the shared field before initgetCode runs, because
                // initgetCode reads that field instead of taking a parameter.
                baseBean = gson.fromJson(s, BaseBean.class);
                initgetCode();
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Error code 0 shows a success toast and starts a 120000 ms (120 second) countdown on the code
     * button. Any other code shows the server's err text. A null bean shows a generic failure
     * toast.
     */
    private void initgetCode() {
        if (baseBean != null) {
            if (baseBean.getErrcode() == 0) {
                Toast.makeText(getApplicationContext(), "下发验证码成功", Toast.LENGTH_LONG).show();
                VerificationCodeUtilsNew.getVerifyCode(get_code1, get_code2, getCode, 120000L);
            } else {
                Toast.makeText(getApplicationContext(), baseBean.getErr(), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "下发验证码失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by the code request and the registration request. Each success callback overwrites it
     * just before calling its handler.
     */
    private BaseBean baseBean;

    private void initRegister() {
        // The progress dialog cannot be cancelled. The user stays blocked until a handler or
        // error() dismisses it, and along the success path the same dialog is passed on to
        // register and initLogin2.
        final JinduDialog jinduDialog = new JinduDialog(RegisterLoginActivity.this, R.style.transparentdialog);
        TextView text = (TextView) jinduDialog.findViewById(R.id.text);
        text.setText("注册中...");
        jinduDialog.setCancelable(false);
        jinduDialog.show();
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_register", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                // The nick is filled with the registration phone, the email is sent empty, and
                // none of these values are trimmed.
                map.put("nick", edit_register_phonenum.getText().toString());
                map.put("pwd", edit_set_login_pwd.getText().toString());
                map.put("mobile", edit_register_phonenum.getText().toString());
                map.put("email", "");
                map.put("mobcode", edit_code.getText().toString());
            }
        });
        Net2Utils.connect("c1_register", Request.Method.POST, this, map, "register", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                Gson gson = new Gson();
                baseBean = gson.fromJson(s, BaseBean.class);
                register(jinduDialog);
            }

            @Override
            public void error() {
                // A network failure only closes the dialog, and no message is shown here.
                jinduDialog.dismiss();
            }
        });
    }

    /**
     * Error code 0 moves on to the automatic login and leaves the dialog open for it. Every other
     * outcome toasts and dismisses the dialog here.
     */
    private void register(JinduDialog jinduDialog) {
        if (baseBean != null) {
            if (baseBean.getErrcode() == 0) {
                initLogin2(jinduDialog);
            } else {
                Toast.makeText(getApplicationContext(), baseBean.getErr(), Toast.LENGTH_LONG).show();
                jinduDialog.dismiss();
            }
        } else {
            Toast.makeText(getApplicationContext(), "注册失败", Toast.LENGTH_LONG).show();
            jinduDialog.dismiss();
        }
    }

    /**
     * Written by both login success callbacks and read by login or login2 right afterwards.
     */
    private LoginBean loginBean;

    /**
     * Manual login from the login tab. The phone and password are sent as typed, untrimmed, unlike
     * initLogin2.
     */
    private void initLogin() {
        final JinduDialog jinduDialog = new JinduDialog(RegisterLoginActivity.this, R.style.transparentdialog);
        TextView text = (TextView) jinduDialog.findViewById(R.id.text);
        text.setText("登录中...");
        jinduDialog.setCancelable(false);
        jinduDialog.show();
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_login", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("pwd", edit_login_pwd.getText().toString());
                map.put("mobile", edit_login_phonenum.getText().toString());
            }
        });
        Net2Utils.connect("c1_login", Request.Method.POST, this, map, "login", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                Gson gson = new Gson();
                loginBean = gson.fromJson(s, LoginBean.class);
                login(jinduDialog);
            }

            @Override
            public void error() {
                jinduDialog.dismiss();
            }
        });
    }

    /**
     * Logs in with the credentials just registered, trimmed, so the user does not have to type
     * them again. It keeps using the dialog that initRegister opened.
     */
    private void initLogin2(final JinduDialog jinduDialog) {
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, "c1_login", new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("pwd", edit_set_login_pwd.getText().toString().trim());
                map.put("mobile", edit_register_phonenum.getText().toString().trim());
            }
        });
        Net2Utils.connect("c1_login", Request.Method.POST, this, map, "c1_login", new Net2Utils.JudgeCode() {
            @Override
            public void success(JSONObject response) {
                String s = response.toString();
                Gson gson = new Gson();
                loginBean = gson.fromJson(s, LoginBean.class);
                login2(jinduDialog);
            }

            @Override
            public void error() {
                jinduDialog.dismiss();
            }
        });
    }

    /**
     * On error code 0 it sets the in-memory session, runs the post-login step and saves the
     * session id and trimmed mobile to preferences. It then fetches the user info, closes this
     * screen and opens RealNameActivity.
     */
    private void login2(JinduDialog jinduDialog) {
        if (loginBean != null) {
            if (loginBean.getErrcode() == 0) {
                UserInfo.sessionId = loginBean.getSessionid();
                UserInfo.doAlfterLogin(this, edit_register_phonenum.getText().toString());
                SharedPreferences spUserInfo = getApplication().getSharedPreferences("UserInfo", MODE_PRIVATE);
                SharedPreferences.Editor editor = spUserInfo.edit();
                editor.putString("id", loginBean.getSessionid());
                editor.putString("mobile", edit_register_phonenum.getText().toString().trim());
                // Because apply writes asynchronously, the value is in memory at once and reaches
                // disk later.
                editor.apply();
                new GetUserInfo(this).getUserInfo();
                Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_LONG).show();
                jinduDialog.dismiss();
                finish();
                startActivity(new Intent(this, RealNameActivity.class));
            } else {
                // A non-zero error code shows the server message and closes the dialog.
                ToastUtils.shortToast(loginBean.getErr());
                jinduDialog.dismiss();
            }
        }
    }

    /**
     * Same steps as login2, but it reads the login-tab fields, uses a short toast and finishes
     * without starting another screen.
     */
    private void login(JinduDialog jinduDialog) {
        if (loginBean != null) {
            if (loginBean.getErrcode() == 0) {
                Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
                UserInfo.sessionId = loginBean.getSessionid();
                UserInfo.doAlfterLogin(this, edit_login_phonenum.getText().toString());
                SharedPreferences spUserInfo = getApplication().getSharedPreferences("UserInfo", MODE_PRIVATE);
                SharedPreferences.Editor editor = spUserInfo.edit();
                editor.putString("id", loginBean.getSessionid());
                // The mobile saved here is the one onCreate pre-fills on the next visit.
                editor.putString("mobile", edit_login_phonenum.getText().toString().trim());
                editor.apply();
                new GetUserInfo(this).getUserInfo();
                jinduDialog.dismiss();
                finish();
            } else {
                ToastUtils.shortToast(loginBean.getErr());
                jinduDialog.dismiss();
            }
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Login needs only a non-empty password at this point. The 11-character phone rule is
        // enforced only through the button's clickable state.
        if (loginTv.isSelected()) {
            // CCApp.user is replaced with a new User before the login request is sent.
            CCApp.user = new User();
            if (edit_login_pwd.getText().toString().trim().length() != 0) {
                initLogin();
            } else {
                ToastUtils.shortToast("请输入密码");
            }
        } else if (registerTv.isSelected()) {
            // The emptiness checks use the untrimmed text, so a field holding only spaces counts
            // as filled.
            if (TextUtils.isEmpty(edit_register_phonenum.getText().toString()) || TextUtils.isEmpty(edit_code.getText().toString()) || TextUtils.isEmpty(edit_set_login_pwd.getText().toString())) {
                Toast.makeText(getApplicationContext(), "请填写完整信息", Toast.LENGTH_LONG).show();
            } else {
                // Untrimmed length must be between 6 and 18 inclusive. For example, 5 or 19
                // characters gets the length message.
                if (edit_set_login_pwd.getText().toString().length() >= 6 && edit_set_login_pwd.getText().toString().length() <= 18) {
                    // Rejects both the ideographic space U+3000 and the ASCII space anywhere in
                    // the password. For example, "abc 123" passes the length check and is then
                    // refused here.
                    if (!edit_set_login_pwd.getText().toString().contains("\u3000") && !edit_set_login_pwd.getText().toString().contains(" ")) {
                        initRegister();
                    } else {
                        Toast.makeText(getApplicationContext(), "密码中不能包含空格", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "输入的密码长度有误，请输入6-18位密码", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Any view other than login_tv selects the register tab. The forgot-password link is shown
     * only on the login form.
     */
    private void renderTag(View view) {
        if (view.getId() == R.id.login_tv) {
            loginTv.setSelected(true);
            registerTv.setSelected(false);
            loginTv.setTextColor(getResources().getColor(R.color.home_text_blue));
            registerTv.setTextColor(getResources().getColor(R.color.login_title));
            loginFormLl.setVisibility(View.VISIBLE);
            registerFormLl.setVisibility(View.GONE);
            txForget.setVisibility(View.VISIBLE);
        } else {
            loginTv.setSelected(false);
            registerTv.setSelected(true);
            loginTv.setTextColor(getResources().getColor(R.color.login_title));
            registerTv.setTextColor(getResources().getColor(R.color.home_text_blue));
            loginFormLl.setVisibility(View.GONE);
            registerFormLl.setVisibility(View.VISIBLE);
            txForget.setVisibility(View.GONE);
        }
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the forgot-password screen. This activity stays on the back stack underneath it.
     */
    @OnClick(R.id.tx_forget)
    public void onClick() {
        startActivity(new Intent(this, ForgetLoginPwdAcitivity.class));
    }

    /**
     * Clearing a field with setText("") fires that field's watcher, which hides its clear icon and
     * grays the submit button. get_code sends the code request for whatever the register phone
     * field holds.
     */
    @OnClick({R.id.img_clean1, R.id.img_clean2, R.id.get_code, R.id.img_clean3, R.id.img_clean4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clean1:
                edit_login_phonenum.setText("");
                break;
            case R.id.img_clean2:
                edit_login_pwd.setText("");
                break;
            case R.id.get_code:
                getCode();
                break;
            case R.id.img_clean3:
                edit_register_phonenum.setText("");
                break;
            case R.id.img_clean4:
                edit_set_login_pwd.setText("");
                break;
        }
    }
}
