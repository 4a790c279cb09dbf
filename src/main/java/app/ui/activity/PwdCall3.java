package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZpwd;

/**
 * Four-element call: context, two strings, then the last element. A null string casts without
 * error.
 */
public class PwdCall3 extends j.a.c.b.a {
    public PwdCall3(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) {
        Object[] p = this.a_4;
        LoginActivityDZpwd.launchLoginWithCredentials((android.content.Context) p[0], (String) p[1], (String) p[2], (j.a.b.c_2) p[3]);
        return null;
    }
}
