/*
 * Extends MyCradListBean; its nested ListBean reuses MyCradBean unchanged.
 */
package com.zennolio.anganglicai.bean;

public class NewMyCardBean extends MyCradListBean {

    public static class ListBean extends MyCradBean {
    }
}
