/*
 * AspectJ around-closure that starts LoginActivityDZpwd using only the Context at element 0 of its
 * captured state, ignoring the array passed to run.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZpwd;
import org.aspectj.runtime.internal.AroundClosure;

public class PwdCall extends AroundClosure {
    public PwdCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) throws java.lang.Throwable {
        Object[] p = this.state;
        LoginActivityDZpwd.start((android.content.Context) p[0]);
        return null;
    }
}
