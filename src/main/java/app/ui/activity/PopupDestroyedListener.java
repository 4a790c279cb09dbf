/*
 * Popup dismiss listener that logs a fixed popup-destroyed message through the held
 * DialogActivity's logEvent, ignoring which popup window was dismissed.
 */
package app.ui.activity;

import com.weldetra.dezheng.ui.activity.DialogActivity;

import com.hjq.base.BasePopupWindow;

public final class PopupDestroyedListener implements BasePopupWindow.OnDismissListener {
    public final DialogActivity activity;
    public PopupDestroyedListener(DialogActivity dialogActivity) { this.activity = dialogActivity; }
    @Override public final void onDismiss(BasePopupWindow p) { this.activity.logEvent("PopupWindow 销毁了"); }
}
