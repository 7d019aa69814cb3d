/*
 * Writes debug output to standard out or the Android log. Each method does nothing unless isDebug
 * is true.
 */
package com.zennolio.anganglicai.utils;

import android.util.Log;

import com.zennolio.anganglicai.base.CCApp;

public class PrintUtils {
	/**
	 * Copied from CCApp.isDebug once, when this class loads.
	 */
	public static boolean isDebug = CCApp.isDebug;

	public static void print(Object _obj) {
		if (isDebug){
			System.out.println(_obj);
		}
	}

	public static void log(String tag, Object _obj){
		if (isDebug){
			Log.i(tag, _obj.toString());
		}
	}

	public static void log(Object _obj){
		if (isDebug){
			Log.i("STAR", _obj.toString());
		}
	}
	public static void log(Object obj,Object _obj){
		if (isDebug){
			Log.i(obj.getClass().getSimpleName(),_obj.toString());
		}
	}
}
