/*
 * Builds the hand-in dialog for a real exam from zhenshi_submit_dialog. Six views are found once
 * in the constructor and filled by chained setters. The dialog cannot be cancelled, does not dim
 * the screen and uses the toast animation. It also implements Runnable, so running it closes the
 * dialog if it is still showing.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.weldetra.dezheng.R;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;

/**
 * desc   : 交卷弹窗
 */
public final class RealExamSubmitDialogs {

    /**
     * Builder for the hand-in dialog. Its text setters write straight into the views.
     */
    public static final class SubmitDialog
            extends BaseDialog.Builder<SubmitDialog>
            implements Runnable, BaseDialog.OnShowListener {

        // 标题对象
        private final TextView titleTopView;
        // 标题对象
        private final TextView titleView;
        private final TextView tipsView;
        private final TextView centerView;
        private final TextView leftButton;
        private final TextView rightButton;

        public SubmitDialog(Context context) {
            super(context);
            setContentView(R.layout.zhenshi_submit_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            // Without the dim or cancel, a back press or an outside touch leaves it open, so it
            // closes only by a call to dismiss().
            setBackgroundDimEnabled(false);
            setCancelable(false);

            // Status bar styling is applied once, when the builder is constructed.
            ImmersionBar.with(getActivity())
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true, 0.2f)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .fullScreen(true)
                    .init();

            titleTopView = findViewById(R.id.tv_toptitel);
            titleView = findViewById(R.id.tv_title);
            tipsView = findViewById(R.id.tv_tips);
            centerView = findViewById(R.id.tv_center);
            leftButton = findViewById(R.id.bt_left);
            rightButton = findViewById(R.id.bt_right);

            // The builder listens for its own show event through onShow below.
            addOnShowListener(this);
        }

        /**
         * Each setter writes to its view at once, so it may be called before or after showing.
         */
        public SubmitDialog setTopTitleText(String text) {
            titleTopView.setText(text);
            return this;
        }

        public SubmitDialog setTitleText(String text) {
            titleView.setText(text);
            return this;
        }

        public SubmitDialog setTipsText(String text) {
            tipsView.setText(text);
            return this;
        }

        public SubmitDialog setCenterText(String text) {
            centerView.setText(text);
            return this;
        }

        public SubmitDialog setLeftText(String text) {
            leftButton.setText(text);
            return this;
        }

        public SubmitDialog setRightText(String text) {
            rightButton.setText(text);
            return this;
        }

        @Override
        public void run() {
            // The isShowing check makes a late run, after the dialog has closed, do nothing.
            if (!isShowing()) {
                return;
            }
            dismiss();
        }

        /**
         * Returns the base result unchanged.
         */
        @Override
        public BaseDialog create() {
            final BaseDialog dialog = super.create();

            return dialog;
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

    }
}
