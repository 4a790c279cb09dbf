package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZpwd;

/**
 * Three-element call. p[1] goes through e_2.b, not the l used by the image calls.
 */
public class PwdCall2 extends j.a.c.b.a {
    public PwdCall2(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) {
        Object[] p = this.a_4;
        LoginActivityDZpwd.launchLogin((android.content.Context) p[0], j.a.c.b.e_2.b(p[1]), (j.a.b.c_2) p[2]);
        return null;
    }
}
