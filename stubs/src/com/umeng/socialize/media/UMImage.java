// Stand-in for Umeng share's UMImage (plain share-sheet stand-in): own code written from this app's callers.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
