/*
 * Formats epoch milliseconds as a date and time to the minute, in the device's default time zone.
 */
package com.zennolio.anganglicai.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * 毫秒转 yyyy-MM-dd HH:mm（前10位为日期）
     */
    public static String getDateToString(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}
