package app.ui.activity;

import com.weldetra.dezheng.ui.activity.CameraActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of the camera launcher.
public class CameraInvoker extends AroundClosure {
    public CameraInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read in a fixed order: BaseActivity owner, boxed boolean, result callback, join point.
        // The run arguments are ignored.
        CameraActivity.startCamera((BaseActivity) state[0], Conversions.booleanValue(state[1]), (CameraActivity.ResultCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
