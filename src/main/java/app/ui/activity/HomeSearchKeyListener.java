/*
 * Shared listener that forwards dialog key events to HomeActivityDZ.onSearchDialogKey and always
 * returns false.
 */
package app.ui.activity;

import android.view.KeyEvent;

import com.weldetra.dezheng.ui.activity.HomeActivityDZ;

import com.hjq.base.BaseDialog;

public final class HomeSearchKeyListener implements BaseDialog.OnKeyListener {
    /**
     * One instance can serve every caller because the class holds no fields.
     */
    public static final HomeSearchKeyListener INSTANCE = new HomeSearchKeyListener();

    @Override
    public final boolean a(BaseDialog appDialog, KeyEvent keyEvent) {
        HomeActivityDZ.onSearchDialogKey(appDialog, keyEvent);
        return false;
    }
}
