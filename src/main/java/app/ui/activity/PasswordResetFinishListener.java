package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PasswordResetActivity.ResetPasswordCallback;

import e.n.b.f_2;

/**
 * Finishes the activity reached through the callback, once the dialog event fires.
 */
public final class PasswordResetFinishListener implements f_2.k_2 {
    public final ResetPasswordCallback callback;
    public PasswordResetFinishListener(ResetPasswordCallback callback) { this.callback = callback; }
    @Override public final void b(f_2 dialog) {
        // A null callback or a null activity on it throws here, not at construction.
        this.callback.activity.finish();
    }
}
