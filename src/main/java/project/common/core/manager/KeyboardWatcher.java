/*
 * The constructor registers the watcher for global layout passes on the activity's content view,
 * so it listens from the moment it is created. On each pass it measures how far the bottom of the
 * visible frame sits above the bottom of the root view. More than a sixth of the root height
 * counts as an open keyboard, and the listener is called only when the open or closed state
 * changes.
 */
package project.common.core.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * desc   : 软键盘状态监听: compares the visible height of the window with the content height on each
 *          layout pass and reports when the soft keyboard opens (with its height) or closes.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View contentView;
    private SoftKeyboardStateListener listener;
    private boolean keyboardOpened;

    private KeyboardWatcher(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        // Example: a root height of 2000 px and a visible bottom of 1200 px give an 800 px
        // keyboard, which is above 2000 / 6 = 333, so it counts as open.
        int keyboardHeight = contentView.getRootView().getHeight() - visible.bottom;
        // Less than a sixth of the screen is a bar or an insets change, not a keyboard.
        boolean opened = keyboardHeight > contentView.getRootView().getHeight() / 6;
        // Without a listener the stored state is not updated either. The first pass after
        // setListener therefore reports the current state whenever it differs from the last one
        // reported.
        if (opened == keyboardOpened || listener == null) {
            return;
        }
        keyboardOpened = opened;
        if (opened) {
            listener.onSoftKeyboardOpened(keyboardHeight);
        } else {
            listener.onSoftKeyboardClosed();
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
