/*
 * Runs a number string through Number2Utils.addNum, then NumberUtils.addComma for thousands
 * separators.
 */
package com.zennolio.anganglicai.utils;

public class NumUtils {
    /**
     * 数字格式化后加千位分隔符
     */
    public static String addNum(String num) {
        return NumberUtils.addComma(Number2Utils.addNum(num));
    }

}
