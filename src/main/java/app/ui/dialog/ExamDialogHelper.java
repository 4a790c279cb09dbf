package app.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * attach does nothing. Both the builder and the dialog are left unchanged.
 */
public final class ExamDialogHelper {
    public static void attach(CommonDialog.Builder builder, BaseDialog dialog) {
        // Nothing to do.
    }
}
