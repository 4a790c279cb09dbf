/*
 * Passes each dialog key event to the DialogActivity that owns this listener.
 */
package app.ui.activity;

import android.view.KeyEvent;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import com.hjq.base.BaseDialog;

public final class DialogKeyListener implements BaseDialog.OnKeyListener {
    public final DialogActivity activity;

    public DialogKeyListener(DialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public final boolean a(BaseDialog appDialog, KeyEvent keyEvent) {
        this.activity.onDialogKey(appDialog, keyEvent);
        // Returns false whatever the activity does with the event.
        return false;
    }
}
