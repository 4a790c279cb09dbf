/*
 * AspectJ around-closure that starts LoginActivityDZyzmInput with the Context and String stored at
 * elements 0 and 1 of its captured state.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZyzmInput;
import org.aspectj.runtime.internal.AroundClosure;

public class YzmInputCall extends AroundClosure {
    public YzmInputCall(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        LoginActivityDZyzmInput.start((android.content.Context) p[0], (String) p[1]);
        return null;
    }
}
