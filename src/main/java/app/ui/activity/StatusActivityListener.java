/*
 * Option-dialog listener for StatusActivity: show hands the dialog to AppDialogHelper.show with
 * this listener, and onSelect passes the dialog, index and uncast value straight to
 * handleSelection.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.StatusActivity;

import app.ui.dialog.AppDialogHelper;
import app.ui.dialog.OptionDialog;

import com.hjq.base.BaseDialog;

public final class StatusActivityListener implements OptionDialog.SettingListener {
    public final StatusActivity activity;
    public StatusActivityListener(StatusActivity statusActivity) { this.activity = statusActivity; }
    @Override public void show(final BaseDialog d) { AppDialogHelper.show(this, d); }
    @Override public final void onSelect(final BaseDialog dialog, final int index, final Object value) {
        this.activity.handleSelection(dialog, index, value);
    }
}
