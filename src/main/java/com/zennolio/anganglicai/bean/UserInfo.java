/*
 * Keeps the signed-in user's session id, account figures, profile, binding flags and contact
 * address in static fields shared by the whole process. These are mirrored in one private
 * SharedPreferences file named by CCApp.share_user_xml. save writes every persisted field in one
 * asynchronous apply, and initUserInfoWithSharedPreferences reads them back with "" as the
 * default, so a reload sees only what the last save or login commit wrote. doAlfterLogin records
 * the user name and commits just three keys; doAfterLogout resets memory and wipes the file, while
 * newAfterLogout resets memory only. The predicates at the end derive login and binding state from
 * the current field values.
 */
package com.zennolio.anganglicai.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zennolio.anganglicai.base.CCApp;

public class UserInfo {
  /**
   * Fields start as null until initUserInfoWithSharedPreferences or a logout method assigns them,
   * which matters for isReapalBind.
   */
  public static String userName;
  /**
   * Persisted under the lower-case key "sessionid" in save, initUserInfoWithSharedPreferences and
   * doAlfterLogin alike; changing the key in one place but not the others would lose the session
   * on reload.
   */
  public static String sessionId;
  public static String balance;
  public static String balance2;
  public static String total_principle;
  public static String total_interest;
  public static String total_recharge;
  public static String total_withdraw;
  public static String debtamount;
  /**
   * Not written by save or read by initUserInfoWithSharedPreferences, so it lasts only for the
   * life of the process; both logout methods put it back to false.
   */
  public static Boolean UPDATE = false;
  public static String bonus;
  public static String bonus2;
  public static String nick;
  public static String head;
  public static String email;
  public static String realname;
  public static String idcard;
  public static String mobile;
  public static String degree;
  public static String defaultCardno;
  public static String tradepwd;
  public static String total_invite_buy;
  public static String total_invite;
  public static String binding;//-- 是否绑卡   modify--是否设置交易密码
  public static String modify;
  public static String integral;
  public static String invite_link; //邀请好友链接
  public static String bindFlag; // 0 未绑定 1 绑定浙商 2 易宝.
  /**
   * Saved and loaded under keys equal to the field names, unlike the bindId and bindIdStatus names
   * used in UserFinanceBean.
   */
  public static String bindId_reapal; // 融宝绑定ID
  public static String bindIdStatus_reapal; // 融宝快捷认证状态 0 失败 1 认证出借 2 认证提现 3认证出借与提现
  public static String smsMobile; // 预留短信手机号码
  public static String angCash; // 账户安鑫币
  public static String freeze_withdraw; //提现冻结金额
  public static String freeze_buy; // 购买冻结金额
  public static String debt_principle; // 债权待收本金
  public static String debt_interest; // 债权待收利息
  public static String rebateCount; // 返现券张数
  public static String ratecouponsCount; // 加息券张数
  
  public static String recname; // 灵活省联系人姓名
  public static String recphone; // 灵活省联系人电话
  public static String recprovince; // 灵活省联系人省
  public static String recity; // 灵活省联系人市
  public static String reczone; // 灵活省联系人区
  public static String recaddress; // 灵活省联系人详细地址
  
