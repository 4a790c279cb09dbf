package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import e.n.b.h_2;

public final class PopupShownListener implements h_2.g_2 {
    public final DialogActivity activity;
    public PopupShownListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    /**
     * Only writes a fixed log message; the popup argument is not touched.
     */
    @Override public final void a(h_2 p) { this.activity.logEvent("PopupWindow 显示了"); }
}
