/*
 * Dismiss listener that logs a fixed dialog-destroyed message through the held DialogActivity's
 * logEvent; the dismissed dialog itself is not inspected.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogDestroyedListener implements BaseDialog.OnDismissListener {
    public final DialogActivity activity;
    public DialogDestroyedListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    @Override public final void onDismiss(BaseDialog d) { this.activity.logEvent("Dialog 销毁了"); }
}
