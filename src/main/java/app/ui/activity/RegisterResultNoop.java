/*
 * Register result handler with an empty body; calling it does nothing.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.RegisterActivity;

public final class RegisterResultNoop {
    public static void onRegisterResult(RegisterActivity.RegisterCallback registerCallback) {
    }
}
