/*
 * Lets woven advice proceed into RegisterActivity.startRegister with arguments captured in the
 * closure.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.RegisterActivity;

import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of the register launcher.
public class RegisterInvoker extends AroundClosure {
    public RegisterInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is owner activity, two strings, register callback and join point; run's
        // arguments are ignored and it always returns null.
        RegisterActivity.startRegister((BaseActivity) state[0], (String) state[1], (String) state[2], (RegisterActivity.RegisterCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
