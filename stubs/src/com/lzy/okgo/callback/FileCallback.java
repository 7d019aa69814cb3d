// Stand-in for OkGo's callback.FileCallback: own code written from this app's callers.
package com.lzy.okgo.callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/** Receives a finished download on the main thread. Failures are only logged. */
public abstract class FileCallback {

    public abstract void onSuccess(File file, Call call, Response response);
}
