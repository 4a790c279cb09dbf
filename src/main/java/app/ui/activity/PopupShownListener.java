/*
 * Popup show listener that logs a fixed popup-shown message via the held DialogActivity's logEvent
 * each time a popup window is shown.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import com.hjq.base.BasePopupWindow;

public final class PopupShownListener implements BasePopupWindow.OnShowListener {
    public final DialogActivity activity;
    public PopupShownListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    @Override public final void onShow(BasePopupWindow p) { this.activity.logEvent("PopupWindow 显示了"); }
}
