/*
 * Dialog click listener for SplashActivity that dismisses the clicked dialog and then finishes the
 * activity, whichever view was clicked.
 */
package app.ui.activity;

import android.view.View;

import com.weldetra.dezheng.ui.activity.SplashActivity;

import com.hjq.base.BaseDialog;

public final class SplashDialogListener implements BaseDialog.OnClickListener {
    public final SplashActivity activity;
    public SplashDialogListener(SplashActivity splashActivity) { this.activity = splashActivity; }
    @Override public final void onClick(BaseDialog dialog, View target) {
        dialog.dismiss();
        this.activity.finish();
    }
}
