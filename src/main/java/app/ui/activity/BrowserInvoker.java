/*
 * Lets woven advice proceed into BrowserActivity.openBrowser with arguments captured when the
 * closure was built.
 */
package app.ui.activity;

import android.content.Context;

import com.weldetra.dezheng.ui.activity.BrowserActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of the browser launcher.
public class BrowserInvoker extends AroundClosure {
    public BrowserInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the captured state as Context, String and JoinPoint in that order; run's own
        // arguments are ignored and the result is always null.
        BrowserActivity.openBrowser((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
