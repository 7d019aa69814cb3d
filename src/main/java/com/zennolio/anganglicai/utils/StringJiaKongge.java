/*
 * Adds three spaces after each full group of four characters, so "123456" becomes "1234   56".
 */
package com.zennolio.anganglicai.utils;

public class StringJiaKongge {
	/**
	 * 4 个字符 加空格
	 */
	public static String JiaKongge(String str) {
		String regex = "(.{4})";
		return str.replaceAll(regex, "$1   ");
	}
}
