/*
 * Registration callback for LoginActivity: a completed registration forwards the phone and
 * password unchanged to handleRegister, while a cancel hands this listener to
 * RegisterResultNoop.onRegisterResult and does not touch the activity.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.LoginActivity;
import com.weldetra.dezheng.ui.activity.RegisterActivity;

public final class LoginRegisterListener implements RegisterActivity.RegisterCallback {
    public final LoginActivity activity;
    public LoginRegisterListener(LoginActivity loginActivity) { this.activity = loginActivity; }
    @Override public final void onRegistered(String phone, String password) {
        this.activity.handleRegister(phone, password);
    }
    @Override public void onCancel() {
        RegisterResultNoop.onRegisterResult(this);
    }
}
