package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZpwd;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Login launch from state, read as context, two strings and a final element, in that order.
 */
public class LoginCall extends AroundClosure {
    public LoginCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        LoginActivityDZpwd.start((android.content.Context) p[0], (String) p[1], (String) p[2]);
        return null;
    }
}
