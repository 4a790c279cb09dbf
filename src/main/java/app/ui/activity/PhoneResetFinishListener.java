package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PhoneResetActivity;

import e.n.b.f_2;

public final class PhoneResetFinishListener implements f_2.k_2 {
    public final PhoneResetActivity activity;

    public PhoneResetFinishListener(PhoneResetActivity phoneResetActivity) {
        this.activity = phoneResetActivity;
    }

    @Override
    public final void b(f_2 appDialog) {
        // Any call finishes the reset activity, whichever dialog is passed in.
        this.activity.finish();
    }
}
