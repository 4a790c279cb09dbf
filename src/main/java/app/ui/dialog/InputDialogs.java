/*
 * Builds a text-input dialog on CommonDialog.Builder. The constructor sets the input layout as the
 * custom view and routes the keyboard's Done action to the confirm handling. It also registers the
 * builder as its own show listener, so the soft keyboard opens shortly after the dialog appears.
 * Confirm and cancel clicks both close the dialog through autoDismiss. Then, if an InputListener
 * is set, they report the typed text or the cancel along with the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.weldetra.dezheng.R;
import com.hjq.widget.view.RegexEditText;

import app.annotation.TimeoutMillis;

import com.hjq.base.BaseDialog;

/**
 * desc   : 输入 Dialog
 */
public final class InputDialogs {

    public interface InputListener {

        /**
         * 点击确定时回调
         * content 输入框的内容
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }

    public static final class InputDialog
            extends CommonDialog.Builder<InputDialog>
            implements BaseDialog.OnShowListener, TextView.OnEditorActionListener {

        // 输入框对象
        private final RegexEditText inputEdit;

        // 监听器对象
        @Nullable
        private InputListener listener;

        public InputDialog(Context context) {
            super(context);

            setCustomView(R.layout.input_dialog);

            inputEdit = findViewById(R.id.tv_input_message);
            inputEdit.setOnEditorActionListener(this);
            // The builder registers itself here, which is what brings onShow below into play.
            addOnShowListener(this);
        }

        /**
         * 设置文本
         */
        public InputDialog setTextRes(@StringRes int id) {
            return setText(getString(id));
        }

        /**
         * After setting the text, focuses the field and moves the cursor to the end, so "abc"
         * leaves the cursor at position 3. Empty text leaves focus and selection unchanged.
         */
        public InputDialog setText(CharSequence text) {
            inputEdit.setText(text);
            Editable editable = inputEdit.getText();
            if (editable == null) {
                return this;
            }
            int length = editable.length();
            if (length <= 0) {
                return this;
            }
            inputEdit.requestFocus();
            inputEdit.setSelection(length);
            return this;
        }

        /**
         * 设置提示
         */
        public InputDialog setHintRes(@StringRes int id) {
            return setHint(getString(id));
        }

        public InputDialog setHint(CharSequence text) {
            inputEdit.setHint(text);
            return this;
        }

        /**
         * 设置输入规则
         */
        public InputDialog setRegex(String regex) {
            // The pattern is stored on the RegexEditText through setInputRegex, and the builder is
            // returned for chaining.
            inputEdit.setInputRegex(regex);
            return this;
        }

        /**
         * 设置监听
         */
        public InputDialog setListener(InputListener listener) {
            this.listener = listener;
            return this;
        }

        private void showKeyboard() {
            showKeyboard(inputEdit);
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // The keyboard is requested 500 ms after onShow runs, not at once.
            postDelayed(this::showKeyboard, 500);
        }

        /**
         * autoDismiss runs before the listener check, so the dialog closes even when no listener
         * is set. A null Editable is reported as the empty string.
         */
        @TimeoutMillis
        @Override
        public void onClick(View view) {
            final int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (listener == null) {
                    return;
                }
                Editable editable = inputEdit.getText();
                listener.onConfirm(getDialog(), editable != null ? editable.toString() : "");
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the keyboard acts like tapping confirm, and returning true consumes the
                // action. Any other action returns false and falls through to the default
                // handling.
                onClick(findViewById(R.id.tv_ui_confirm));
                return true;
            }
            return false;
        }
    }
}
