package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageSelectActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Same argument layout as ImageSelectCall, but routed to launchForResult. Elements are read from
 * state, not from objArr.
 */
public class ImageSelectAltCall extends AroundClosure {
    public ImageSelectAltCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) throws java.lang.Throwable {
        Object[] p = this.state;
        // Casts are checked only when g runs, so a bad element type surfaces at launch time.
        ImageSelectActivity.launchForResult((com.hjq.base.BaseActivity) p[0], Conversions.intValue(p[1]), (com.weldetra.dezheng.ui.activity.ImageSelectActivity.SelectCallback) p[2], (JoinPoint) p[3]);
        return null;
    }
}
