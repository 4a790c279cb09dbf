// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport, served, but it uploads crashes to
// Tencent's servers from a device with its native part, so it can't run under Robolectric): reports go to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private CrashReport() {
    }

    /**
     * Empty here, while Bugly's sets up crash capture and upload.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void postCatchedException(Throwable thrown) {
        Log.w("CrashReport", thrown);
    }
}
