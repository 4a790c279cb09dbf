// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common, served, but it reports to Umeng's
// servers from a device, so it can't run under Robolectric): events and sign-ins go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
    }
}