  public static void save(Context context) {
    // Every method here opens the same file name, so the keys written by save are the ones the
    // loader reads and the logout wipe clears.
    SharedPreferences sp = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();

    // In SharedPreferences, putString with a null value removes the key, so a field that is still
    // null is dropped and later loads as the default "".
    editor.putString("userName", userName);
    editor.putString("sessionid", sessionId);
    editor.putString("balance", balance);
    editor.putString("balance2", balance2);
    editor.putString("total_principle", total_principle);
    editor.putString("total_interest", total_interest);
    editor.putString("total_recharge", total_recharge);
    editor.putString("total_withdraw", total_withdraw);
    editor.putString("debtamount", debtamount);
    editor.putString("nick", nick);
    editor.putString("bonus", bonus);
    editor.putString("bonus2", bonus2);
    editor.putString("head", head);
    editor.putString("email", email);
    editor.putString("realname", realname);
    editor.putString("idcard", idcard);
    editor.putString("mobile", mobile);
    editor.putString("degree", degree);
    editor.putString("defaultCardno", defaultCardno);
    editor.putString("tradepwd", tradepwd);
    editor.putString("total_invite_buy", total_invite_buy);
    editor.putString("total_invite", total_invite);
    editor.putString("invite_link", invite_link);
    editor.putString("binding", binding);
    editor.putString("modify", modify);
    editor.putString("integral", integral);
    editor.putString("bindFlag", bindFlag);
    editor.putString("bindId_reapal", bindId_reapal);
    editor.putString("bindIdStatus_reapal", bindIdStatus_reapal);
    editor.putString("smsMobile", smsMobile);
    editor.putString("angCash", angCash);
    editor.putString("freeze_withdraw", freeze_withdraw);
    editor.putString("freeze_buy", freeze_buy);
    editor.putString("debt_principle", debt_principle);
    editor.putString("debt_interest", debt_interest);
    
    // Prepending "" turns a null field into the text "null", which is stored and then loaded back
    // as that text instead of ""; an empty field is stored as empty.
    editor.putString("recname", "" + recname);
    editor.putString("recphone", "" + recphone);
    editor.putString("recprovince", "" + recprovince);
    editor.putString("recity", "" + recity);
    editor.putString("reczone", "" + reczone);
    editor.putString("recaddress", "" + recaddress);
    
    // The coupon counts get the same conversion: null becomes "null", while "3" stays "3".
    editor.putString("rebateCount", "" + rebateCount);
    editor.putString("ratecouponsCount", "" + ratecouponsCount);
    
    // write the changed data asynchronously instead of synchronously
    editor.apply();
  }

