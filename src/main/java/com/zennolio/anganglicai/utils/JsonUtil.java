/*
 * Gson-based JSON helpers that report any parse failure as null instead of throwing.
 */
package com.zennolio.anganglicai.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {

    /**
     * One Gson instance, reused for all calls.
     */
    private static final Gson gson = new Gson();

    /**
     * 取json顶层字段的值：对象和数组返回其json文本；字段不存在、为null或json无法解析时返回null
     */
    public static String getFieldValue(String json, String key) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonElement value = root.getAsJsonObject().get(key);
            if (value == null || value.isJsonNull()) {
                return null;
            }
            // Primitives come back as their text and containers as JSON: for {"a":1,"b":{"c":2}},
            // key a gives 1 and key b gives {"c":2}.
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** json转对象，无法解析时返回null */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            // Malformed JSON, or JSON whose shape does not fit clazz, is swallowed and reported as
            // null.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /** json转列表，type 如 new TypeToken<List<X>>(){}.getType()；无法解析时返回null */
    public static List parseJsonToList(String json, Type type) {
        try {
            // The raw List is unchecked: its element type is whatever type describes.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
