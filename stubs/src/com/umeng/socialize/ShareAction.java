// Stand-in for Umeng share's ShareAction (plain share-sheet stand-in): own code written from this app's callers.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * No platform is reachable here: open() records the share in {@link #last} and reports it to the
 * listener as started and done on the first listed platform.
 */
public class ShareAction {

    /** The last share opened, for whoever wants to see what would have been shared. */
    public static ShareAction last;

    public SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    public UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void open() {
        last = this;
        SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN;
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }
}
