package app.ui.dialog;

import e.n.b.f_2;

/**
 * attach does nothing. Both the builder and the dialog are left unchanged.
 */
public final class ExamDialogHelper {
    public static void attach(CommonDialog.Builder builder, f_2 dialog) {
        // Nothing to do.
    }
}
