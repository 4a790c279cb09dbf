/*
 * Dialog click handler for the settings screen that opens the first account deletion step and then
 * closes the dialog.
 */
package app.ui.activity;

import android.view.View;

import com.weldetra.dezheng.ui.activity.AccountDeleteOneActivity;
import com.weldetra.dezheng.ui.activity.DZASettingActivity;

import com.hjq.base.BaseDialog;

public final class DZSettingAccountDeleteListener implements BaseDialog.OnClickListener {
    public final DZASettingActivity activity;

    public DZSettingAccountDeleteListener(DZASettingActivity dZASettingActivity) {
        this.activity = dZASettingActivity;
    }

    @Override
    public final void onClick(BaseDialog appDialog, View view) {
        AccountDeleteOneActivity.start(this.activity);
        // Dismissal comes after the start call, so the new screen is requested while the dialog is
        // still shown.
        appDialog.dismiss();
    }
}
