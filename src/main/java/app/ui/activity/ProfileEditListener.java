/*
 * Profile edit dialog callback for the personal data screen: confirm passes the dialog and the
 * three entered strings, in order, to onProfileEdited, and cancel goes to CallbackHelper.onCancel
 * with this listener.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PersonalDataActivity;

import app.ui.dialog.CallbackHelper;
import app.ui.dialog.ProfileEditDialog;

import com.hjq.base.BaseDialog;

public final class ProfileEditListener implements ProfileEditDialog.ProfileEditCallback {
    public final PersonalDataActivity activity;

    public ProfileEditListener(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }

    @Override
    public final void onConfirm(BaseDialog appDialog, String str, String str2, String str3) {
        this.activity.onProfileEdited(appDialog, str, str2, str3);
    }

    @Override
    public void onCancel(BaseDialog appDialog) {
        CallbackHelper.onCancel(this, appDialog);
    }
}
