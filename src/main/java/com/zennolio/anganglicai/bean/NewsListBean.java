/*
 * Adds a String total, and its nested NewsBean extends HelpCommonBean with a regdate string.
 * TopViewBean extends this class.
 */
package com.zennolio.anganglicai.bean;

public class NewsListBean extends BaseBean {

    private String total;

    public String getTotal() {
        return total;
    }

    public static class NewsBean extends HelpCommonBean {

        private String regdate;

        public String getRegdate() {
            return regdate;
        }
    }
}
