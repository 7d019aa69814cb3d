// Stand-in for the QiYu customer-service host (plain stand-in): own code written from this app's callers.
package com.qiyukf.unicorn.api;

import android.view.ViewGroup;

import com.qiyukf.unicorn.activity.ServiceMessageFragment;

public final class Unicorn {

    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    public static void setUserInfo(YSFUserInfo info) {
        userInfo = info;
    }

    /** A fragment that shows the title, the consult source and the visitor set before. */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup container) {
        return ServiceMessageFragment.newInstance(title, source, userInfo);
    }
}
