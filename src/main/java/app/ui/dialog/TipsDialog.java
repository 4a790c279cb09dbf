/*
 * Shows a short toast-like dialog with an icon and a message, then closes it by itself. The
 * builder registers itself as a show listener in its constructor. When the dialog appears, onShow
 * posts the builder as a Runnable for the current duration, and run then dismisses the dialog.
 * Because the delay is read at show time, setDuration has to be called before show.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.weldetra.dezheng.R;

/**
 * desc   : 提示对话框: an icon and a message that dismiss themselves after the duration.
 */
public final class TipsDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements Runnable, BaseDialog.OnShowListener {

        private final TextView messageView;
        private final ImageView iconView;

        /**
         * Delay in milliseconds. It is read when the dialog shows, not when it is set.
         */
        private int duration = 2000;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.tips_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            // Back presses can't close it, and outside taps don't either, since that flag is only
            // applied to cancelable dialogs. The posted run is what ends it.
            setCancelable(false);
            messageView = findViewById(R.id.tv_tips_message);
            iconView = findViewById(R.id.iv_tips_icon);
            addOnShowListener(this);
        }

        public Builder setIcon(@DrawableRes int id) {
            iconView.setImageResource(id);
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            messageView.setText(id);
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(this, duration);
        }

        @Override
        public void run() {
            // The dialog may already have been dismissed during the delay; in that case nothing
            // more is done.
            if (!isShowing()) {
                return;
            }
            dismiss();
        }
    }
}
