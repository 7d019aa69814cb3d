/*
 * Robolectric tests of the repayment-plan list, a single plan page and the repayment calendar.
 * list() polls the plan list until its adapter holds exactly the expected number of rows, then
 * idles so rows are laid out before findViewByPosition reads them. Set-up goes through the test
 * backend's purchase service and Backend.settle, and the shown amounts are checked against figures
 * worked out from those purchases. The paging test stops the backend so page 2 fails, starts it in
 * a finally block, then retries through the footer.
 */
package com.zennolio.anganglicai;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennolio.anganglicai.mine.CalendarActivity;
import com.zennolio.anganglicai.mine.MyReturnMoneyActivity;
import com.zennolio.anganglicai.mine.ReturnMoneyPlanActivity;
import com.zennolio.anganglicai.view.KCalendar;

import org.json.JSONObject;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.Backend;

import static com.zennolio.anganglicai.J20TotalAssetsTest.buy;
import static com.zennolio.anganglicai.J20TotalAssetsTest.investor;
import static com.zennolio.anganglicai.J20TotalAssetsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class J22ReturnMoneyTest extends AppTestBase {

    private static RecyclerView list(MyReturnMoneyActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.return_rv);
        // The wait is for exactly this many rows, so a page appended twice or not at all keeps it
        // waiting.
        waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == rows);
        idle(100);
        return rv;
    }

    @Test
    public void plansListAndOpenOne() throws Exception {
        String sid = investor("13800000221");
        buy(sid, "1002", "10000", true);  // three instalments, the 1% coupon's 24.66 paid with the last
        logIn("13800000221", "abc123");

        MyReturnMoneyActivity a = launch(MyReturnMoneyActivity.class);
        assertEquals("10,000.00", text(a, R.id.textView_daishou));
        RecyclerView rv = list(a, 3);
        View last = rv.getLayoutManager().findViewByPosition(2);
        // The last instalment holds 10000 of principal, 24.66 of coupon interest and 65.76 of base
        // interest, the rest of 197.26 after two instalments of 65.75.
        assertEquals("10,090.42", shown(last, R.id.textView_amount));
        assertEquals("待回款", shown(last, R.id.textView_state));

        click(rv.getLayoutManager().findViewByPosition(0));
        ReturnMoneyPlanActivity plan = follow(a, ReturnMoneyPlanActivity.class);
        assertEquals("车贷精选02", text(plan, R.id.backplan_detail_txt_title));
        assertEquals("1/3", text(plan, R.id.backplan_detail_txt_order));
        // The first instalment carries no principal, so its total of 65.75 is interest alone.
        assertEquals("0.00", text(plan, R.id.backplan_detail_txt_moneyplan));
        assertEquals("65.75元", text(plan, R.id.backplan_detail_txt_total));
        assertEquals("待回款", text(plan, R.id.backplan_detail_txt_status));
    }

    @Test
    public void paidInstalmentShowsReturned() throws Exception {
        String sid = investor("13800000222");
        buy(sid, "1003", "50", false);
        Backend.settle("1003");  // review
        Backend.settle("1003");  // first instalment paid
        logIn("13800000222", "abc123");

        MyReturnMoneyActivity a = launch(MyReturnMoneyActivity.class);
        // Six rows, one per instalment of the 50 purchase, with only the first one paid.
        RecyclerView rv = list(a, 6);
        assertEquals("已回款", shown(rv.getLayoutManager().findViewByPosition(0), R.id.textView_state));
        assertEquals("待回款", shown(rv.getLayoutManager().findViewByPosition(1), R.id.textView_state));
        click(rv.getLayoutManager().findViewByPosition(0));
        ReturnMoneyPlanActivity plan = follow(a, ReturnMoneyPlanActivity.class);
        assertEquals("已回款", text(plan, R.id.backplan_detail_txt_status));
        // A paid instalment's status is drawn in the text_yellow colour.
        assertEquals(a.getResources().getColor(R.color.text_yellow), ((TextView) plan.findViewById(R.id.backplan_detail_txt_status)).getCurrentTextColor());
    }

    @Test
    public void plansPageByTen() throws Exception {
        String sid = investor("13800000223");
        for (int i = 0; i < 4; i++) buy(sid, "1002", "100", false);  // twelve instalments
        logIn("13800000223", "abc123");

        MyReturnMoneyActivity a = launch(MyReturnMoneyActivity.class);
        // The first page shows 10 of the twelve instalments.
        RecyclerView rv = list(a, 10);
        Backend.stop();  // page 2 fails
        try {
            // Scrolling to position 10 binds the footer, which asks for page 2 while the backend
            // is down, so the network toast appears.
            rv.scrollToPosition(10);  // the footer asks for page 2
            waitUntil(() -> "网络连接失败,请检查网络设置!".equals(toast()));
        } finally {
            Backend.start();
        }
        // Idles after the restart so the footer is laid out and findViewByPosition can find it for
        // the click.
        idle(100);
        click(rv.getLayoutManager().findViewByPosition(10));  // the footer's retry
        list(a, 12);
        assertEquals("待回款", shown(rv.getLayoutManager().findViewByPosition(11), R.id.textView_state));
    }

    @Test
    public void calendarMarksPlanDaysAndSumsTheTappedDay() throws Exception {
        String sid = investor("13800000224");
        buy(sid, "1001", "100", false);  // one instalment in 30 days: 100.99
        logIn("13800000224", "abc123");
        JSONObject p = api("c1_get_creditor_plan", "sessionid", sid, "pn", "1", "size", "10").getJSONArray("list").getJSONObject(0);
        // plandate is read as epoch milliseconds and formatted as "yyyy-M-d", with no leading
        // zeros, so the parts match the calendar's "year-month" label and the text of its day
        // cells.
        String[] day = new SimpleDateFormat("yyyy-M-d").format(new Date(Long.parseLong(p.getString("plandate")))).split("-");

        CalendarActivity a = launch(CalendarActivity.class);
        KCalendar calendar = a.findViewById(R.id.popupwindow_calendar);
        // At most two taps on next month, stopping as soon as the label shows the plan's month.
        for (int i = 0; i < 2 && !text(a, R.id.popupwindow_calendar_month).equals(day[0] + "-" + day[1]); i++) {
            click(a, R.id.popupwindow_calendar_next_month);
        }
        TextView cell = null;
        for (int r = 1; r < calendar.getChildCount(); r++) {  // row 0 is the weekday header
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView tv = (TextView) row.getChildAt(c);
                // Cells drawn in Color.LTGRAY are not taken even when their number matches; if
                // several cells match, the last one found wins.
                if (tv.getText().toString().equals(day[2]) && tv.getCurrentTextColor() != Color.LTGRAY) cell = tv;
            }
        }
        assertNotNull(cell);
        TextView marked = cell;
        // Index 3 of getCompoundDrawables is the bottom drawable, which must be set once the day
        // is marked.
        waitUntil(() -> marked.getCompoundDrawables()[3] != null);

        click(marked);
        waitUntil(() -> !text(a, R.id.text_day).equals("0.00"));
        // The only instalment is due that day, so the day sum and the month sum are both its
        // 100.99.
        assertEquals("100.99", text(a, R.id.text_day));
        assertEquals("100.99", text(a, R.id.text_month));
        RecyclerView rv = a.findViewById(R.id.recycle);
        idle(100);
        assertEquals("新手专享01", shown(rv.getLayoutManager().findViewByPosition(0), R.id.text_title));
    }
}
