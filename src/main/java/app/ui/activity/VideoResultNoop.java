/*
 * Video selection handler with an empty body; calling it does nothing.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.VideoSelectActivity;

public final class VideoResultNoop {
    public static void onVideoSelected(VideoSelectActivity.VideoSelectCallback videoSelectCallback) {
    }
}
