package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZpwd;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Three-element call. p[1] goes through Conversions.booleanValue, not the intValue used by the image calls.
 */
public class PwdCall2 extends AroundClosure {
    public PwdCall2(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        LoginActivityDZpwd.start((android.content.Context) p[0], Conversions.booleanValue(p[1]));
        return null;
    }
}
