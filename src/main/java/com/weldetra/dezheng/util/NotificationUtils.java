/*
 * Checks whether the app may post notifications, and opens the system page where the user can
 * change that for this package.
 */
package com.weldetra.dezheng.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * desc   : 通知权限：是否开启，打开本应用的通知设置
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // No NEW_TASK flag is added, so the context should be an Activity.
        context.startActivity(intent);
    }
}
