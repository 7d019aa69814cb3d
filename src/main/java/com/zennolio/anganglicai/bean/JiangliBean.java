/*
 * Itself carries only BaseBean's errors. The nested ListBean holds an int state that defaults to
 * 0, plus mobile, buyAmount and memo strings.
 */
package com.zennolio.anganglicai.bean;

public class JiangliBean extends BaseBean {

    public static class ListBean {

        private int state;
        private String mobile;
        private String buyAmount;
        private String memo;

        public int getState() {
            return state;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBuyAmount() {
            return buyAmount;
        }

        public String getMemo() {
            return memo;
        }
    }
}
