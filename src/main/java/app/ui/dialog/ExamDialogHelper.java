package app.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * attach does nothing. Both the listener and the dialog are left unchanged.
 */
public final class ExamDialogHelper {
    public static void attach(MessageDialog.OnListener listener, BaseDialog dialog) {
        // Nothing to do.
    }
}
