/*
 * Runs the news list: a first page of ten articles, one more on the next page, pull-to-refresh
 * back to the first page, and a row tap that opens the web screen with the article's url and
 * title. It also checks that a failed page turns the footer into a retry row, and that a failed
 * refresh leaves no rows behind.
 */
package com.zennolio.anganglicai;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.home.NewsActivity;
import com.zennolio.anganglicai.mine.WebActivity;

import org.junit.Test;

import server.Backend;

import static com.zennolio.anganglicai.J06ProductListTest.row;
import static com.zennolio.anganglicai.J06ProductListTest.label;
import static com.zennolio.anganglicai.J06ProductListTest.waitForEnd;
import static org.junit.Assert.assertEquals;

public class J04NewsTest extends AppTestBase {

    @Test
    public void newsListPagesRefreshesAndOpensAnArticle() {
        NewsActivity news = launch(NewsActivity.class);
        RecyclerView rv = news.findViewById(R.id.news_rv);
        waitStill(() -> rv.getAdapter() != null);
        // data counts adapter items only, so the footer row at position 10 is not part of the
        // count.
        assertEquals(10, data(rv));
        assertEquals("平台上线新手专享产品", label(row(rv, 0), R.id.text_title));
        assertEquals("2024-05-01", label(row(rv, 0), R.id.text_date));
        waitForEnd(rv);
        // Scrolling to the end pulls in page two, one more article, making 11.
        assertEquals(11, data(rv));

        refresh(news.findViewById(R.id.swipe_layout));
        waitStill(() -> data(rv) == 10);
        click(row(rv, 1));
        Intent web = nextStarted(news);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(CCApp.weburl + "/news/2", web.getStringExtra("url"));
        assertEquals("新闻详情", web.getStringExtra("title"));
    }

    @Test
    public void aFailedPageOffersARetryAndAFailedRefreshLeavesNoStaleRows() {
        NewsActivity news = launch(NewsActivity.class);
        RecyclerView rv = news.findViewById(R.id.news_rv);
        waitStill(() -> rv.getAdapter() != null);
        Backend.stop();
        try {
            // With the backend stopped, the load behind position 10 fails and the footer shows the
            // retry text.
            waitUntil(() -> "加载失败，请点我重试".equals(((TextView) row(rv, 10)).getText().toString()));
        } finally {
            Backend.start();
        }
        // After the restart, tapping that footer loads the missing page.
        click(row(rv, 10));
        waitForEnd(rv);
        assertEquals(11, data(rv));
        assertEquals("平台系统升级公告", label(row(rv, 10), R.id.text_title));

        SmartRefreshLayout swipe = news.findViewById(R.id.swipe_layout);
        Backend.stop();
        try {
            refresh(swipe);
            waitUntil(() -> !swipe.isRefreshing());
            rv.scrollBy(0, -5000);  // the user swipes back up the list
            // Zero children after scrolling back means no stale rows are drawn.
            assertEquals(0, rv.getChildCount());
        } finally {
            Backend.start();
        }
    }

    /**
     * Size of a BaseQuickAdapter's data list, which leaves out its footer.
     */
    static int data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
