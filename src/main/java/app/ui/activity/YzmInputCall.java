package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZyzmInput;

/**
 * Same layout as YzmCall, but started through LoginActivityDZyzmInput instead.
 */
public class YzmInputCall extends j.a.c.b.a {
    public YzmInputCall(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) {
        Object[] p = this.a_4;
        LoginActivityDZyzmInput.startWithPhone((android.content.Context) p[0], (String) p[1], (j.a.b.c_2) p[2]);
        return null;
    }
}
