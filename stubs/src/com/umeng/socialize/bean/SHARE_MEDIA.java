// Stand-in for Umeng share's SHARE_MEDIA (plain share-sheet stand-in): own code written from this app's callers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
