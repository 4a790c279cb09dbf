/*
 * Listens to a MessageDialog for one activity and a list of permissions: confirming opens the
 * XXPermissions settings screen for that activity and list, and cancelling passes this listener
 * and the dialog to ExamDialogHelper.attach.
 */
package app.exam.nav;

import android.app.Activity;

import app.ui.dialog.MessageDialog;
import app.ui.dialog.ExamDialogHelper;

import java.util.List;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.XXPermissions;

public final class ActivityBridge implements MessageDialog.OnListener {

    public final List items;
    public final Activity activity;

    public ActivityBridge(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override public final void onConfirm(BaseDialog d) { XXPermissions.startPermissionActivity(activity, items); }
    @Override public void onCancel(BaseDialog d) { ExamDialogHelper.attach(this, d); }
}
