/*
 * Converts between JSON text and Java objects with Gson. parseJson and objToJson share one static
 * Gson instance.
 */
package com.zennolio.anganglicai.utils;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

import java.util.Map;

import org.json.JSONObject;

/**
 * 配置json工具类
 */
public class ParseJsonCommon {
	private static Gson gson = new Gson();

	/**
	 * 解析json数据
	 * @param _jsonData 需要解析的json数据
	 * @param cls 解析结果类型(即解析json数据存放的类)
	 * @return 返回object类    即null，或者cls对应的类
	 */
	public final static Object parseJson(String _jsonData, Class<?> cls) {
		Object obj = null;
		// Null or empty input returns null without attempting a parse.
		if (_jsonData == null || _jsonData.equals("")) {
			return null;
		}
		try {
			// The text must first parse as an org.json object, so an array or malformed text
			// throws here. The error is logged and null is returned.
			JSONObject jObject = new JSONObject(_jsonData);
			obj = gson.fromJson(jObject.toString(), cls);
		} catch (Exception e) {
			PrintUtils.print("json数据转换为响应类数据时出现异常，无法实现转换!");
			e.printStackTrace();
		}
		return obj;
	}

	public static <T> String mapToJson(Map<String, T> map) {
		Gson gson = new Gson();
		return gson.toJson(map);
	}

	public static String objToJson(Object src) {
		if (src == null) {
			return gson.toJson(JsonNull.INSTANCE);
		}
		return gson.toJson(src);
	}
}
