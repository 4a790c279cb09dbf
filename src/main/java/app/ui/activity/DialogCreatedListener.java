/*
 * Create listener that passes a fixed dialog-created message to the held DialogActivity's logEvent
 * each time a dialog reports creation, whichever dialog it is.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogCreatedListener implements BaseDialog.OnCreateListener {
    public final DialogActivity activity;
    public DialogCreatedListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    @Override public final void a(BaseDialog d) { this.activity.logEvent("Dialog 创建了"); }
}
