package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import c.b.b1;

import com.weldetra.dezheng.R;

import e.n.b.f_2;

/**
 *
 * 等待 Dialog
 *
 */
public final class WaitDialog {

    /**
     * Builder for the wait dialog with an optional message line.
     */
    public static final class Builder
            extends f_2.b_2<Builder> {

        // 提示对象
        private final TextView messageView;

        public Builder(Context context) {
            super(context);

            M(R.layout.wait_dialog);
            E(android.R.style.Animation_Toast);

            I(false);
            J(false);

            messageView = findViewById(R.id.tv_wait_message);
        }

        /**
         * 设置提示
         */
        public Builder setMessageRes(@b1 int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            // A null message hides the line; an empty string keeps it visible but blank.
            messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
