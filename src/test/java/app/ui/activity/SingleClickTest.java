/*
 * Calls the guide screen's click handler directly and reads and writes the aspect's time of the
 * last accepted click through the static accessors the aspect class exposes for its mLastTime
 * field.
 */
package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.aop.SingleClickAspect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The woven @TimeoutMillis onClick drops a repeat of the last accepted click within 1000 ms. */
@RunWith(RobolectricTestRunner.class)
public class SingleClickTest {

    @Test
    public void repeatWithinIntervalIsDropped() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View button = activity.findViewById(R.id.btn_guide_complete);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();

        // The first click is accepted and stores its time.
        activity.onClick(button);
        long recent = System.currentTimeMillis() - 500;
        // The last accepted click is set to 500 ms ago, inside the 1000 ms window.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspect, recent);
        activity.onClick(button);
        // The repeat click was dropped, so the stored time is unchanged.
        assertEquals(recent, lastTime(aspect));

        long old = System.currentTimeMillis() - 5000;
        // 5000 ms ago is outside the window, so the next click is accepted and overwrites the
        // stored time.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspect, old);
        activity.onClick(button);
        assertNotEquals(old, lastTime(aspect));
    }

    private static long lastTime(SingleClickAspect aspect) {
        return SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspect);
    }
}
