/*
 * Reads and writes single values in the app's private SharedPreferences file "sp_local". Each call
 * fetches the file again through AppApplication.getInstance(), so nothing here works before that
 * instance exists; the put and remove methods each commit one change on their own.
 */
package app.exam.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldetra.dezheng.app.AppApplication;

/**
 * Plain key-value storage of the app (one SharedPreferences file).
 */
public final class SpStore {

    private SpStore() {
    }

    /**
     * Android keeps one SharedPreferences object per file name, so fetching it on every call
     * returns the same object and reads no disk after the first time.
     */
    private static SharedPreferences prefs() {
        return AppApplication.getInstance().getSharedPreferences("sp_local", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
