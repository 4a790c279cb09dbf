/*
 * Provides the shared dialog frame of a title, a body slot and a cancel and a confirm button,
 * built on com.hjq.base.BaseDialog.Builder. Subclasses add their body with setCustomView and
 * handle the two buttons in their own onClick, calling autoDismiss() there. The generic B is the
 * subclass's own type, so the chained setters keep returning it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.hjq.base.BaseDialog;
import com.weldetra.dezheng.R;

/**
 * desc   : 项目通用 Dialog 布局封装: title, a custom body, cancel and confirm; the subclass's onClick
 * handles tv_ui_confirm and tv_ui_cancel.
 */
public final class CommonDialog {

    /**
     * The unchecked (B) casts hold because each subclass passes itself as B, as
     * ChoiceDialogs.Builder<T> and MessageDialog.Builder do.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        /**
         * True by default, so a button press closes the dialog unless a caller turns this off.
         */
        private boolean autoDismiss = true;

        private final ViewGroup containerLayout;
        private final TextView titleView;
        private final TextView cancelView;
        private final TextView confirmView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            containerLayout = findViewById(R.id.ll_ui_container);
            titleView = findViewById(R.id.tv_ui_title);
            cancelView = findViewById(R.id.tv_ui_cancel);
            confirmView = findViewById(R.id.tv_ui_confirm);
            // Both buttons send their clicks to this builder's onClick, which each subclass
            // overrides.
            setOnClickListener(cancelView, confirmView);
        }

        public B setCustomView(@LayoutRes int id) {
            // The body goes in at index 1, just after the first child of ll_ui_container; addView
            // throws if that container has no child yet.
            containerLayout.addView(LayoutInflater.from(getContext()).inflate(id, containerLayout, false), 1);
            return (B) this;
        }

        public B setTitle(CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }

        public B setCancel(CharSequence text) {
            cancelView.setText(text);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            confirmView.setText(text);
            return (B) this;
        }

        public B setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return (B) this;
        }

        /**
         * Subclasses call this for both buttons, so setAutoDismiss(false) keeps the dialog open
         * after either is pressed.
         */
        public void autoDismiss() {
            if (autoDismiss) {
                dismiss();
            }
        }
    }
}
