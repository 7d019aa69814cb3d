/*
 * Adds nothing to HuodongBannerBean and inherits its members unchanged.
 */
package com.zennolio.anganglicai.bean;

public class HomeFuBannerBean extends HuodongBannerBean {
}
