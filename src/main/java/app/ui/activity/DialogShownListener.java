package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import e.n.b.f_2;

/**
 * Only writes a fixed log message; the dialog argument is not touched.
 */
public final class DialogShownListener implements f_2.m {
    public final DialogActivity activity;
    public DialogShownListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    @Override public final void f(f_2 d) { this.activity.logEvent("Dialog 显示了"); }
}
