package app.ui.activity;

import com.weldetra.dezheng.ui.activity.VideoSelectActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of the video select launcher.
public class VideoSelectInvoker extends AroundClosure {
    public VideoSelectInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read in a fixed order: BaseActivity owner, boxed int, video select callback, join
        // point. The run arguments are ignored.
        VideoSelectActivity.startSelect((BaseActivity) state[0], Conversions.intValue(state[1]), (VideoSelectActivity.VideoSelectCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
