/*
 * Connects an input dialog to DZPersonalDataActivity. Confirm passes the dialog and the typed text
 * to the activity's onNameConfirm, and cancel hands this listener and the dialog to
 * DialogHelper.show.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DZPersonalDataActivity;

import app.ui.dialog.DialogHelper;
import app.ui.dialog.InputDialogs;

import com.hjq.base.BaseDialog;

/**
 * Input listener that hands the confirmed text to the personal data screen.
 */
public final class PersonalDataNameListener implements InputDialogs.InputListener {
    /**
     * The activity is held for as long as this listener lives.
     */
    public final DZPersonalDataActivity activity;
    public PersonalDataNameListener(DZPersonalDataActivity personalDataActivity) { this.activity = personalDataActivity; }
    @Override public void onCancel(BaseDialog d) { DialogHelper.show(this, d); }
    @Override public final void onConfirm(BaseDialog dialog, String input) {
        // Nothing is dismissed here; the dialog and the entered text go to onNameConfirm
        // unchanged.
        this.activity.onNameConfirm(dialog, input);
    }
}
