/*
 * Static hook that accepts a LoginActivityDZfindPwd2 callback and does nothing with it.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivityDZfindPwd2;

public final class FindPwd2Callbacks {
    public static void accept(LoginActivityDZfindPwd2.Callback cb) {
        // no-op
    }
}
