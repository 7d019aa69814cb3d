/*
 * Read-only title, url and pic strings; NewsListBean.NewsBean extends this class and adds regdate.
 */
package com.zennolio.anganglicai.bean;

public class HelpCommonBean {

    private String title;
    private String url;
    private String pic;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }
}
