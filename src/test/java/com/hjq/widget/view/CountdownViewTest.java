/*
 * Puts a CountdownView in a plain activity, starts it and advances the main looper's clock: the
 * view is still disabled after 59 seconds and is enabled with its original text at 60.
 */
package com.hjq.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountdownViewTest {

    /** The send-code button stays disabled for 60 seconds after a code is sent, then comes back. */
    @Test
    public void startLocksTheButtonForSixtySeconds() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CountdownView view = new CountdownView(activity);
        view.setText("send");
        activity.setContentView(view);
        view.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(view.isEnabled());
        // One more second reaches the 60-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.isEnabled());
        // The text set before start is restored when the countdown ends.
        assertEquals("send", view.getText().toString());
    }
}
