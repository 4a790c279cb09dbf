package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import com.orhanobut.logger.Logger;

/**
 * Extracts a zip archive into a directory. Entries under the macOS metadata folder and entries
 * that would land outside the target are skipped.
 */
public class ZipUtils {
    private static final String MACOSX_PREFIX = "__MACOSX/";

    public static boolean unzip(String targetDirectoryPath, String zipFilePath) {
        return unzipClearTarget(targetDirectoryPath, zipFilePath, true);
    }

    /**
     * ZipDir is the directory written into and dstPath is the archive read. Returns true only once
     * a file entry is written, so a directory-only archive gives false.
     */
    public static boolean unzipClearTarget(String ZipDir, String dstPath, boolean isClear) {
        String SEPARATOR = File.separator;

        Logger.i("start --decompressFile-");
        Logger.i("target:" + ZipDir);
        Logger.i("source:" + dstPath);

        boolean success = false;
        if (TextUtils.isEmpty(ZipDir)) {
            return success;
        }
        if (isClear && new File(ZipDir).exists()) {
            new File(ZipDir).delete();
        }

        try {
            File srcFile = new File(dstPath);
            if (!srcFile.exists()) {
                return success;
            }
            // Entries are listed through the ZipInputStream but read from the ZipFile, so both
            // stay open for the whole loop.
            ZipFile zipFile = new ZipFile(srcFile);
            ZipInputStream zis = new ZipInputStream(new FileInputStream(srcFile));
            // Entries are only written when they resolve inside the target directory
            String targetRoot = new File(ZipDir).getCanonicalPath() + SEPARATOR;
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                String name = ze.getName();
                // The prefix may appear anywhere in the name, so nested metadata folders are
                // skipped too.
                if (!(name != null && name.contains(MACOSX_PREFIX))) {
                    String filePath = ZipDir + SEPARATOR + name;
                    File file = new File(filePath);
                    if (!file.getCanonicalPath().startsWith(targetRoot)) {
                        continue;
                    }
                    if (ze.isDirectory()) {
                        new File(ZipDir + SEPARATOR + name).mkdirs();
                    } else {
                        if (file.getParentFile() != null && !file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        byte[] buffer = new byte[1024];
                        OutputStream outputStream = new FileOutputStream(file);
                        InputStream inputStream = zipFile.getInputStream(ze);
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                        outputStream.close();
                        inputStream.close();
                        success = true;
                    }
                }
            }
            zis.close();
            zipFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }
}
