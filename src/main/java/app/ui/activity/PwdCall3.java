/*
 * AspectJ around-closure that starts LoginActivityDZpwd with a Context and two Strings taken, in
 * that order, from elements 0 to 2 of its captured state.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZpwd;
import org.aspectj.runtime.internal.AroundClosure;

public class PwdCall3 extends AroundClosure {
    public PwdCall3(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        LoginActivityDZpwd.start((android.content.Context) p[0], (String) p[1], (String) p[2]);
        return null;
    }
}
