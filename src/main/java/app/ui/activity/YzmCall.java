package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZyzm;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Three-element call: a Context, then a String, then the last element, all read from state.
 */
public class YzmCall extends AroundClosure {
    public YzmCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        LoginActivityDZyzm.start((android.content.Context) p[0], (String) p[1]);
        return null;
    }
}
