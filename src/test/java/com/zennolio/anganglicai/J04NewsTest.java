package com.zennolio.anganglicai;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.home.NewsActivity;
import com.zennolio.anganglicai.mine.WebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class J04NewsTest extends AppTestBase {

    @Test
    public void newsListPagesRefreshesAndOpensAnArticle() {
        NewsActivity news = launch(NewsActivity.class);
        RecyclerView rv = news.findViewById(R.id.news_rv);
        waitUntil(() -> rv.getChildCount() > 0);
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertEquals("平台上线新手专享产品", ((TextView) rv.getChildAt(0).findViewById(R.id.text_title)).getText().toString());
        assertEquals("2024-05-01", ((TextView) rv.getChildAt(0).findViewById(R.id.text_date)).getText().toString());

        scrollToEnd(rv);
        waitUntil(() -> data(rv) == 11);
        scrollToEnd(rv);
        idle(100);
        assertEquals(11, data(rv));

        J03HomeTabTest.refresh(news.findViewById(R.id.swipe_layout));
        waitUntil(() -> !((android.support.v4.widget.SwipeRefreshLayout) news.findViewById(R.id.swipe_layout)).isRefreshing());
        assertEquals(10, data(rv));

        rv.scrollToPosition(0);
        idle(100);
        click(rv.getChildAt(1));
        Intent web = nextStarted(news);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(CCApp.weburl + "/news/2", web.getStringExtra("url"));
        assertEquals("新闻详情", web.getStringExtra("title"));
    }

    static int data(RecyclerView rv) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(100);
    }
}
