/*
 * Runnable queued by BannerCallback that makes the splash ad image visible and loads the banner
 * image into it with Glide. It attaches a click listener only for one redirect type.
 */
package com.weldetra.dezheng.ui.activity;

import android.view.View;

import com.weldetra.dezheng.http.api.BannerAPI;

import com.bumptech.glide.Glide;

public class BannerShowTask implements Runnable {

    public final BannerCallback callback;
    public final BannerAPI.BannerAPIBean bean;


    public BannerShowTask(BannerCallback callback, BannerAPI.BannerAPIBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        SplashActivity.getAdImage(callback.activity).setVisibility(View.VISIBLE);
        // Only redirect type 2 makes the image clickable; any other value shows the image without
        // a listener.
        if (bean.getRedirectType() == 2) {
            SplashActivity.getAdImage(callback.activity).setOnClickListener(
                    new BannerClickListener(this)
            );
        }

        // The image source is the same string BannerCallback already checked as non-empty.
        Glide.with(callback.activity.getContext())
                .load(bean.getBannerAdImg())
                .into(SplashActivity.getAdImage(callback.activity));

    }
}
