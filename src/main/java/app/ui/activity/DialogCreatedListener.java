package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import e.n.b.f_2;

public final class DialogCreatedListener implements f_2.j_2 {
    public final DialogActivity activity;
    public DialogCreatedListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    /**
     * Only writes a fixed log message; the dialog argument is not touched.
     */
    @Override public final void a(f_2 d) { this.activity.logEvent("Dialog 创建了"); }
}
