/*
 * Starts VideoPlayActivity through its Builder, as app code would, then builds it from the intent
 * that start recorded on the application. It checks the VideoView through its Robolectric shadow:
 * the source, the start state, and that ending the video closes the screen.
 */
package com.weldetra.dezheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.VideoView;

import com.weldetra.dezheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** A started player plays the Builder's source and, with the top bar shown, closes when the video ends. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void playsSourceAndFinishesOnCompletion() {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric, start only records the intent on the application, so the activity is
        // built from getNextStartedActivity below.
        new VideoPlayActivity.Builder().setPath("/sdcard/lesson.mp4").setTitle("lesson").start(app);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.vv_player_view_video));
        assertEquals("/sdcard/lesson.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The shadow keeps the listener the activity registered; calling it with a null player
        // acts as the video ending.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }
}
