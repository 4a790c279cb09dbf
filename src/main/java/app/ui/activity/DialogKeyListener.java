package app.ui.activity;

import android.view.KeyEvent;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import e.n.b.f_2;

public final class DialogKeyListener implements f_2.l_2 {
    public final DialogActivity activity;

    public DialogKeyListener(DialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    /**
     * Every key event goes to the activity, and false is always returned, whatever the activity
     * did with it.
     */
    @Override
    public final boolean a(f_2 appDialog, KeyEvent keyEvent) {
        this.activity.onDialogKey(appDialog, keyEvent);
        return false;
    }
}
