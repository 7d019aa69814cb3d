/*
 * Holds shared app constants: numeric payment gateway ids, string codes, and a map from string
 * status codes to Chinese labels, which stays empty until initStateMap fills it.
 */
package com.zennolio.anganglicai.common;

import java.util.HashMap;

/**
 * app常量
 *
 */

public class AppConstants {
    public static String USERTYPE = "41";
    /**
     * 连连支付
     */
    public static int GatewayLianlian = 11;// 11：连连支付
    /**
     * 宝付支付
     */
    public static int GatewayBaofoo = 19;// 19：宝付
    /**
     * 智融支付--银联
     */
    public static int GatewayYinlian = 16;// 16：银联
    /**
     * 汇潮支付
     */
    public static int GatewayReapal = 25;// 25：汇潮支付
    /**
     * 富友支付
     */
    public static int GatewayFuiou = 27;// 27：富友支付

    /**
     * 是否存管
     */
    public static String SYNC = "1";// 1：已存管

    /**
     * 免密充值
     */
    public static String MIANMICHONGZHI = "ZCZP0800";

    /**
     * 免密购买
     */
    public static String MIANMIGOUMAI = "ZTBB0G00";

    /**
     * 免密还款
     */
    public static String MIANMIHUANKUAN = "ZHKB0H01";

    /**
     * 借记卡快捷
     */
    public static String JIEJIKAKUAIJIE = "ZKJP0700";

    /**
     * Starts empty; every lookup returns null until this map is passed to initStateMap.
     */
    public static HashMap<String, String> statesMap = new HashMap<String, String>();

    /**
     * Puts eight fixed code-to-label entries into the given map. Keys are strings such as "10" and
     * "-3", so lookups must use strings, and a second call just overwrites the same keys.
     */
    public static void initStateMap(HashMap<String, String> stateMap) {
        stateMap.put("2", "申请中");
        stateMap.put("10", "已通过");
        stateMap.put("16", "满标审核通过");
        stateMap.put("20", "还款中");
        stateMap.put("22", "结束还款");
        stateMap.put("1", "已生效");
        stateMap.put("-3", "失败");
        stateMap.put("33", "激活中");
    }
}
