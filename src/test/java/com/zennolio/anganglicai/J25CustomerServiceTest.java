/*
 * Checks that the customer-service chat shows the logged-in phone both as consult source and as
 * visitor, and that its back button finishes the screen. The check flattens every text under the
 * layout into one string.
 */
package com.zennolio.anganglicai;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennolio.anganglicai.mine.CustomerActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** J25: the customer-service chat opens in its screen with my phone as the consult source and visitor id. */
public class J25CustomerServiceTest extends AppTestBase {

    /**
     * Walks the view tree depth-first, giving each TextView's text followed by a newline. Views
     * that are neither a TextView nor a ViewGroup add nothing.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void theChatOpensWithMyPhoneAsTheSource() {
        registerUser("13800000251", "abc123");
        logIn("13800000251", "abc123");
        CustomerActivity chat = launch(CustomerActivity.class);
        String shown = texts(chat.findViewById(R.id.ll_layout));
        // The collected text is passed as the failure message, so a miss prints what the screen
        // showed.
        assertTrue(shown, shown.contains("咨询来源：13800000251"));
        assertTrue(shown, shown.contains("访客：13800000251"));
        click(chat, R.id.back_rl);
        assertTrue(chat.isFinishing());
    }
}
