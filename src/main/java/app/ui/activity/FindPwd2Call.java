/*
 * AspectJ around-closure that opens PasswordForgetActivity: run ignores its argument array and
 * casts the first element of the captured state to a Context.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PasswordForgetActivity;
import org.aspectj.runtime.internal.AroundClosure;

public class FindPwd2Call extends AroundClosure {
    public FindPwd2Call(Object[] objArr) { super(objArr); }
    @Override public Object run(Object[] objArr) {
        Object[] p = this.state;
        PasswordForgetActivity.start((android.content.Context) p[0]);
        return null;
    }
}
