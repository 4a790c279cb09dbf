/*
 * Makes sure one named app-specific directory exists. The mkdirs() result is not checked, so an
 * existing directory and a failed creation look the same to the caller.
 */
package app.exam.core.util;

import android.content.Context;

import java.io.File;

/**
 * 应用存储目录
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /**
     * 在应用的外部文件目录下建立以 dirName 命名的目录（外部存储不可用时用内部文件目录）
     */
    public static void initStorage(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        new File(root != null ? root : context.getFilesDir(), dirName).mkdirs();
    }
}
