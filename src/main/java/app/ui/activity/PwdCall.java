package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZpwd;

/**
 * Two-element call: index 0 must be a Context; the objArr passed to g is unused.
 */
public class PwdCall extends j.a.c.b.a {
    public PwdCall(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) throws java.lang.Throwable {
        Object[] p = this.a_4;
        LoginActivityDZpwd.startLoginPage((android.content.Context) p[0], (j.a.b.c_2) p[1]);
        return null;
    }
}
