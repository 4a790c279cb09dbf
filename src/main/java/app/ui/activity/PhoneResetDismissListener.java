package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PhoneResetActivity;

import e.n.b.f_2;

public final class PhoneResetDismissListener implements f_2.k_2 {

    public final PhoneResetActivity.ResetCallback activity;

    public PhoneResetDismissListener(PhoneResetActivity.ResetCallback callback) {
        this.activity = callback;
    }

    @Override
    public final void b(f_2 appDialog) {
        // Finishes the activity held in the callback's val$b, whatever dialog is passed in.
        this.activity.val$b.finish();
    }
}
