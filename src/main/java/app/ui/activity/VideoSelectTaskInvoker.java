/*
 * Lets woven advice proceed into VideoSelectActivity.startSelectGuarded with arguments captured in
 * the closure.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.VideoSelectActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the advised video select launcher.
public class VideoSelectTaskInvoker extends AroundClosure {
    public VideoSelectTaskInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slots are owner activity, a boxed int unboxed by Conversions.intValue, callback and join
        // point; anything the launcher throws passes out of run.
        VideoSelectActivity.startSelectGuarded((BaseActivity) state[0], Conversions.intValue(state[1]), (VideoSelectActivity.VideoSelectCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
