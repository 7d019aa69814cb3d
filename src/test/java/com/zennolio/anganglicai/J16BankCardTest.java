/*
 * Tests bank cards: binding one with an SMS code, showing it with its limits, and filling its
 * province, city and branch through the picker screen. It also covers the binding refusals and the
 * card screen's route through verification. pick drives the picker as a user would: it opens the
 * picker from a row, taps the list item with the wanted text, and hands the intent the picker
 * starts back to the open SetBankInfoActivity through newIntent. The branch test keeps that
 * screen's ActivityController because every choice must reach the same instance. The second test
 * replaces the picker's list through its adapter and taps a row of the new list.
 */
package com.zennolio.anganglicai;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennolio.anganglicai.adapter.ChooseInfoAdapter;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.mine.BindCardActivity;
import com.zennolio.anganglicai.mine.ChoossBankInfoActivity;
import com.zennolio.anganglicai.mine.MyBankCardActivity;
import com.zennolio.anganglicai.mine.SetBankInfoActivity;
import com.zennolio.anganglicai.mine.SetTradepwdActivity;
import com.zennolio.anganglicai.utils.GetUserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: bind a bank card, view it with its limits, fill its branch through the pickers. */
public class J16BankCardTest extends AppTestBase {

    private static final String MOBILE = "13800001616";

    @Test
    public void bindCardViewItAndFillItsBranch() throws Exception {
        String sid = registerUser(MOBILE, "abc123");
        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        logIn(MOBILE, "abc123");

        BindCardActivity bind = launch(BindCardActivity.class);
        type(bind, R.id.ed_bank, "6222021234567890123");
        type(bind, R.id.ed_phone, MOBILE);
        click(bind, R.id.get_code);
        waitUntil(() -> "下发验证码成功".equals(toast()));
        type(bind, R.id.edit_code, Backend.smsCode(MOBILE));
        click(bind, R.id.next_tv);
        waitUntil(() -> "绑定银行卡成功".equals(toast()));
        // A successful bind starts the trade-password setter next.
        assertEquals(SetTradepwdActivity.class.getName(), nextStarted(bind).getComponent().getClassName());

        new GetUserInfo(bind).getUserInfo();  // as the mine tab does on its return
        // The card screen is launched only after the refreshed info marks the card as bound.
        waitUntil(() -> "1".equals(UserInfo.binding));
        MyBankCardActivity card = launch(MyBankCardActivity.class);
        // The limit texts come from a request, so the test waits for them before reading any
        // field.
        waitUntil(() -> !text(card, R.id.danbi).isEmpty());
        assertEquals("中国工商银行", text(card, R.id.text_name));
        // Of 6222021234567890123, only the first four and last four digits stay visible, in the
        // grouping shown.
        assertEquals("6222   ****   ****   ***0   123", text(card, R.id.text_id));
        // The single-payment limit is 50000 and the daily limit is 200000; the two labels are
        // spaced differently.
        assertEquals("限额:单笔50000元", text(card, R.id.danbi));
        assertEquals("限额:单日 200000元", text(card, R.id.danri));

        click(card, R.id.changeinfo);
        // Built from the intent the card screen started, so the bank name arrives with it.
        ActivityController<SetBankInfoActivity> set = Robolectric.buildActivity(SetBankInfoActivity.class, nextStarted(card)).setup();
        waitUntil(() -> text(set.get(), R.id.textView_bank_name).equals("中国工商银行"));
        pick(set, R.id.rl_00, "浙江省");
        pick(set, R.id.rl_01, "杭州市");
        set.get().findViewById(R.id.button1).performClick();  // no branch chosen yet
        assertEquals("银行卡信息不能为空", toast());  // said at once, not by the backend
        idle(0);
        pick(set, R.id.rl_02, "中国工商银行杭州萧山支行");
        click(set.get(), R.id.button1);
        // Both the toast and the screen finishing are awaited in one condition.
        waitUntil(() -> "修改银行卡信息成功!".equals(toast()) && set.get().isFinishing());
        // The saved province, city and branch are read back from the backend's first card.
        JSONObject saved = api("c1_get_bankcards", "sessionid", sid).getJSONArray("list").getJSONObject(0);
        assertEquals("浙江省 杭州市 中国工商银行杭州萧山支行", saved.getString("prov") + " " + saved.getString("city") + " " + saved.getString("branch"));
    }