  // 初始化应用用户信息
  public static void initUserInfoWithSharedPreferences(Context context) {

    // Each field is read with a default of "", so a missing key, including one removed by a null
    // save, yields "" rather than null.
    userName = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("userName", "");
    sessionId = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("sessionid", "");
    balance = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("balance", "");
    balance2 = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("balance2", "");
    total_principle = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("total_principle", "");
    total_interest = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("total_interest", "");
    total_recharge = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("total_recharge", "");
    total_withdraw = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("total_withdraw", "");
    debtamount = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("debtamount", "");
    nick = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("nick", "");
    bonus = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("bonus", "");
    bonus2 = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("bonus2", "");
    head = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("head", "");
    email = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("email", "");

    realname = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("realname", "");
    idcard = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("idcard", "");
    mobile = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("mobile", "");
    degree = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("degree", "");
    defaultCardno = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("defaultCardno", "");
    tradepwd = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("tradepwd", "");
    total_invite_buy = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("total_invite_buy", "");
    total_invite = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("total_invite", "");
    invite_link = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("invite_link", "");
    binding = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("binding", "");
    modify = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("modify", "");
    integral = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("integral", "");
    bindFlag = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("bindFlag", "");
    bindId_reapal = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("bindId_reapal", "");
    bindIdStatus_reapal = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("bindIdStatus_reapal", "");
    smsMobile = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("smsMobile", "");
    angCash = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("angCash", "");
    freeze_withdraw = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("freeze_withdraw", "");
    freeze_buy = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("freeze_buy", "");
    debt_principle = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("debt_principle", "");
    debt_interest = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("debt_interest", "");
    
    recname = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("recname", "");
    recphone = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("recphone", "");
    recprovince = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("recprovince", "");
    recity = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("recity", "");
    reczone = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("reczone", "");
    recaddress = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("recaddress", "");
    
    rebateCount = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("rebateCount", "");
    ratecouponsCount = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE).getString("ratecouponsCount", "");
  }

  // doAlfterLogin 在登陆后存储相应用户信息到SharedPreference
  public static void doAlfterLogin(Context context, String _userName) {
    // Only the user name comes from the argument; sessionId and head must already be set, because
    // their current static values are what gets committed.
    userName = _userName;

    SharedPreferences sp = context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE);
    // Each put runs on its own editor and commit, so the three keys are written synchronously one
    // after another rather than as one batch; all other keys stay as the last save left them.
    sp.edit().putString("userName", userName).commit();
    sp.edit().putString("sessionid", sessionId).commit();
    sp.edit().putString("head", head).commit();
  }

  /**
   * doAfterLogout 清空用户信息及SharedPreference中存储的用户信息
   */
  public static void doAfterLogout(Context context) {
    // Every field becomes "" rather than null, so isReapalBind, which calls equals on its field,
    // can still be used after logout.
    UPDATE = false;
    userName = "";
    balance = "";
    balance2 = "";
    bonus = "";
    bonus2 = "";
    debtamount = "";
    email = "";
    head = "";
    idcard = "";
    mobile = "";
    realname = "";
    nick = "";
    sessionId = "";
    total_interest = "";
    total_principle = "";
    total_recharge = "";
    total_withdraw = "";
    degree = "";
    defaultCardno = "";
    tradepwd = "";

    total_invite_buy = "";
    total_invite = "";
    binding = "";
    modify = "";
    integral = "";
    invite_link = "";
    bindFlag = "";
    bindId_reapal = "";
    bindIdStatus_reapal = "";
    smsMobile = "";
    angCash = "";
    freeze_withdraw = "";
    freeze_buy = "";
    debt_principle = "";
    debt_interest = "";
    
    recname = "";
    recphone = "";
    recprovince = "";
    recity = "";
    reczone = "";
    recaddress = "";
    
    rebateCount = "";
    ratecouponsCount = "";
      
    // clear removes every key in this file, including any this class never writes, and commit
    // waits for the write to finish before returning.
    context.getSharedPreferences(CCApp.share_user_xml, Context.MODE_PRIVATE)
    .edit().clear().commit();
  }
  
  /**
   * Resets the same in-memory fields as doAfterLogout but leaves the preferences file untouched,
   * so a later initUserInfoWithSharedPreferences restores the saved user, including the session
   * id.
   */
  public static void newAfterLogout(Context context) {
		  UPDATE = false;
		  userName = "";
		  balance = "";
		  balance2 = "";
		  bonus = "";
		  bonus2 = "";
		  debtamount = "";
		  email = "";
		  head = "";
		  idcard = "";
		  mobile = "";
		  // Unlike doAfterLogout, this sets the real name to "***" instead of "", so a check for
		  // an empty name returns false after this reset.
		  realname = "***";
		  nick = "";
		  sessionId = "";
		  total_interest = "";
		  total_principle = "";
		  total_recharge = "";
		  total_withdraw = "";
		  degree = "";
		  defaultCardno = "";
		  tradepwd = "";

		  total_invite_buy = "";
		  total_invite = "";
		  binding = "";
		  modify = "";
		  integral = "";
		  invite_link = "";
		  bindFlag = "";
		  bindId_reapal = "";
		  bindIdStatus_reapal = "";
		  smsMobile = "";
		  angCash = "";
		  freeze_withdraw = "";
		  freeze_buy = "";
		  debt_principle = "";
		  debt_interest = "";
		  
		  recname = "";
		  recphone = "";
		  recprovince = "";
		  recity = "";
		  reczone = "";
		  recaddress = "";
		  
		  rebateCount = "";
		  ratecouponsCount = "";
  }

  /**
   * True only for the exact text "1"; "", "0" and null all give false, and calling equals on the
   * literal never throws on null.
   */
  public static boolean isBindCard() {
    return "1".equals(binding);
  }

  public static boolean isModify() {
    return "1".equals(modify);
  }

  /**
   * Only degree "1" counts; a stored "2" or higher gives false, just as "" does.
   */
  public static boolean isDegree() {
    return "1".equals(degree);
  }

  /**
   * Login state depends solely on a non-empty sessionId; both logout methods set it to "", so this
   * returns false after either one.
   */
  public static boolean isLogined() {
    return !TextUtils.isEmpty(sessionId);
  }

  /**
   * Checks only that tradepwd has some text, whereas isModify looks for the flag "1" in modify;
   * the two fields are independent and can disagree.
   */
  public static boolean isTradePwdAdded() {
    return !TextUtils.isEmpty(tradepwd);
  }
  
  /**
   * Calls equals on the field itself, so bindIdStatus_reapal must be non-null; the loader and both
   * logout methods set it to a string. Only "1" yields true, so statuses "2" and "3" give false.
   */
  public static boolean isReapalBind(){
	  return bindIdStatus_reapal.equals("1");
  }
  
}
