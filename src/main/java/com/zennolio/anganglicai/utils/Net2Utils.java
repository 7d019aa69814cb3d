/*
 * Sends a Volley string request to CCApp.baseUrl plus a service path and reacts to the JSON reply.
 * Unlike NetUtils, the caller's success callback runs for every reply that arrives, before error
 * handling, even when errcode reports an error. A non-JSON body gets null. A session-expired
 * message then clears the session id, code -10000 offers an update dialog, and other codes show a
 * toast. The update path downloads an APK, checks its signer against the installed app, starts the
 * installer and ends the process; transport failures show a toast and call error().
 */
package com.zennolio.anganglicai.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.zennolio.anganglicai.base.CCApp;
import com.zennolio.anganglicai.bean.UserInfo;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Net2Utils {

    public static final String BASR_URL = CCApp.baseUrl;
    /**
     * Static, so each connect call replaces it and it holds only the latest request.
     */
    public static StringRequest request;

    public interface JudgeCode {
        void success(JSONObject jsonObject);//接口中定义了一个success的返回值方法

        void error();//返回 错误的方法

    }


    public static void connect(final String url, int method, final Context context, final Map<String, String> params, final String tag, final JudgeCode judge) {
        request = new StringRequest(method, BASR_URL + url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject = null;
                // 10000 is a non-OK value, but it only matters with a non-empty err, so replies
                // lacking "errcode" or "err" skip error handling.
                int errcode = 10000;
                String link = "";
                Log.i("ASDFGHJKL", response);
                String err = "";
                try {
                    jsonObject = new JSONObject(response);

                    // Both keys must be present; an "errcode" without "err" is ignored.
                    if (jsonObject.has("errcode") && jsonObject.has("err")) {
                        errcode = jsonObject.getInt("errcode");
                        err = jsonObject.getString("err");
                        if(jsonObject.has("link")){
                            link = jsonObject.getString("link");
                        }
                        Log.i("ASDFGHJKL", err);
                        Log.i("ASDFGHJKL", errcode + "");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 无论是否出错都先回调success
                judge.success(jsonObject);

                // e.g. {"errcode":300,"err":"x"} calls success and then shows a toast with "x";
                // {"errcode":0,"err":"ok"} only calls success.
                if (errcode != NetWorkError.RESULT_OK && !err.isEmpty()) {

                    // The message text is checked before any code, so this reply only clears
                    // sessionId and shows nothing.
                    if (err.equals("session失效，请重新登录")){
                        UserInfo.sessionId = "";
                    }else if (errcode == NetWorkError.RESULT_ERROR) {
                        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                        Log.i("TAG", err);
                    } else if (errcode == -10000) {
                        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
                        mMaterialDialog.setTitle("版本更新提示");
                        mMaterialDialog.setMessage("尊敬的用户,为了不影响您的使用请及时更新!");
                        final String finalLink = link;
                        mMaterialDialog.setPositiveButton("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                ToastUtils.longToast("正在下载中...");
                                downLoad(finalLink,context);
                            }
                        });
                        mMaterialDialog.show();
                    } else {
                        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                        Log.i("TAG", err);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("AAAAA", "失败了");
                Log.i("AAAAA", error.toString());
                ToastUtils.shortToast(context, "网络连接失败,请检查网络设置!");
                judge.error();//如果出现异常返回error

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        // 6000 ms timeout, 0 retries and no backoff, so each request is sent only once.
        request.setRetryPolicy(new DefaultRetryPolicy(6000, 0, 0f));
        // The request runs on the app-wide Volley queue held by CCApp.
        CCApp.getHttpQueues().add(request);
    }

    /**
     * OkGo fetches the file and FileCallback stores it; only onSuccess is overridden, so a failed
     * download ends without a message here.
     */
    private static void downLoad(String loadPath,final Context context) {

        OkGo.get(loadPath)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, okhttp3.Response response) {
                        // 下载完成后安装apk并结束当前进程
                        if (!isSameSigner(context, file)) {
                            file.delete();
                            ToastUtils.longToast("安装包校验失败");
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        context.startActivity(intent);
                        // The process ends right after the installer intent is sent, so no further
                        // app code runs in it.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });

    }

    /**
     * True only when the archive parses, has this app's package name, carries at least one
     * signature, and its signature array equals the installed app's in order and content;
     * NameNotFoundException yields false.
     */
    private static boolean isSameSigner(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
