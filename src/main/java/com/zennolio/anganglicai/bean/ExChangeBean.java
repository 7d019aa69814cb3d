/*
 * Adds nothing to BaseBean; only errcode and err are carried.
 */
package com.zennolio.anganglicai.bean;

public class ExChangeBean extends BaseBean {
}
