package app.ui.activity;

import android.view.KeyEvent;

import com.weldetra.dezheng.ui.activity.HomeActivityDZ;

import e.n.b.f_2;

public final class HomeSearchKeyListener implements f_2.l_2 {
    /**
     * This class holds no state, so one shared instance serves every dialog. False is always
     * returned after forwarding.
     */
    public static final HomeSearchKeyListener INSTANCE = new HomeSearchKeyListener();

    @Override
    public final boolean a(f_2 appDialog, KeyEvent keyEvent) {
        HomeActivityDZ.onSearchDialogKey(appDialog, keyEvent);
        return false;
    }
}
