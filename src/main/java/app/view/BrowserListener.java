package app.view;

import android.content.Context;

import com.weldetra.dezheng.widget.BrowserView;

import app.ui.dialog.MessageDialog;
import app.ui.dialog.ExamDialogHelper;
import com.hjq.base.BaseDialog;

/**
 * Both fields are set once. onConfirm passes them, with the dialog that fired, to openUrl.
 */
public final class BrowserListener implements MessageDialog.OnListener {
	public final String url;
	public final Context context;

	public BrowserListener(String url, Context context) {
		this.url = url;
		this.context = context;
	}

	@Override
	public void onCancel(BaseDialog dialog) {
		ExamDialogHelper.attach(this, dialog);
	}

	@Override
	public final void onConfirm(BaseDialog dialog) {
		BrowserView.BrowserActions.openUrl(this.url, this.context, dialog);
	}
}
