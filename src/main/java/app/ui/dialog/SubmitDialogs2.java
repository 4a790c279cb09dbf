package app.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.weldetra.dezheng.R;

import e.l.a.b_2;
import e.l.a.i_2;
import e.n.b.f_2;

/**
 * desc   : 交卷弹窗
 */
public final class SubmitDialogs2 {

    /**
     * Builder for the hand-in dialog. Its text setters write straight into the views.
     */
    public static final class SubmitDialog
            extends f_2.b_2<SubmitDialog>
            implements Runnable, f_2.m {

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
            M(R.layout.zhenshi_submit_dialog);
            E(android.R.style.Animation_Toast);
            I(false);
            J(false);

            // Status bar styling is applied once, when the builder is constructed.
            i_2.Y2(m1())
                    .g1(com.hjq.base.R.color.white)
                    .m(true, 0.2f)
                    .N0(b_2.FLAG_HIDE_STATUS_BAR)
                    .c0(true)
                    .P0();

            titleTopView = findViewById(R.id.tv_toptitel);
            titleView = findViewById(R.id.tv_title);
            tipsView = findViewById(R.id.tv_tips);
            centerView = findViewById(R.id.tv_center);
            leftButton = findViewById(R.id.bt_left);
            rightButton = findViewById(R.id.bt_right);

            p(this);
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
            if (!x()) {
                return;
            }
            t();
        }

        /**
         * Returns the base result unchanged.
         */
        @Override
        public f_2 q() {
            final f_2 dialog = super.q();

            return dialog;
        }

        @Override
        public void f(f_2 dialog) {

        }

    }
}
