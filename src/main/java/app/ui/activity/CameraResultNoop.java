/*
 * Camera result handler with an empty body, so calls have no effect.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.CameraActivity;

public final class CameraResultNoop {
    public static void onCameraResult(CameraActivity.ResultCallback resultCallback) {
    }
}
