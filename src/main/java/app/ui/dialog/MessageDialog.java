/*
 * Builds a message dialog on CommonDialog: the body is message_dialog's text view, filled by
 * setMessage, and OnListener gets the two button presses. Either button first runs autoDismiss()
 * and then calls the listener with the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.weldetra.dezheng.R;

/**
 * desc   : 消息对话框
 */
public final class MessageDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener listener;

        private final TextView messageView;

        public Builder(Context context) {
            super(context);
            // setCustomView must run before the lookup, because tv_message_message only exists
            // once message_dialog is inflated.
            setCustomView(R.layout.message_dialog);
            messageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // With no listener set, a press only dismisses; the listener receives a dialog
                // already dismissed unless auto dismiss is off.
                autoDismiss();
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
