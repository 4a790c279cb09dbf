/*
 * Sets Glide's app-wide defaults. The disk cache lives in a "glide" folder under the app cache
 * directory. The memory cache and bitmap pool are 1.2 times the sizes Glide computes for the
 * device. Loads get default placeholder and error images. GlideUrl loads are routed through the
 * OkHttp client held by EasyConfig, so image requests share that client's settings. Glide modules
 * declared in the manifest are not read.
 */
package com.weldetra.dezheng.http.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyConfig;

import java.io.File;
import java.io.InputStream;

/**
 *  Glide 全局配置：磁盘缓存、内存缓存、Bitmap 缓存池和默认占位图
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * Limit in bytes: 500 * 1024 * 1024 = 524,288,000, which still fits in an int.
     */
    private static final int DISK_CACHE_SIZE = 500 * 1024 * 1024;

    /**
     * Glide calls this while building its instance, before any image load, so the folder and sizes
     * below are fixed for the app's run.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        File cacheDir = new File(context.getCacheDir(), "glide");
        // 判断目录是不是一个文件，如果是先删除，再创建新的目录（不然就会报错！）
        if (cacheDir.exists() && cacheDir.isFile()) {
            cacheDir.delete();
        }
        // Covers both a first run and the case where a plain file of the same name was just
        // deleted.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Glide invokes this factory itself to build the cache over the directory prepared above,
        // capped at DISK_CACHE_SIZE.
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(cacheDir, DISK_CACHE_SIZE));
        //创建一个计算器，用来得到默认的 LruResourceCache 和 LruBitmapPool 大小
        MemorySizeCalculator caculator = new MemorySizeCalculator.Builder(context).build();
        //获取默认的内存缓存大小
        int defaultMemoryCacheSize = caculator.getMemoryCacheSize();
        //获取默认的 Bitmap 缓存池大小
        int defaultBitmapPoolSize = caculator.getBitmapPoolSize();
        //调整缓存数值
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        // Worked example: a computed default of 10,000,000 bytes becomes (int) (1.2 * 10,000,000)
        // = 12,000,000; the cast drops any fraction.
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);
        //将最新内存作为glide的缓存数值
        builder.setMemoryCache(new LruResourceCache((customMemoryCacheSize)));
        //更新BitmapPool的缓存池数量
        builder.setBitmapPool(new LruBitmapPool((customBitmapPoolSize)));

        // These options are the base for every request, and a single request can still override
        // them.
        builder.setDefaultRequestOptions(new RequestOptions()
                .placeholder(R.drawable.image_loading_ic)// 加载过程中显示的图片
                .error(R.drawable.image_error_ic)); // 加载失败时显示的图片
    }

    /**
     * replace, unlike append, drops Glide's built-in GlideUrl-to-InputStream loaders, so every URL
     * image fetch goes through the OkHttp client read from EasyConfig at registration.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 为 GlideUrl 注册自定义的网络加载器
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(EasyConfig.getInstance().getClient()));
    }

    /**
     * 不解析清单文件中的 Glide 配置
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
