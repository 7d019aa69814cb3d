/*
 * Adds nothing to NewsListBean, so it carries total plus BaseBean's errors.
 */
package com.zennolio.anganglicai.bean;

public class TopViewBean extends NewsListBean {
}
