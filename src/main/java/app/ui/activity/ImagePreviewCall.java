package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImagePreviewActivity;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the image preview from the stored array state rather than from the array passed to g. Element
 * order must match the casts below.
 */
public class ImagePreviewCall extends AroundClosure {
    public ImagePreviewCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        // A wrong element type at any index throws ClassCastException here, not at construction.
        ImagePreviewActivity.start((android.content.Context) p[0], (java.util.List) p[1], Conversions.intValue(p[2]));
        return null;
    }
}
