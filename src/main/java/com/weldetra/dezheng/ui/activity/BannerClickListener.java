/*
 * Opens the banner's redirect link in the in-app browser when the ad image is tapped. It reads
 * both the bean and the owning splash activity through the BannerShowTask it was built with.
 */
package com.weldetra.dezheng.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;

public class BannerClickListener implements View.OnClickListener {
    public final BannerShowTask task;

    public BannerClickListener(BannerShowTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        Logger.d("getRedirectLink:" + task.bean.getRedirectLink());
        // A null or empty link makes the tap do nothing beyond the log line.
        if (!TextUtils.isEmpty(
                task.bean.getRedirectLink())
        ) {
            DZBrowserActivity.start(task.callback.activity, task.bean.getRedirectLink());
        }
    }
}
