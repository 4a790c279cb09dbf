package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZ1;

/**
 * Two-element call: index 0 must be a Context; the objArr passed to g is unused.
 */
public class LoginDz1Call extends j.a.c.b.a {
    public LoginDz1Call(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) {
        Object[] p = this.a_4;
        LoginActivityDZ1.launchActivity((android.content.Context) p[0], (j.a.b.c_2) p[1]);
        return null;
    }
}
