package com.weldetra.dezheng.ui.activity;

import android.text.TextUtils;
import android.view.View;

import e.r.a.j_2;

/**
 * Opens the banner's redirect link in DZBrowserActivity; an empty link is logged and the click
 * does nothing.
 */
public class BannerClickListener implements View.OnClickListener {
    public final BannerShowTask task;

    public BannerClickListener(BannerShowTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        j_2.c("getRedirectLink:" + task.bean.getRedirectLink());
        if (!TextUtils.isEmpty(
                task.bean.getRedirectLink())
        ) {
            DZBrowserActivity.start(task.callback.activity, task.bean.getRedirectLink());
        }
    }
}
