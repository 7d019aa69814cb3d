/*
 * Holds an ArrayList of ProductIntegralBean in the field results, which is read and written only
 * through getList and setList.
 */
package com.zennolio.anganglicai.bean;

import java.util.ArrayList;

public class ProductListBean extends BaseBean {

    private ArrayList<ProductIntegralBean> results;

    public ArrayList<ProductIntegralBean> getList() {
        return results;
    }

    public void setList(ArrayList<ProductIntegralBean> list) {
        results = list;
    }

}
