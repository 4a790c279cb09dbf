/*
 * AspectJ around-closure that launches LoginActivityDZfindPwd from the captured state: element 0
 * must be a Context and element 1 a JoinPoint, while run's own argument is not used.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZfindPwd;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindPwdCall extends AroundClosure {
    public FindPwdCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        LoginActivityDZfindPwd.launchActivity((android.content.Context) p[0], (JoinPoint) p[1]);
        return null;
    }
}
