/*
 * Builds a non-cancelable wait dialog without background dim, using a toast-style animation and an
 * optional message line.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.weldetra.dezheng.R;

import com.hjq.base.BaseDialog;

/**
 *
 * 等待 Dialog
 *
 */
public final class WaitDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        // 提示对象
        private final TextView messageView;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.wait_dialog);
            setAnimStyle(android.R.style.Animation_Toast);

            setBackgroundDimEnabled(false);
            setCancelable(false);

            messageView = findViewById(R.id.tv_wait_message);
        }

        /**
         * 设置提示
         */
        public Builder setMessageRes(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            // A null message hides the line entirely, while any non-null text, even an empty one,
            // keeps it visible.
            messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
