package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Login launch from state, read as context, two strings and a final element, in that order.
 */
public class LoginCall extends AroundClosure {
    public LoginCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        LoginActivity.launch((android.content.Context) p[0], (String) p[1], (String) p[2], (JoinPoint) p[3]);
        return null;
    }
}
