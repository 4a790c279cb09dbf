/*
 * Image crop result handler with an empty body; calling it does nothing.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageCropActivity;

public final class ImageCropResultNoop {
    public static void onImageCropResult(ImageCropActivity.ResultCallback resultCallback) {
    }
}
