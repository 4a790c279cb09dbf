/*
 * Phone-verify callback for SettingActivity: show is routed to SettingDialogHelper.show with this
 * listener, and a completed reset opens PhoneResetActivity.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PhoneResetActivity;
import com.weldetra.dezheng.ui.activity.SettingActivity;

import app.ui.dialog.PhoneVerifyDialog;
import app.ui.dialog.SettingDialogHelper;

import com.hjq.base.BaseDialog;

public final class SettingPhoneResetListener implements PhoneVerifyDialog.ResetCallback {
    public final SettingActivity activity;
    public SettingPhoneResetListener(SettingActivity settingActivity) { this.activity = settingActivity; }
    @Override public void show(BaseDialog d) { SettingDialogHelper.show(this, d); }
    @Override public final void onReset(BaseDialog dialog, String oldPhone, String newPhone) {
        // Only the new number is passed on, using the activity's host context; the old number and
        // the dialog are ignored.
        PhoneResetActivity.start(this.activity.getHostContext(), newPhone);
    }
}
