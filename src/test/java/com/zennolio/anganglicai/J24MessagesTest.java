/*
 * Drives the message centre end to end against the test backend, comparing what the screen shows
 * with the server's own list from serverList. The first test registers a verified user, logs in
 * and reaches the centre from the mine tab. It then opens a message, waits for the server to mark
 * it read, and deletes it after a swipe. The second test seeds twelve messages, walks the paging
 * to its end footer, and checks that a remade page starts again from page 1. Pager pages are told
 * apart only by the url argument of their fragment.
 */
package com.zennolio.anganglicai;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.mine.MessageActivity;
import com.zennolio.anganglicai.mine.MessageCenterActivity;
import com.zennolio.anganglicai.mine.NewMineFragment;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J24: the message centre, opened from the mine tab, pages my messages; a message opens and turns read, a swipe reveals its delete button. */
public class J24MessagesTest extends AppTestBase {

    /**
     * Compares the "url" argument of each attached fragment with url and returns the view of the
     * first match. If none matches, the test fails with an AssertionError. Every fragment in the
     * centre is expected to carry arguments.
     */
    static View page(MessageCenterActivity a, String url) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (url.equals(f.getArguments().getString("url"))) return f.getView();
        }
        throw new AssertionError("no page " + url);
    }

    static JSONArray serverList(String sid) {
        // Asks for page 1 with size 99 so that the whole list comes back in one call. optJSONArray
        // gives null when the answer has no list.
        return api("c5_getUserMessageInfos", "sessionid", sid, "pn", "1", "size", "99").optJSONArray("list");
    }

    /**
     * Fakes a leftward drag on the view itself.
     */
    static void swipeLeft(View v) {
        long t = SystemClock.uptimeMillis();
        // All four events share downTime t. The finger moves 400 px left (900 to 500) over 150 ms
        // with a 2 px vertical drift, and the idle afterwards lets the row settle.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 700, 52, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 52, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, 52, 0));
        idle(1000);
    }

    @Test
    public void aMessageOpensTurnsReadAndIsDeletedAfterASwipe() throws Exception {
        String sid = registerVerifiedUser("13800000241", "abc123");
        logIn("13800000241", "abc123");
        MainActivity main = J27MineTabTest.mineTab();
        click(J27MineTabTest.tab(main, NewMineFragment.class).findViewById(R.id.img_message));
        MessageCenterActivity center = follow(main, MessageCenterActivity.class);
        // the notice tab has no service: it shows the empty image
        assertEquals(View.VISIBLE, page(center, "").findViewById(R.id.img_empty).getVisibility());

        click(center, R.id.message_tv);
        RecyclerView rv = page(center, "c5_getUserMessageInfos").findViewById(R.id.sale_cards_rv);
        // Both messages seeded by registration must be bound before rows 0 and 1 are read.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        View first = J23CouponsTest.row(rv, 0);
        assertEquals("绑卡成功", J23CouponsTest.text(first, R.id.text_title));
        assertEquals("注册成功", J23CouponsTest.text(J23CouponsTest.row(rv, 1), R.id.text_title));
        // An unread row shows image_read. The same row is expected to hide it once the message has
        // been opened.
        assertEquals(View.VISIBLE, first.findViewById(R.id.image_read).getVisibility());

        click(first.findViewById(R.id.ll_content));
        MessageActivity message = follow(center, MessageActivity.class);
        assertEquals("绑卡成功", text(message, R.id.text_message_title));
        assertTrue(text(message, R.id.text_message_msg).contains("尾号0123"));
        // The read flag (state 1) reaches the server after the message screen opens, so the test
        // polls the server before checking the row. The other message must stay at state 0.
        waitUntil(() -> serverList(sid).optJSONObject(0).optInt("state") == 1);
        assertEquals(View.GONE, J23CouponsTest.row(rv, 0).findViewById(R.id.image_read).getVisibility());
        assertEquals(0, serverList(sid).optJSONObject(1).optInt("state"));

        // deleting the read message leaves the unread one that moves up unread
        first = J23CouponsTest.row(rv, 0);
        // The row at position 0 was fetched again just before this, so the swipe goes to the view
        // bound there now.
        swipeLeft(first);
        // A positive scrollX shows the row slid left to expose its delete button.
        assertTrue(first.getScrollX() > 0);
        click(first.findViewById(R.id.delete));
        // The deletion is confirmed on the server first. Only then is the adapter's data expected
        // to hold one item, and the cast assumes the list uses a BaseQuickAdapter.
        waitUntil(() -> serverList(sid).length() == 1);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertEquals("注册成功", serverList(sid).optJSONObject(0).optString("title"));
        assertEquals("注册成功", J23CouponsTest.text(J23CouponsTest.row(rv, 0), R.id.text_title));
        assertEquals(View.VISIBLE, J23CouponsTest.row(rv, 0).findViewById(R.id.image_read).getVisibility());
    }

    @Test
    public void messagesComeTenAPageUntilTheTotal() {
        String sid = registerVerifiedUser("13800000242", "abc123");
        // Registration gave 2 messages, this call adds 2 more, and the eight purchases below add
        // 8, so 2 + 2 + 8 = 12.
        J23CouponsTest.buyWithCoupons(sid, "13800000242", "", "");  // top-up and purchase: 2 more messages
        for (int i = 0; i < 8; i++) api("c3_buy", "sessionid", sid, "debtid", "1002", "amount", "100");
        assertEquals(12, serverList(sid).length());
        logIn("13800000242", "abc123");
        MessageCenterActivity center = launch(MessageCenterActivity.class);
        click(center, R.id.message_tv);
        RecyclerView rv = page(center, "c5_getUserMessageInfos").findViewById(R.id.sale_cards_rv);
        // The first page brings 10 of the 12 rows. The wait asks for at least 10 and the next line
        // asserts exactly 10, so a larger first page would fail.
        waitStill(() -> rv.getAdapter() != null && J23CouponsTest.rows(rv) >= 10);
        assertEquals(10, J23CouponsTest.rows(rv));
        // binding the footer asks for page 2 (once again after a failure); then the list is complete
        J23CouponsTest.nextPageFailsThenComesOnATap(rv, 12);
        assertEquals("注册成功", J23CouponsTest.text(J23CouponsTest.row(rv, 11), R.id.text_title));
        // Reaching row 12 goes past the last message to the footer. After a short idle the footer
        // must show the end-of-list text.
        J23CouponsTest.row(rv, 12);
        idle(100);
        assertEquals("没有更多数据了", ((TextView) J23CouponsTest.row(rv, 12)).getText().toString());

        // a view made again starts again from page 1
        RecyclerView list = J23CouponsTest.remakeView(center, 1).getView().findViewById(R.id.sale_cards_rv);
        // remakeView(center, 1) rebuilds page 1 of the pager. Its new list again holds only 10
        // rows, so the loaded pages are not carried over.
        waitStill(() -> list.getAdapter() != null && J23CouponsTest.rows(list) >= 10);
        assertEquals(10, J23CouponsTest.rows(list));
    }
}
