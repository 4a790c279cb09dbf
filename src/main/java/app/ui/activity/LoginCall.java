package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivity;

/**
 * Login launch from a_4, read as context, two strings and a final element, in that order.
 */
public class LoginCall extends j.a.c.b.a {
    public LoginCall(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) {
        Object[] p = this.a_4;
        LoginActivity.launch((android.content.Context) p[0], (String) p[1], (String) p[2], (j.a.b.c_2) p[3]);
        return null;
    }
}
