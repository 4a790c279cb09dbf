package app.view;

import android.content.Context;

import com.weldetra.dezheng.widget.BrowserView;

import app.ui.dialog.Dispatcher;
import app.ui.dialog.ExamDialogHelper;
import com.hjq.base.BaseDialog;

/**
 * Both fields are set once. onAction passes them, with the dialog that fired, to openUrl.
 */
public final class BrowserListener implements Dispatcher.Listener {
	public final String url;
	public final Context context;

	public BrowserListener(String url, Context context) {
		this.url = url;
		this.context = context;
	}

	@Override
	public void onEvent(BaseDialog dialog) {
		ExamDialogHelper.attach(this, dialog);
	}

	@Override
	public final void onAction(BaseDialog dialog) {
		BrowserView.BrowserActions.openUrl(this.url, this.context, dialog);
	}
}
