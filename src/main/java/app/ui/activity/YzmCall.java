package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZyzm;

/**
 * Three-element call: a Context, then a String, then the last element, all read from a_4.
 */
public class YzmCall extends j.a.c.b.a {
    public YzmCall(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) {
        Object[] p = this.a_4;
        LoginActivityDZyzm.startWithPhone((android.content.Context) p[0], (String) p[1], (j.a.b.c_2) p[2]);
        return null;
    }
}
