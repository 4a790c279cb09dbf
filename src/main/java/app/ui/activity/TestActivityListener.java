/*
 * Input-dialog listener for TestActivity: confirming passes the entered text to
 * BrowserDialog.showUrlWithMode with mode 2, while cancelling hands this listener and the dialog
 * to DialogHelper.show.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.TestActivity;

import app.ui.dialog.BrowserDialog;
import app.ui.dialog.DialogHelper;
import app.ui.dialog.InputDialogs;

import com.hjq.base.BaseDialog;

public final class TestActivityListener implements InputDialogs.InputListener {
    public final TestActivity activity;
    public TestActivityListener(TestActivity testActivity) { this.activity = testActivity; }
    @Override public void onCancel(BaseDialog d) { DialogHelper.show(this, d); }
    @Override public final void onConfirm(BaseDialog dialog, String input) {
        BrowserDialog.showUrlWithMode(this.activity, input, 2);
    }
}
