/*
 * Provides one static show method, which takes an input listener and a dialog and performs no
 * action.
 */
package app.ui.dialog;

import com.hjq.base.BaseDialog;

public final class DialogHelper {

    public static void show(InputDialogs.InputListener listener, BaseDialog dialog) {
    }
}
