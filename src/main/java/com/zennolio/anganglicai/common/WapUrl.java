/*
 * Collects the string keys and help-page addresses the app uses to reach the backend. The first
 * group is bare codes with no host. The rest are built by appending "help?code=" and a page code
 * to NetUtils.BASR_URL. As static initializers, each address is fixed once, when the class is
 * first loaded.
 */
package com.zennolio.anganglicai.common;

import com.zennolio.anganglicai.utils.NetUtils;

/**
 * 请求后端所用到的key和Url路径
 */
public class WapUrl {
    /**
     * Plain key strings sent as they are; unlike the fields below, they carry no base URL.
     */
    public static String SHOUYELUNBO = "mob_home_banner";
    public static String FAXIANTOPLUNBO = "mob_find_banner";
    public static String FAXIANHUODONGLUNBO = "mob_activity_banner";
    public static String LICAIWENDA = "mob_invest";
    public static String CHANGJIANGONGGAO = "mob_ques";// 常见问题
    public static String CHENGCHENGGONGGAO = "pub-website";// 公告
    public static String CHANPINYUCE = "pub-prod";// 产品预测

    // wap h5
    public static String PINGTAIYUANLI = NetUtils.BASR_URL
            + "help?code=" + "safety-platform";// 平台原理
    /**
     * Built as BASR_URL followed directly by "help?code=safety-support". No separator is inserted,
     * so how the two parts join depends on how BASR_URL ends.
     */
    public static String BAOZHANGCUOSHI = NetUtils.BASR_URL
            + "help?code=" + "safety-support";// 保障措施
    public static String ZHENGCEFAGUI = NetUtils.BASR_URL
            + "help?code=" + "safety-laws";// 政策法规
    public static String YINSIBAOHU = NetUtils.BASR_URL
            + "help?code=" + "safety-privacy";// 隐私保护
    public static String CHEFANGLICAI = NetUtils.BASR_URL
            + "help?code=" + "pd-che";//车房理财
    public static String MAOYILITONG = NetUtils.BASR_URL
            + "help?code=" + "pd-maoyilitong";//贸易理通
    public static String YICHENGYOUPIN = NetUtils.BASR_URL
            + "help?code=" + "pd-yichengyoupin";//一诚优品
    /**
     * Uses the same "pd-che" code as CHEFANGLICAI, so both fields hold the identical address.
     */
    public static String HAOCHEFENGXIANG = NetUtils.BASR_URL
            + "help?code=" + "pd-che";//好车分享
    public static String YIFANGYOUBAO = NetUtils.BASR_URL
            + "help?code=" + "pd-fang";//壹房优宝
    public static String LIANYOUWEISHANG = NetUtils.BASR_URL
            + "help?code=" + "pd-lianyoudai";//联友微商

    /**
     * The trailing comment sits before the + line, but the value is still the base plus
     * "help?code=serviceprotocol".
     */
    public static String CHENGCHENGLICAIXIEYI = NetUtils.BASR_URL//服务协议
            + "help?code=" + "serviceprotocol";
    public static String CHENGCHENGLICAIYINSITIAOKUAN = NetUtils.BASR_URL//隐私条款
            + "help?code=" + "privacypolicy";
    public static String WOMENSHISHUI = NetUtils.BASR_URL
            + "help?code=" + "m-aboutus";
    public static String GUDONGJIESHAO = NetUtils.BASR_URL
            + "help?code=" + "m-shareholders";
    public static String TUANDUIJIESHAO = NetUtils.BASR_URL
            + "help?code=" + "m-team";
    public static String PINGTAIJIANJIE = NetUtils.BASR_URL
            + "help?code=" + "m-platform";
    public static String PINGTAIGUIZE = NetUtils.BASR_URL
            + "help?code=" + "m-rules";
    public static String BANGZHUZHONGXIN = NetUtils.BASR_URL
            + "help?code=" + "m-help";
    public static String LIANXIWOMEN = NetUtils.BASR_URL
            + "help?code=" + "m-contactus";

    /**
     * Every entry from here down follows the same base-plus-code pattern; only the code string
     * differs.
     */
    public static String ZUIXINHUODONG = NetUtils.BASR_URL
            + "help?code=" + "m-activity";
    public static String ANQUANBAOZHANG = NetUtils.BASR_URL
            + "help?code=" + "m-anquanbaozhang";
    public static String CHENGCHENGGONGGAOWAP = NetUtils.BASR_URL
            + "help?code=" + "ccpub";
    /**
     * Uses the same "m-aboutus" code as WOMENSHISHUI, so both fields hold the identical address.
     */
    public static String GUANYUWOMEN = NetUtils.BASR_URL
            + "help?code=" + "m-aboutus";// 关于我们
}
