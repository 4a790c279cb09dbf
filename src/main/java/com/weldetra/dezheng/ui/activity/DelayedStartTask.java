package com.weldetra.dezheng.ui.activity;

import e.l.a.i_2;

/**
 * Posted by AvatarSelectListener. It always starts the answer screen with the photo path and calls
 * i_2.I only when a dialog was given.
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
            i_2.I(listener.activity.getActivity(), listener.dialog);
        }
        MainZhenShiKaoChangDatiActivity.start(listener.activity.getActivity(), photoPath);
    }
}
