package app.ui.activity;

import android.content.Context;

import com.weldetra.dezheng.ui.activity.PasswordResetActivity;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of the password reset launcher.
public class PasswordResetInvoker extends AroundClosure {
    public PasswordResetInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order is fixed by whoever built the array: context, two strings, join point.
        // The run arguments are unused.
        Object[] state = this.state;
        PasswordResetActivity.start((Context) state[0], (String) state[1], (String) state[2]);
        return null;
    }
}
