package app.ui.activity;

import android.view.View;

import com.weldetra.dezheng.ui.activity.AccountDeleteOneActivity;
import com.weldetra.dezheng.ui.activity.DZASettingActivity;

import e.n.b.f_2;

public final class DZSettingAccountDeleteListener implements f_2.i_2 {
    public final DZASettingActivity activity;

    public DZSettingAccountDeleteListener(DZASettingActivity dZASettingActivity) {
        this.activity = dZASettingActivity;
    }

    @Override
    public final void a(f_2 appDialog, View view) {
        // The delete flow starts from the settings activity before the dialog is dismissed.
        AccountDeleteOneActivity.start(this.activity);
        appDialog.dismiss();
    }
}
