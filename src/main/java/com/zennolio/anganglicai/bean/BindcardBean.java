/*
 * Adds nothing to BaseBean; it carries only errcode and err.
 */
package com.zennolio.anganglicai.bean;

public class BindcardBean extends BaseBean {
}
