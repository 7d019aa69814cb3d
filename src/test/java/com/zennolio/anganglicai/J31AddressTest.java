/*
 * Checks AddAddressActivity: fields are typed in, the region picker dialog is opened, and its
 * buttons are found by their text through a recursive view search. The saved address is then
 * checked in the backend and in the reopened page. The second test hits the checks in the order
 * the page makes them: completeness, then the phone number, then the street's length.
 */
package com.zennolio.anganglicai;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.shop.AddAddressActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J31: the delivery address, its checks and the region picker. */
public class J31AddressTest extends AppTestBase {

    /**
     * Every test here registers this one number afresh.
     */
    private static final String MOBILE = "13800000031";

    @Test
    public void saveAnAddressAndSeeItNextTime() {
        String sid = registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        AddAddressActivity page = launch(AddAddressActivity.class);
        // select_address shows while no address is saved, and is gone once one is.
        assertEquals(View.VISIBLE, page.findViewById(R.id.select_address).getVisibility());
        type(page, R.id.edit_name, "李四");
        type(page, R.id.edit_phone, "13912345678");
        type(page, R.id.edit_address, "人民路100号3幢");
        click(page, R.id.select_area_ll);
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // Confirming without changing the wheels takes the picker's preset region.
        click(find(root, "确定"));
        assertEquals("浙江省", text(page, R.id.text_pro));
        assertEquals("杭州市", text(page, R.id.text_city));
        assertEquals("萧山区", text(page, R.id.text_area));
        click(page, R.id.save_address_tv);
        // A save that succeeds closes the page, so waiting for isFinishing waits for the backend's
        // answer.
        waitUntil(page::isFinishing);
        assertEquals("保存地址成功", toast());
        JSONObject user = api("c1_get_userinfo", "sessionid", sid);
        // The backend stores the four parts apart, and they join back into the typed address.
        assertEquals("浙江省杭州市萧山区人民路100号3幢", user.optString("recprovince") + user.optString("recity")
                + user.optString("reczone") + user.optString("recaddress"));

        // The reopened page fills its fields from the saved user.
        AddAddressActivity again = launch(AddAddressActivity.class);
        assertEquals("李四", text(again, R.id.edit_name));
        assertEquals("13912345678", text(again, R.id.edit_phone));
        assertEquals("萧山区", text(again, R.id.text_area));
        assertEquals(View.GONE, again.findViewById(R.id.select_address).getVisibility());
    }

    @Test
    public void theFieldsAndThePhoneAreChecked() {
        registerUser(MOBILE, "abc123");
        logIn(MOBILE, "abc123");
        AddAddressActivity page = launch(AddAddressActivity.class);
        type(page, R.id.edit_name, "李四");
        type(page, R.id.edit_phone, "13912345678");
        type(page, R.id.edit_address, "人民路100号");
        click(page, R.id.save_address_tv);  // no region yet
        assertEquals("您的收货信息未填写完整！!", toast());

        click(page, R.id.select_area_ll);
        // Cancel leaves the region unset and shows its own message, so the picker is opened again
        // and confirmed.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertEquals("已取消", toast());
        click(page, R.id.select_area_ll);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The fields are now complete, so the phone check is the next one reached.
        type(page, R.id.edit_phone, "12012345678");
        click(page, R.id.save_address_tv);
        assertEquals("您的手机号有误", toast());
        type(page, R.id.edit_phone, "17012345678");  // a newer range passes on to the address check
        // Two characters, under the five-character minimum.
        type(page, R.id.edit_address, "3幢");
        click(page, R.id.save_address_tv);
        assertEquals("填写街道，小区门牌等详情地址，不少于5字", toast());
        assertFalse(page.isFinishing());
        // Nothing was saved, so UserInfo.recaddress stays null.
        assertTrue(UserInfo.recaddress == null);
    }

    /**
     * Depth-first, in child order, it returns the first view whose text matches exactly, or null
     * if none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
