package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import e.n.b.f_2;

public final class DialogDestroyedListener implements f_2.k_2 {
    public final DialogActivity activity;
    public DialogDestroyedListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    /**
     * Only writes a fixed log message; the dialog argument is not touched.
     */
    @Override public final void b(f_2 d) { this.activity.logEvent("Dialog 销毁了"); }
}
