// Stand-in for OkGo: own code written from this app's callers; downloads are handed on to the served okhttp3.
package com.lzy.okgo;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkGo {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkGo() {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** A GET whose body is saved under the public Download folder, named after the URL's last path segment. */
    public static final class GetRequest {
        private final String url;

        GetRequest(String url) {
            this.url = url;
        }

        public void execute(final FileCallback callback) {
            CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Failures are only logged and the callback is never told, unlike OkGo, whose
                    // callbacks get an onError call when a request fails.
                    Log.w("OkGo", "download failed: " + url, e);
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {
                    // An unsuccessful HTTP status is also only logged and dropped, whereas OkGo
                    // hands such a response to the callback's error path.
                    if (!response.isSuccessful()) {
                        Log.w("OkGo", "download failed: " + url + " HTTP " + response.code());
                        response.close();
                        return;
                    }
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    dir.mkdirs();
                    String name = call.request().url().pathSegments().get(call.request().url().pathSize() - 1);
                    final File file = new File(dir, name.isEmpty() ? "download" : name);
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file, call, response);
                        }
                    });
                }
            });
        }
    }
}
