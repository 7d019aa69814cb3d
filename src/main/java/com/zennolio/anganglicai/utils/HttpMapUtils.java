/*
 * Builds the common parameter map for POST requests. It holds fixed protocol fields, device and
 * app identifiers from CCApp, an RSA signature over service, token and timestamp, the caller's own
 * parameters, and last an "oriquery" entry with the map as a query string. Other helpers
 * URL-encode a map in place or render it as a loggable URL.
 */
package com.zennolio.anganglicai.utils;

import android.text.TextUtils;

import com.zennolio.anganglicai.base.CCApp;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * post请求统一加密
 */

public class HttpMapUtils {


    public enum MapType {
        STANDARD,
        IDENTIFIER
    }

    public interface HttpMap {
        void addRequest(HashMap<String, String> map);
    }

    public static HashMap<String, String> getMap(MapType mapType, String service, HttpMap httpMap) {

        HashMap<String, String> map = new HashMap<>();
        // The same millisecond value goes into "ticks" and into the signed text, e.g. service
        // "c1_get_userinfo" signs "c1_get_userinfo" + token + ticks.
        String ticks = "" + System.currentTimeMillis();

        map.put("ticks", ticks);
        map.put("service", service);
        map.put("sign", "RSA");
        map.put("charset", "UTF-8");
        map.put("res_format", "JSON");
        map.put("mer_id", CCApp.mer_id);
        map.put("device", CCApp.device);
        map.put("model", CCApp.model);
        map.put("version", CCApp.version + "");
        if (!TextUtils.isEmpty(CCApp.channelId)) {
            map.put("code", "Android");
            map.put("subcode", CCApp.channelId);
        }
        // Overwrites the "sign" value put above with the actual signature.
        map.put("sign", Rsa.sign(service + CCApp.token + ticks, Rsa.PRIVATE_KEY));

        // Both branches do nothing, so STANDARD and IDENTIFIER currently yield the same map.
        switch (mapType){
            case STANDARD:
                break;
            default:
                break;
        }
        httpMap.addRequest(map);

        // Built after the caller's fields, so oriquery includes them but not itself; key order
        // follows HashMap iteration, not insertion order.
        map.put("oriquery", mapToOriQueryString(map));

        return map;
    }
    /**
     * 转换成?a=123&a2=456的ori查询字符串
     * @param filter
     */
    public static String mapToOriQueryString(HashMap<String, String> filter){

        String oriQuery = "";
        for(String key : filter.keySet()){
            String value = filter.get(key);
            oriQuery= oriQuery+"&"+key+"="+value;
        }
        // e.g. {a=1, b=2} first becomes "&a=1&b=2", then "?a=1&b=2"; an empty map yields "".
        if(oriQuery.startsWith("&")){
            oriQuery=oriQuery.replaceFirst("&", "?");
        }
        return oriQuery;
    }
    public static HashMap<String, String> getUrlEncodingMap(HashMap<String, String> map) {
        try {
            for (String paramKey : map.keySet()) {
                // Changes and returns the same map; replacing the values of existing keys while
                // iterating keySet does not alter the map's structure.
                map.put(paramKey, URLEncoder.encode(map.get(paramKey)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

	public static String printMap(HashMap<String, String> map) {
        String message = CCApp.baseUrl + map.get("service");
        for (String key : map.keySet()) {
            message += "&" + key + "=" + map.get(key);
        }
        // The first "&" after the base URL becomes "?", e.g. baseUrl +
        // "c1_get_userinfo?ticks=…&service=…".
        message = message.replaceFirst("&", "?");
        return message;
    }
}
