/*
 * Lets woven advice proceed into CameraActivity.startCameraGuarded using the owner activity, flag,
 * callback and join point captured in the closure.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.CameraActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the advised camera launcher.
public class CameraTaskInvoker extends AroundClosure {
    public CameraTaskInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The boxed flag in slot 1 is unboxed by Conversions.booleanValue; anything the launcher
        // throws passes out through run.
        CameraActivity.startCameraGuarded((BaseActivity) state[0], Conversions.booleanValue(state[1]), (CameraActivity.ResultCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
