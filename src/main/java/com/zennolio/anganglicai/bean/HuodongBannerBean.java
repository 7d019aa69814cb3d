/*
 * Groups an int flag with three nested objects: two holders of img and url text, and PayListBean,
 * which holds three int fields and an error code and text. Callers read each part through the
 * outer getters and then through the nested type's getters. The nested types are static, so they
 * can be built without an outer instance. Gson's SerializedName maps two JSON keys onto
 * differently named fields in PayListBean.
 */
package com.zennolio.anganglicai.bean;

import com.google.gson.annotations.SerializedName;

public class HuodongBannerBean extends BaseBean {

    /**
     * Being an int, isOneTime starts at 0 and can't be null, so "never set" and an explicit 0 look
     * the same to callers.
     */
    private int isOneTime;
    /**
     * The three nested-object fields start as null, so callers must check them before calling
     * getImg() or getUrl() on them.
     */
    private ActivityBannerBean activityBanner;
    private HomeBannerBean homeBanner;
    private PayListBean payList;

    public int getIsOneTime() {
        return isOneTime;
    }

    public void setIsOneTime(int isOneTime) {
        this.isOneTime = isOneTime;
    }

    public ActivityBannerBean getActivityBanner() {
        return activityBanner;
    }

    public void setActivityBanner(ActivityBannerBean activityBanner) {
        this.activityBanner = activityBanner;
    }

    public HomeBannerBean getHomeBanner() {
        return homeBanner;
    }

    public void setHomeBanner(HomeBannerBean homeBanner) {
        this.homeBanner = homeBanner;
    }

    public PayListBean getPayList() {
        return payList;
    }

    public void setPayList(PayListBean payList) {
        this.payList = payList;
    }

    /**
     * This and HomeBannerBean share img and url but remain separate types, so one cannot be
     * passed where the other is expected.
     */
    public static class ActivityBannerBean {
        private String img;
        private String url;
        /**
         * title has a getter but no setter, so code outside this class cannot assign it. It keeps
         * its null default unless it is written by means other than a method call, such as
         * reflection.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class HomeBannerBean {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class PayListBean {
        /**
         * These fields carry no SerializedName, so under Gson's default naming the JSON keys must
         * match the field names exactly, leading capital included.
         */
        private int FuYou;
        private int LianLian;
        private int RongBao;

        /**
         * Gson reads the JSON key "errcode" into errcodeX and "err" into errX. The Java field
         * names can change freely, but changing the annotation values changes which keys are read.
         */
        @SerializedName("errcode")
        private int errcodeX;
        @SerializedName("err")
        private String errX;

        public int getFuYou() {
            return FuYou;
        }

        public void setFuYou(int FuYou) {
            this.FuYou = FuYou;
        }

        public int getLianLian() {
            return LianLian;
        }

        public void setLianLian(int LianLian) {
            this.LianLian = LianLian;
        }

        public int getRongBao() {
            return RongBao;
        }

        public void setRongBao(int RongBao) {
            this.RongBao = RongBao;
        }

        public String getErrX() {
            return errX;
        }

        public void setErrX(String errX) {
            this.errX = errX;
        }

        public int getErrcodeX() {
            return errcodeX;
        }

        public void setErrcodeX(int errcodeX) {
            this.errcodeX = errcodeX;
        }
    }
}
