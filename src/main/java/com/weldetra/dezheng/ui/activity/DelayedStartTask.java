package com.weldetra.dezheng.ui.activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Posted by AvatarSelectListener. It always starts the answer screen with the photo path and calls
 * ImmersionBar.destroy only when a dialog was given.
 */
public class DelayedStartTask implements Runnable {

    public final String photoPath;
    public final AvatarSelectListener listener;

    public DelayedStartTask(AvatarSelectListener listener, String photoPath) {
        this.listener = listener;
        this.photoPath = photoPath;
    }

    @Override
    public void run() {
        if (listener.dialog != null){
            ImmersionBar.destroy(listener.activity.getActivity(), listener.dialog);
        }
        MainZhenShiKaoChangDatiActivity.start(listener.activity.getActivity(), photoPath);
    }
}
