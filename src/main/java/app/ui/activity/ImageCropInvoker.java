package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageCropActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.io.File;

// AspectJ closure that runs the woven body of the image crop launcher.
public class ImageCropInvoker extends AroundClosure {
    public ImageCropInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is BaseActivity owner, file, two boxed ints, result callback, join point. It must
        // match the array built for this closure.
        ImageCropActivity.startCrop((BaseActivity) state[0], (File) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (ImageCropActivity.ResultCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
