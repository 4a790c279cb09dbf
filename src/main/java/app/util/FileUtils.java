/*
 * Static file-system and bitmap helpers: copying assets, single files and whole directory trees;
 * creating, deleting, renaming, measuring and listing files; reading and writing text; and
 * decoding images that are downsampled, then recompressed as JPEG. decodeSampledBitmap feeds
 * compressBitmap, readTextUtf8 delegates to readText, and the recursive helpers call themselves
 * for each subfolder. Most methods report failure through a boolean or null return and log or
 * print the exception, while copyDirectory and readText throw instead. The two storage-space
 * methods are instance methods.
 */
package app.util;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import com.weldetra.dezheng.app.AppApplication;

import app.exam.pay.ExamManager;
import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {


    /**
     * = 压缩
     */
    public static Bitmap compressBitmap(Bitmap bitMap) {


        // The size check uses whole kilobytes: 150000 bytes is 146 KB, above 100, so the loop
        // recompresses at 90, then 80 and so on, until the output is below 103424 bytes.
        int quality = 90;//图片质量 0-100
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass is at quality 100, and quality starts at 90, so each further pass is 10
        // lower than the one before.
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);


//        从ByteArrayOutputStream中取得bitmap需要先取得byte[]，因为ByteArrayOutputStream本身没有构建bitamp，从ByteArrayOutputStream中取得byte[]然后通过BitmapFactory或BitmapFromatory构造bitmap,取得ByteArrayOutputStream中的byte[]必须通过toByteArray().
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitMap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            quality -= 10;
        }

        // Decodes the final JPEG bytes into a new Bitmap; the input bitmap is neither changed nor
        // recycled.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }



    public static boolean copyAssetFile(String name, String distPath, ExamManager.DownloadListener downloadListener) {

        boolean isCompleted;
        InputStream inputStream = null;
        OutputStream output = null;
        // Copies the named asset to distPath and tells the listener each time the whole-percent
        // progress changes, passing null as the first argument. Returns true only when the copy
        // and both closes succeed.
        AssetManager assetManager = AppApplication.getInstance().getAssets();
        File outFile = new File(distPath);
        int currentProgress=0;
        try {
            inputStream = assetManager.open(name);
            outFile = new File(distPath);
            output = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            // The total used for percentages is what available() reports on the freshly opened
            // asset stream.
            int fileLength = inputStream.available();
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
                // Progress comes from the output file's length on disk; for example, 51200 bytes
                // written of 204800 gives 25.
                int progress = (int) ((outFile.length() * 100) / fileLength);
                if(progress!=currentProgress){
                    currentProgress=progress;
                    downloadListener.onProgress(null,currentProgress);
                }
            }
            isCompleted = true;
        } catch (IOException e) {
            Logger.d("Failed to copy asset file: " + name, e);

            isCompleted = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.d("Failed to copy asset file: IOException " + name, e);
                    isCompleted = false;
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    Logger.d("Failed to copy asset file: IOException " + name, e);
                    isCompleted = false;
                }
            }
        }

        return isCompleted;

    }

    /**
     * = 复制单个文件到指定文件夹
     */
    public static boolean copyFile(String srcFielPath, String dstFolderPath, boolean isCover) {
        boolean isCompleted = true;
        File file = new File(srcFielPath);
        if (!file.exists()) {
            //todo 这里需要判断是文件还是 文件夹 ，我这里默认是文件
            Logger.d("FileUtils is copyFile：", "源文件不存在");
            return false;
        }

        // The extracted name keeps its leading separator: "/a/b.txt" with folder "/c" gives
        // "/c/b.txt", so dstFolderPath should not end with a separator.
        int index = srcFielPath.lastIndexOf(File.separator);
        String fileName = srcFielPath.substring(index); //截取文件名
        String dFilePath = dstFolderPath + fileName;
        if (dFilePath.equals(srcFielPath)) {
            Logger.d("FileUtils is copyFile：", "源文件路径和目标文件路径重复");
            return false;
        }
        File dFile = new File(dFilePath);              //创建目标文件
        // An existing file with the same name is deleted when isCover is true; otherwise the copy
        // is refused.
        if (dFile.exists() && dFile.isFile()) {
            Logger.d("FileUtils is copyFile：", "该路径下已经有一个同名文件");
            if (isCover) {
                dFile.delete();
            } else {
                return false;
            }
        }
        File dFileFolder = new File(dstFolderPath);
        // mkdirs creates any missing folders on the destination path before the output stream
        // opens.
        dFileFolder.mkdirs();

        try {
            FileInputStream fis = new FileInputStream(srcFielPath);
            FileOutputStream fos = new FileOutputStream(dFile);

            int len;
            byte[] bytes = new byte[1024];
            while ((len = fis.read(bytes)) != -1) {
                fos.write(bytes, 0, len);
            }

            fis.close();
            fos.close();
        } catch (IOException e) {
            isCompleted = false;
            e.printStackTrace();
        }

        return isCompleted;
    }

    /**
     * = 将一个文件夹里的内容复制到另一个文件夹
     * = 如果目标文件夹不存在则新建文件夹
     * = 需要判断源路径和目标路径是否合法
     */
    public static void copyDirectory(String srcPath, String desPath) throws Exception {
        // Throws when the source is missing or is not a folder, or when the destination exists as
        // something other than a folder. A missing destination is created first.
        File srcFile = new File(srcPath);
        File desFile = new File(desPath);
        if (!srcFile.exists()) {
            throw new Exception("文件夹不存在");
        } else if (!srcFile.isDirectory()) {
            //todo 这里需要判断是文件还是 文件夹 ，我这里默认是文件夹
            throw new Exception("源文件夹不是目录");
        }
        if (!desFile.exists()) {  //目的路径不存在，创建目的路径
            desFile.mkdirs();
        }
        if (!desFile.isDirectory()) {
            throw new Exception("目标文件夹不是目录");
        }
        File[] files = srcFile.listFiles();//列出源文件下所有内容
        // An empty or unlistable source folder ends the copy after the destination folder has been
        // created.
        if (files == null || files.length == 0) {
            return;
        }

        for (File file : files) {
            // desPath is reused as each child's target path. Subfolders recurse under the same
            // rules, and files are copied in 1024-byte chunks.
            desPath = desFile + File.separator + file.getName();
            if (!file.isDirectory()) { //如果子文件不是文件夹，则复制文件
                BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(desPath));
                byte[] bytes = new byte[1024];
                int len;
                while ((len = bis.read(bytes)) != -1) {
                    bos.write(bytes, 0, len);
                }
                bos.close();
                bis.close();
            } else { //如果是文件夹则继续递归
                copyDirectory(file.getAbsolutePath(), desPath);
            }

        }
    }



    /**
     * 创建一个文件
     */
    public static boolean createFileIn(String dirPath, String name) {
        // Returns false if the file already exists or creation fails, so true means this call
        // created it.
        File file = new File(dirPath + File.separator + name);
        if (file.exists()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 创建文件夹
     */
    public static boolean createDir(String dirName) {
        File file = new File(dirName);
        // mkdir makes only the final folder and returns false when it already exists or its parent
        // is missing.
        return file.mkdir();
    }

    /**
     * 递归删除文件夹
     */
    public static boolean deleteDirectory(File file) {
        // Accepts only an existing non-file. Files inside are deleted and subfolders are recursed
        // into, then the folder itself is deleted. Returns true once that runs, whatever the
        // individual deletes reported.
        if (file != null && file.exists() && !file.isFile()) {
            File[] files = file.listFiles();
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                } else if (f.isDirectory()) {
                    deleteDirectory(f);
                }
            }
            file.delete();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除文件
     * 根据绝对路径删除文件
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 指定文件夹删除文件
     */
    public static boolean deleteFileIn(String path, String name) {
        File file = new File(path + File.separator + name);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }


    /**
     * 获取文件大小
     */
    public static double getFileSizeMb(File file) {
        // The size is in mebibytes as a double: a 1572864-byte file gives 1.5, a folder sums its
        // children recursively, and a missing path gives 0.
        double size = 0;
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] childFiles = file.listFiles();
                for (File child : childFiles) {
                    size += getFileSizeMb(child);
                }
            } else {
                size = (double) file.length() / 1024 / 1024;
            }
        }
        return size;
    }

    public static int getFileCount(String path) {
        File file = new File(path);
        // Counts direct entries only, files and folders alike.
        return file.listFiles().length;
    }

    /**
     * 获得文件夹下的子文件
     */
    public static File[] listChildFiles(String path) {
        File file = new File(path);
        File[] ret = null;
        // Returns null for a non-folder or when listing fails; an empty folder gives an empty
        // array.
        if (file.isDirectory()) {
            ret = file.listFiles();
            if (ret != null) {
                return ret;
            }
        }
        return null;
    }

    public static long getFileLength(String path) {
        File file = new File(path);
        // File.length gives 0 for a missing path.
        return file.length();
    }

    /**
     * 压缩图片
     */
    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image dimensions into options, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;

        int width = 480;
        int height = 800;
        int simpleSize = 1;

        // The sample size is the longer side divided by its limit, truncated: 1920x1080 gives
        // 1920/480 = 4, and 1080x1920 gives 1920/800 = 2. Square images and images within the
        // limits stay at 1.
        if (options.outWidth > options.outHeight && options.outWidth > width) {
            simpleSize = (int) ((float) options.outWidth / (float) width);
        } else if (options.outWidth < options.outHeight && options.outHeight > height) {
            simpleSize = (int) ((float) options.outHeight / (float) height);
        }

        if (simpleSize <= 0) {
            simpleSize = 1;
        }
        options.inSampleSize = simpleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        // The downsampled bitmap then passes through compressBitmap, so the result is a second,
        // recompressed bitmap.
        return compressBitmap(bitmap);

    }

    public static boolean existsAbsolute(String absolutePath){

        File file=new File(absolutePath);

        return file.exists();

    }



    public static boolean isExternalStorageMounted() {

        String state= Environment.getExternalStorageState();

        // True only for MEDIA_MOUNTED; a read-only mount reports a different state and gives
        // false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 读取文件为字符串
     */
    public static StringBuilder readTextUtf8(String filename) {
        // Concatenating the charset with an empty string yields its name, "UTF-8", which readText
        // takes as charsetName.
        return readText(filename, StandardCharsets.UTF_8 + "");
    }

    public static StringBuilder readText(String filename, String charsetName) {
        File file = new File(filename);
        StringBuilder stringBuilder = new StringBuilder("");
        // Returns null when the path is not a regular file.
        if (!file.isFile()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with \r\n, and a separator goes in only once the builder holds
                // text, so lines "a" and "b" give "a\r\nb", with no trailing break.
                if (!stringBuilder.toString().equals("")) {
                    stringBuilder.append("\r\n");
                }
                stringBuilder.append(line);
            }
            reader.close();

        } catch (IOException e) {
            // Read errors surface as an unchecked RuntimeException wrapping the IOException.
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // A failure while closing in finally makes the method return null instead of
                    // the text.
                    return null;
                }
            }
        }
        return stringBuilder;
    }

    /**
     * 重命名文件
     *
     * @param oldPath 全路径
     */
    public static boolean renameFile(String oldPath, String newPath) {
        // Identical path strings are refused up front; File.renameTo reports any other failure
        // only as false.
        if (oldPath.equals(newPath)) {
            Logger.d("FileUtils is renameTo：", "文件重命名失败：新旧文件名绝对路径相同");
            return false;
        }
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        return oldFile.renameTo(newFile);
    }

    /**
     * 指定文件中插入内容
     */
    public static void writeText(String text, String filePath, boolean append) {
        try {
            File file = new File(filePath);
            // Missing parent folders and the file itself are created first. The text is then
            // written with the platform default charset, appended or replacing the content
            // according to append.
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(filePath, append);
            fos.write(text.getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public long getAvailableSpaceMb(String path) {
        long result = 0;
        // A null or empty path gives 0. Otherwise the result is free bytes in whole MiB: 262144
        // available blocks of 4096 bytes is 1073741824 bytes, which gives 1024.
        if (path != null && !path.equals("")) {
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            result = availableBlocks * blockSize / 1024 / 1024;
        }
        return result;
    }

    public long getTotalSpaceMb(String path) {
        long result = 0;
        // Same computation as getAvailableSpaceMb, but over all blocks of the file system instead
        // of only the available ones.
        if (path != null && !path.equals("")) {
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSize();
            long blockCount = statFs.getBlockCount();
            result = blockSize * blockCount / 1024 / 1024;
        }
        return result;
    }
}
