/*
 * Adds a total, held as a String, to BaseBean's error fields.
 */
package com.zennolio.anganglicai.bean;

public class RedPacketNumBean extends BaseBean {

    private String total;

    public String getTotal() {
        return total;
    }
}
