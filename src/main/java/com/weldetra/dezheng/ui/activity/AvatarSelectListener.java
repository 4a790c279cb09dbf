/*
 * Receives the camera dialog's result on the pre-exam screen. For a non-null photo path it shows
 * the photo as a circle-cropped avatar in the activity's header view. It then posts a
 * DelayedStartTask on that view, which opens the answer screen 500 ms later. A null path, or
 * closing the dialog, does nothing.
 */
package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.R;

import com.bumptech.glide.Glide;
import app.ui.dialog.CameraDialogs;
import com.hjq.base.BaseDialog;

public class AvatarSelectListener implements CameraDialogs.CameraListener {

    public final MainZhenShiKaoChangActivity activity;
    public final BaseDialog dialog;

    public AvatarSelectListener(MainZhenShiKaoChangActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPhotoTaken(String path) {
        if (path != null){
            Glide.with(activity.getActivity()).load(path)
                    .placeholder(R.drawable.icon_me_header)
                    .circleCrop()
                    .into(MainZhenShiKaoChangActivity.getHeaderView(activity));
            // 延迟进入答题页面
            MainZhenShiKaoChangActivity.getHeaderView(activity).postDelayed(new DelayedStartTask(this, path), 500L);
        }
    }

    @Override
    public void onClose() {
    }
}
