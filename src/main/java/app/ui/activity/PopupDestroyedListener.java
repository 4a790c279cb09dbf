package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import e.n.b.h_2;

public final class PopupDestroyedListener implements h_2.f_2 {
    public final DialogActivity activity;
    public PopupDestroyedListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    /**
     * Only writes a fixed log message; the popup argument is not touched.
     */
    @Override public final void b(h_2 p) { this.activity.logEvent("PopupWindow 销毁了"); }
}
