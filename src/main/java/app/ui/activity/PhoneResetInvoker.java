package app.ui.activity;

import android.content.Context;

import com.weldetra.dezheng.ui.activity.PhoneResetActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of the phone reset launcher.
public class PhoneResetInvoker extends AroundClosure {
    public PhoneResetInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read in a fixed order: context, string, join point. The arguments passed to
        // run are never used.
        PhoneResetActivity.launchPhoneReset((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
