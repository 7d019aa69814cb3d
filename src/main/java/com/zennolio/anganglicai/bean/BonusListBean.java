/*
 * Adds a total held as a String and an int maxIndex to BaseBean's fields.
 */
package com.zennolio.anganglicai.bean;

public class BonusListBean extends BaseBean {

    private String total;
    private int maxIndex;

    public String getTotal() {
        return total;
    }

    public int getMaxIndex() {
        return maxIndex;
    }
}
