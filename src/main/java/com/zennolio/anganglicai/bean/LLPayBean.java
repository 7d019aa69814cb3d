/*
 * Wraps a ResultBean whose only field, success, is a String. getResult returns null when result is
 * unset.
 */
package com.zennolio.anganglicai.bean;

public class LLPayBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String success;

        public String getSuccess() {
            return success;
        }
    }
}
