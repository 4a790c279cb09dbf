/*
 * Dismiss handler that finishes the phone reset screen when the dialog closes, so the user is not
 * left on it.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PhoneResetActivity;

import com.hjq.base.BaseDialog;

public final class PhoneResetFinishListener implements BaseDialog.OnDismissListener {
    public final PhoneResetActivity activity;

    public PhoneResetFinishListener(PhoneResetActivity phoneResetActivity) {
        this.activity = phoneResetActivity;
    }

    @Override
    public final void onDismiss(BaseDialog appDialog) {
        this.activity.finish();
    }
}
