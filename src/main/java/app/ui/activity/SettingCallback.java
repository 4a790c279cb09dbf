/*
 * Option-dialog listener for SettingActivity: show delegates to AppDialogHelper.show with this
 * listener, and a selection is forwarded to applySetting.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.SettingActivity;

import app.ui.dialog.AppDialogHelper;
import app.ui.dialog.OptionDialog;

import com.hjq.base.BaseDialog;

public final class SettingCallback implements OptionDialog.SettingListener {
    public final SettingActivity activity;
    public SettingCallback(SettingActivity settingActivity) { this.activity = settingActivity; }
    @Override public void show(BaseDialog d) { AppDialogHelper.show(this, d); }
    @Override public final void onSelect(BaseDialog dialog, int index, Object value) {
        // The value is cast to String, so a selection that carries any other type fails here with
        // a ClassCastException.
        activity.applySetting(dialog, index, (String) value);
    }
}
