package app.ui.activity;

import android.view.View;

import com.weldetra.dezheng.ui.activity.SplashActivity;

import e.n.b.f_2;

/**
 * Click handler that closes the dialog and then ends the splash screen.
 */
public final class SplashDialogListener implements f_2.i_2 {
    public final SplashActivity activity;
    public SplashDialogListener(SplashActivity splashActivity) { this.activity = splashActivity; }
    @Override public final void a(f_2 dialog, View target) {
        // The dialog is closed before the activity finishes. The clicked view is not used.
        dialog.dismiss();
        this.activity.finish();
    }
}
