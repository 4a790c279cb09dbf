// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common, served, but it needs a device and Umeng's
// servers, so it can't run under Robolectric): the SDK start that UmengClient calls; nothing to start here.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
