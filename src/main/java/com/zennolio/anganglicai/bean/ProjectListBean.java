/*
 * Adds a total, held as a String, to BaseBean's fields.
 */
package com.zennolio.anganglicai.bean;

public class ProjectListBean extends BaseBean {

    private String total;

    public String getTotal() {
        return total;
    }
}
