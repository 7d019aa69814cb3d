/*
 * Sets up process-wide state in two stages. The static block fills the URL, token and mer_id
 * strings as soon as the class loads, and onCreate later stores the application context and builds
 * the Volley queue. Until onCreate has run, getAppContext and getHttpQueues return null.
 */
package com.zennolio.anganglicai.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zennolio.anganglicai.BuildConfig;
import com.zennolio.anganglicai.bean.User;

import java.io.InputStream;
import java.util.Properties;

/**
 * 全局Application：保存应用Context、唯一的Volley请求队列和全局配置。
 */
public class CCApp extends Application {

    private static Context context;
    /**
     * There is one queue per process, created in onCreate, and every caller of getHttpQueues
     * shares it.
     */
    private static RequestQueue queues;

    /**
     * Read in a static initialiser from backend.properties (keys host, port, token, mer_id), because
     * NetUtils copies baseUrl when it loads. A system property backend.port overrides the port.
     */
    public static String baseUrl;//接口地址，以 / 结尾
    public static String weburl;//H5地址，不以 / 结尾
    public static String imageUrl;//图片相对路径的前缀
    public static String token;
    public static String mer_id;

    public static String device = "";//MainActivity 填入设备唯一标识
    public static String model = Build.MODEL;
    public static int version = BuildConfig.VERSION_CODE;
    public static String channelId = "";
    public static boolean isDebug = BuildConfig.DEBUG;
    public static double latitude = 0;
    public static double longitude = 0;
    /** SharedPreferences file in which UserInfo keeps the user's fields. */
    public static final String share_user_xml = "share_user";
    public static User user;

    static {
        Properties properties = new Properties();
        try {
            // The file is looked up on the class path. If it is absent, the stream is null and
            // load throws, which the catch reduces to a printed trace, leaving the properties
            // empty.
            InputStream in = CCApp.class.getClassLoader().getResourceAsStream("backend.properties");
            properties.load(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String port = System.getProperty("backend.port", properties.getProperty("port"));
        weburl = "http://" + properties.getProperty("host") + ":" + port;
        baseUrl = weburl + "/";
        imageUrl = weburl + "/";
        // Unlike host and port, token and mer_id fall back to the empty string when their keys are
        // absent.
        token = properties.getProperty("token", "");
        mer_id = properties.getProperty("mer_id", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        queues = Volley.newRequestQueue(context);
    }

    public static Context getAppContext() {
        return context;
    }

    public static RequestQueue getHttpQueues() {
        return queues;
    }
}
