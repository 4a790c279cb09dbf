/*
 * Show listener that logs a fixed dialog-shown message through the held DialogActivity's logEvent
 * whenever a dialog appears, without using the dialog.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogShownListener implements BaseDialog.OnShowListener {
    public final DialogActivity activity;
    public DialogShownListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    @Override public final void onShow(BaseDialog d) { this.activity.logEvent("Dialog 显示了"); }
}
