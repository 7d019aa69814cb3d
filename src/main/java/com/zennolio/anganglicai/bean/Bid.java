/*
 * Declares no members, so its instances carry no data.
 */
package com.zennolio.anganglicai.bean;

public class Bid {
}
