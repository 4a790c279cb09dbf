// Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push, served, but it registers the device with
// Umeng's servers, so it can't run under Robolectric): no device is registered and no message arrives
// (a test hands a message to the click handler itself).
package com.umeng.message;

import android.content.Context;

public final class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    private UmengNotificationClickHandler clickHandler;

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /** The device token Umeng issues on registration; "" while none was issued. */
    public String getRegistrationId() {
        return "";
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** What a tap on a push notification runs (the SDK calls it; tests do here). */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }
}
