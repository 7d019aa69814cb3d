/*
 * Adds a list of strings. getList returns the field itself, which is null when unset.
 */
package com.zennolio.anganglicai.bean;

import java.util.List;

public class ProvsBean extends BaseBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
