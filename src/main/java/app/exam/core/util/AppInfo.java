/*
 * Reads the app's own versionName from PackageManager with no flags. A NameNotFoundException
 * becomes a null result instead of reaching the caller.
 */
package app.exam.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public final class AppInfo {

    private AppInfo() {
    }

    /**
     * 当前应用的版本名（清单中的 versionName），取不到时为 null
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
