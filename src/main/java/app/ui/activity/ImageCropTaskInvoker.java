/*
 * Lets woven advice proceed into ImageCropActivity.startCropGuarded with the arguments captured in
 * the closure.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageCropActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.io.File;

// AspectJ closure that runs the advised image crop launcher.
public class ImageCropTaskInvoker extends AroundClosure {
    public ImageCropTaskInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slots are owner activity, file, two boxed ints unboxed by Conversions.intValue, callback
        // and join point, and must match the array the closure was built with; run's own arguments
        // are ignored.
        ImageCropActivity.startCropGuarded((BaseActivity) state[0], (File) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (ImageCropActivity.ResultCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
