package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageSelectActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Starts image selection from the stored array state, which holds four elements in a fixed order.
 */
public class ImageSelectCall extends AroundClosure {
    public ImageSelectCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        // The objArr passed to g is ignored; a wrong type at any index fails only when g runs.
        ImageSelectActivity.launch((com.hjq.base.BaseActivity) p[0], Conversions.intValue(p[1]), (com.weldetra.dezheng.ui.activity.ImageSelectActivity.SelectCallback) p[2], (JoinPoint) p[3]);
        return null;
    }
}
