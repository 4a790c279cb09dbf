/*
 * Dismiss listener for a reset-password flow that reaches the activity through the callback's
 * activity field and calls finish on it when the dialog closes.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ResetPasswordCallback;

import com.hjq.base.BaseDialog;

public final class PasswordResetFinishListener implements BaseDialog.OnDismissListener {
    public final ResetPasswordCallback callback;
    public PasswordResetFinishListener(ResetPasswordCallback callback) { this.callback = callback; }
    @Override public final void onDismiss(BaseDialog dialog) {
        this.callback.activity.finish();
    }
}
