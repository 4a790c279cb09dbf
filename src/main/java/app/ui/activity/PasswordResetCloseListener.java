/*
 * Dismiss listener that finishes the held PasswordResetActivity as soon as the dialog it is
 * attached to closes, so the screen ends together with that dialog.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PasswordResetActivity;

import com.hjq.base.BaseDialog;

public final class PasswordResetCloseListener implements BaseDialog.OnDismissListener {
    public final PasswordResetActivity activity;
    public PasswordResetCloseListener(PasswordResetActivity passwordResetActivity) { this.activity = passwordResetActivity; }
    @Override public final void onDismiss(final BaseDialog d) { this.activity.finish(); }
}
