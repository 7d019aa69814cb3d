/*
 * Wraps a list of MyCradBean items; getList returns the stored list itself, which stays null until
 * setList runs.
 */
package com.zennolio.anganglicai.bean;

import java.util.List;

public class MyCradListBean extends BaseBean {

    private List<MyCradBean> list;

    public List<MyCradBean> getList() {
        return list;
    }

    public void setList(List<MyCradBean> list) {
        this.list = list;
    }
}
