/*
 * Reset dialog callback for the settings screen: confirm starts PasswordResetActivity with the
 * value of activity.m1() and the two entered strings, and cancel goes to
 * SettingDialogHelper.onCancel with this listener.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PasswordResetActivity;
import com.weldetra.dezheng.ui.activity.SettingActivity;

import app.ui.dialog.PasswordResetDialog;
import app.ui.dialog.SettingDialogHelper;

import com.hjq.base.BaseDialog;

public final class PasswordResetListener implements PasswordResetDialog.ResetCallback {
    public final SettingActivity activity;

    public PasswordResetListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onConfirm(BaseDialog appDialog, String str, String str2) {
        // Confirm only starts the new screen and leaves the dialog itself untouched.
        PasswordResetActivity.start(this.activity.m1(), str, str2);
    }

    @Override
    public void onCancel(BaseDialog appDialog) {
        SettingDialogHelper.onCancel(this, appDialog);
    }
}
