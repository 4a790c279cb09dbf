/*
 * Builds the loading dialog from loading_dialog, leaving the iv_close click for the caller to
 * bind.
 */
package app.ui.dialog;

import android.content.Context;

import com.hjq.base.BaseDialog;
import com.weldetra.dezheng.R;

/**
 * Loading dialog of the identity check; its caller binds iv_close.
 */
public final class LoadingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.loading_dialog);
        }
    }
}
