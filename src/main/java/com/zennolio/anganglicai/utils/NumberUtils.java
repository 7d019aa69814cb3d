/*
 * Groups the integer digits of a decimal string with commas, keeping any leading minus and the
 * fractional part as given.
 */
package com.zennolio.anganglicai.utils;

public class NumberUtils {
    /**
     * 整数部分加千位分隔符，小数部分原样保留："1234567.50" -> "1,234,567.50"
     */
    public static String addComma(String num) {
        if (num == null) {
            return null;
        }
        int dot = num.indexOf('.');
        String intPart = dot < 0 ? num : num.substring(0, dot);
        String rest = dot < 0 ? "" : num.substring(dot);
        String sign = intPart.startsWith("-") ? "-" : "";
        intPart = intPart.substring(sign.length());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            // A comma goes before each digit that has a multiple of three digits after it: for
            // 1234567 that is before the 2 and before the 5.
            if (i > 0 && (intPart.length() - i) % 3 == 0) {
                sb.append(',');
            }
            sb.append(intPart.charAt(i));
        }
        return sign + sb + rest;
    }
}
