package app.exam.nav;

import android.app.Activity;

import app.exam.ui.dialog.DialogListeners;
import app.ui.dialog.ExamDialogHelper;

import java.util.List;

public final class ActivityBridge implements DialogListeners.Listener {

    public final List items;
    public final Activity activity;

    public ActivityBridge(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override public final void openList(e.n.b.f_2 d) { e.n.e.l_2.u(activity, items); }
    @Override public void dispatch(e.n.b.f_2 d) { ExamDialogHelper.attach(this, d); }
}
