/*
 * Builder that only inflates the unregister_dialog layout; cancelability, dim and gravity keep the
 * BaseDialog.Builder defaults.
 */
package app.ui.dialog;

import android.content.Context;

import com.hjq.base.BaseDialog;
import com.weldetra.dezheng.R;

/**
 * Account-deletion confirm dialog; its caller binds tv_to_un_register and tv_no_un_register.
 */
public final class UnregisterDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.unregister_dialog);
        }
    }
}
