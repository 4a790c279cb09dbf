/*
 * AspectJ around-closure that starts LoginActivityDZ1 with the Context stored as the first element
 * of its captured state, then returns null.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZ1;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginDz1Call extends AroundClosure {
    public LoginDz1Call(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        LoginActivityDZ1.start((android.content.Context) p[0]);
        return null;
    }
}
