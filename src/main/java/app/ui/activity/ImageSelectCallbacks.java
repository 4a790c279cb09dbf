/*
 * Static hook that takes an image-select callback and discards it without calling it.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageSelectActivity;

public final class ImageSelectCallbacks {
    public static void accept(ImageSelectActivity.SelectCallback sc) {
        // no-op
    }
}