    /** Opens the picker from row, taps the item with this text and hands the choice back as the picker does. */
    private static void pick(ActivityController<SetBankInfoActivity> set, int row, String item) {
        click(set.get(), row);
        // The row tap must have started the picker.
        ChoossBankInfoActivity chooser = follow(set.get(), ChoossBankInfoActivity.class);
        RecyclerView list = chooser.findViewById(R.id.info);
        // The list fills after a reply, so the test waits until it has an adapter and at least one
        // row.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        View hit = null;
        // Only rows currently laid out are searched, so the wanted item must be among them; if
        // several match, the last one wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (item.equals(((android.widget.TextView) v.findViewById(R.id.tx_info)).getText().toString())) hit = v;
        }
        click(hit);
        // The picker answers by starting SetBankInfoActivity again with the choice, which the test
        // redirects to the open instance.
        Intent back = nextStarted(chooser);
        assertEquals(SetBankInfoActivity.class.getName(), back.getComponent().getClassName());
        set.newIntent(back);  // singleTask: the choice reaches the open screen
    }

    @Test
    public void pickerListGivenALongerListOffersEachRow() {
        // The session id is assigned directly instead of logging in.
        UserInfo.sessionId = registerUser(MOBILE, "abc123");
        ChoossBankInfoActivity chooser = launch(ChoossBankInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoossBankInfoActivity.class).putExtra("mType", 0));
        RecyclerView list = chooser.findViewById(R.id.info);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // A search term is typed and then the list is replaced; tapping row 1 must still return
        // that row's own text, 江苏省, in the itemString extra.
        type(chooser, R.id.ed_search, "浙江");
        ((ChooseInfoAdapter) list.getAdapter()).notifyDataSetChange(new ArrayList<>(Arrays.asList("浙江省", "江苏省")));
        // Gives the new rows time to lay out before one is tapped.
        idle(100);
        click(list.getChildAt(1));
        assertEquals("江苏省", shadowOf(chooser).getNextStartedActivity().getStringExtra("itemString"));
    }

    @Test
    public void bindingRefusesEmptyFieldsAndAWrongCode() {
        String sid = registerUser(MOBILE, "abc123");
        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        logIn(MOBILE, "abc123");
        BindCardActivity bind = launch(BindCardActivity.class);
        type(bind, R.id.ed_phone, MOBILE);
        // A code request needs both the card number and the phone; with the card empty, it is
        // refused at once.
        click(bind, R.id.get_code);
        assertEquals("银行卡号或手机号不能为空!", toast());
        // Next with the card and the code empty is refused with a different toast.
        click(bind, R.id.next_tv);
        assertEquals("填写信息不能为空!", toast());

        type(bind, R.id.ed_bank, "6222021234567890123");
        // Picks whichever of 000000 and 111111 differs from the code the backend sent, so the code
        // is always wrong.
        type(bind, R.id.edit_code, "000000".equals(Backend.smsCode(MOBILE)) ? "111111" : "000000");
        click(bind, R.id.next_tv);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A wrong code leaves the bind screen open.
        assertTrue(!bind.isFinishing());
    }

    @Test
    public void myCardLeadsToRealNameThenToBinding() {
        String sid = registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        MyBankCardActivity card = launch(MyBankCardActivity.class);
        // Before verification, the card screen shows the real-name prompt.
        assertEquals(View.VISIBLE, card.findViewById(R.id.bind_realname).getVisibility());
        click(card, R.id.bind_realname);
        assertEquals("com.zennolio.anganglicai.mine.RealNameActivity", nextStarted(card).getComponent().getClassName());

        api("c1_realname_auth", "sessionid", sid, "realname", "张三", "idcard", "110101199003071234");
        new GetUserInfo(card).getUserInfo();
        // "***" is what UserInfo.realname holds before verification, so any other value means the
        // refreshed info has arrived.
        waitUntil(() -> !"***".equals(UserInfo.realname));
        // A new instance reads the refreshed info, which hides the real-name prompt and lets the
        // bind row open binding.
        MyBankCardActivity again = launch(MyBankCardActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.bind_realname).getVisibility());
        click(again, R.id.bind_card);
        assertEquals(BindCardActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
