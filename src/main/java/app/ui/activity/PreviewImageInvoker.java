/*
 * Lets woven advice proceed into the image preview screen's start method with the captured
 * context, image list and index.
 */
package app.ui.activity;

import android.content.Context;

import com.weldetra.dezheng.ui.activity.MainTubiaoSujiImagePreviewActivity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.List;

// AspectJ closure that runs the woven body of the image preview launcher.
public class PreviewImageInvoker extends AroundClosure {
    public PreviewImageInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds three slots, Context, List and a boxed int unboxed by
        // Conversions.intValue, with no join point; run's arguments are ignored.
        MainTubiaoSujiImagePreviewActivity.start((Context) state[0], (List) state[1], Conversions.intValue(state[2]));
        return null;
    }
}
