/*
 * Base of the one-tap login page styles: each subclass is built with the activity and the
 * UMVerifyHelper, and configure() must be called to set up the page.
 */
package app.login.verify;

import android.app.Activity;
import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

/**
 * Base of the one-tap login page styles: holds the host activity and the verify helper; configure()
 * sets up the page.
 */
public abstract class AuthPageBase {

    protected final Activity activity;
    protected final Context context;
    protected final UMVerifyHelper verifyHelper;

    public AuthPageBase(Activity activity, UMVerifyHelper verifyHelper) {
        this.activity = activity;
        // The application context is kept next to the activity, so context is not the activity
        // itself.
        this.context = activity.getApplicationContext();
        this.verifyHelper = verifyHelper;
    }

    public abstract void configure();
}
