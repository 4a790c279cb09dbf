package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DZBrowserActivity;
import com.weldetra.dezheng.ui.activity.TestActivity;

import app.ui.dialog.DialogHelper;
import app.ui.dialog.InputDialogs;

import com.hjq.base.BaseDialog;

/**
 * Input listener on TestActivity that starts DZBrowserActivity with the entered text.
 */
public final class TestBrowserListener implements InputDialogs.InputListener {
    public final TestActivity activity;
    public TestBrowserListener(TestActivity testActivity) { this.activity = testActivity; }
    @Override public void onCancel(BaseDialog d) { DialogHelper.show(this, d); }
    @Override public final void onConfirm(BaseDialog dialog, String input) {
        // The text goes to DZBrowserActivity.start unchanged, and the dialog is neither used nor
        // dismissed here.
        DZBrowserActivity.start(this.activity, input);
    }
}
