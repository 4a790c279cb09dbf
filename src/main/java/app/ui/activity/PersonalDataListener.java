/*
 * Text input callback for the personal data screen: confirm hands the dialog and entered text to
 * onInputConfirm, and cancel calls DialogHelper.show with this listener and the dialog.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PersonalDataActivity;

import app.ui.dialog.DialogHelper;
import app.ui.dialog.InputDialogs;

import com.hjq.base.BaseDialog;

public final class PersonalDataListener implements InputDialogs.InputListener {
    public final PersonalDataActivity activity;

    public PersonalDataListener(PersonalDataActivity personalDataActivity) {
        this.activity = personalDataActivity;
    }

    @Override
    public final void onConfirm(BaseDialog appDialog, String str) {
        this.activity.onInputConfirm(appDialog, str);
    }

    @Override
    public void onCancel(BaseDialog appDialog) {
        DialogHelper.show(this, appDialog);
    }
}
