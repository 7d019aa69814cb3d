/*
 * Holds one SuccessBean, reached through getSuccess and null until setSuccess runs; SuccessBean
 * carries int counters and a String _id.
 */
package com.zennolio.anganglicai.bean;

public class SignInBean extends BaseBean {

    private SuccessBean success;

    public SuccessBean getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBean success) {
        this.success = success;
    }

    public static class SuccessBean {

        /**
         * The leading underscore carries into get_id and set_id, so the JavaBean property is _id.
         */
        private String _id;
        /**
         * rate is int here, unlike the double and String rate fields elsewhere, so no fractional
         * part is kept.
         */
        private int rate;
        private int remain_reSign_times;
        private int signTimes;
        private int userid;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getRemain_reSign_times() {
            return remain_reSign_times;
        }

        public void setRemain_reSign_times(int remain_reSign_times) {
            this.remain_reSign_times = remain_reSign_times;
        }

        public int getSignTimes() {
            return signTimes;
        }

        public void setSignTimes(int signTimes) {
            this.signTimes = signTimes;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
