/*
 * Makes Timber debug log tags show the calling source location, such as (Main.java:42), instead of
 * a class name.
 */
package app.exam.nav;

import android.os.Build;

import androidx.annotation.NonNull;

import timber.log.Timber;

public final class StackLocationFormatter extends Timber.DebugTree {

    private static final int MAX_TAG_LENGTH = 23;

    @Override
    public String createStackElementTag(@NonNull StackTraceElement stackTraceElement) {
        StringBuilder builder = new StringBuilder("(");
        builder.append(stackTraceElement.getFileName());
        builder.append(":");
        builder.append(stackTraceElement.getLineNumber());
        builder.append(")");
        // A null file name is appended as the text null.
        String sb = builder.toString();
        // Log tags are limited to 23 characters before API 26
        return (sb.length() <= 23 || Build.VERSION.SDK_INT >= 26) ? sb : sb.substring(0, 23);
    }
}
