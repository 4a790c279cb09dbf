/*
 * Small file and bitmap helpers: creating a file inside a folder, reading a whole file as bytes or
 * text, rotating a bitmap and appending lines of text. readFile checks existence and size, then
 * delegates to readBytes. appendText creates its target through createFile before writing. Paths
 * are joined by plain concatenation, so folder paths passed in must already end with a separator.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileHelper {

    /**
     * Returns the File even when creating it fails; errors are only printed, so callers should
     * check exists() on the result.
     */
    public static File createFile(String folderPath, String fileName) {
        createDirectory(folderPath);
        File targetFile = null;
        try {
            targetFile = new File(folderPath + fileName);
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetFile;
    }

    /**
     * 创建文件夹
     */
    private static void createDirectory(String dirName) {
        try {
            File f = new File(dirName);
            if (!f.exists()) {
                // mkdir creates only the last path element, so the parent of dirName must already
                // exist.
                f.mkdir();
            }
        } catch (Exception ex) {
            Logger.i("error:", ex + "");
        }
    }

    public static String readFile(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // Limit is 1024*1024*1024 = 1073741824 bytes, which keeps readBytes' int capacity cast in
        // range.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        // Decoded once, with the platform default charset, so no character is split between reads.
        return new String(readBytes(filePath));
    }

    public static byte[] readBytes(String filepath) throws IOException {
        File file = new File(filepath);
        if (!file.exists()) {
            throw new FileNotFoundException(filepath);
        }
        // The buffer starts at the file's length, so a full read normally needs no regrowth.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(
                (int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                baos.write(buffer, 0, len);
            }
            return baos.toByteArray();
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            baos.close();
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degree);
        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // createBitmap may hand back the source itself when nothing changes. Only a distinct
        // result lets the source be recycled, so the caller must stop using the passed bitmap once
        // a new one comes back.
        if (rotateBitmap.equals(bitmap)) {
            return rotateBitmap;
        } else {
            bitmap.recycle();
        }
        return rotateBitmap;
    }

    public static void appendText(final String text, String folderPath, String fileName) {

        createFile(folderPath, fileName);
        String filePath = folderPath + fileName;

        String reTxt = text + "\r\n";

        try {
            File file = new File(filePath);
            if (!file.exists()) {
                Logger.d("TestFile", "Create the file:" + filePath);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode rwd writes content through to storage on each write. Seeking to the current
            // length makes this an append: a 10-byte file gets the new bytes at offset 10, encoded
            // with the platform default charset.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            raf.write(reTxt.getBytes());
            raf.close();
        } catch (Exception e) {
            Logger.e("TestFile", "Error on write File:" + e);
        }
    }
}
