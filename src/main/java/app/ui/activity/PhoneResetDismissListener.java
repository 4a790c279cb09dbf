/*
 * Dismiss handler that finishes the activity held in the reset callback's val$b field once the
 * dialog closes.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PhoneResetActivity;

import com.hjq.base.BaseDialog;

public final class PhoneResetDismissListener implements BaseDialog.OnDismissListener {

    /**
     * Must be non-null, since onDismiss reads val$b through it.
     */
    public final PhoneResetActivity.ResetCallback activity;

    public PhoneResetDismissListener(PhoneResetActivity.ResetCallback callback) {
        this.activity = callback;
    }

    @Override
    public final void onDismiss(BaseDialog appDialog) {
        this.activity.val$b.finish();
    }
}
