/*
 * AspectJ around-closure whose run ignores its arguments and passes the two captured state
 * entries, cast to AppUpdate.UpdateDialog and JoinPoint, to UpdateDialog.startInstall, returning
 * null.
 */
package app.ui.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleClickClosure extends AroundClosure {
    public SingleClickClosure(Object[] paramArgArray) {
        super(paramArgArray);
    }

    @Override
    public Object run(Object[] paramArgArray) {
        final Object[] state = this.state;
        AppUpdate.UpdateDialog.startInstall((AppUpdate.UpdateDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
