package com.zennolio.anganglicai;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.home.NewsActivity;
import com.zennolio.anganglicai.mine.WebActivity;

import org.junit.Test;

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
        assertEquals(10, data(rv));
        assertEquals("平台上线新手专享产品", label(row(rv, 0), R.id.text_title));
        assertEquals("2024-05-01", label(row(rv, 0), R.id.text_date));
        waitForEnd(rv);
        assertEquals(11, data(rv));

        refresh(news.findViewById(R.id.swipe_layout));
        waitStill(() -> data(rv) == 10);
        click(row(rv, 1));
        Intent web = nextStarted(news);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(CCApp.weburl + "/news/2", web.getStringExtra("url"));
        assertEquals("新闻详情", web.getStringExtra("title"));
    }

    static int data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
