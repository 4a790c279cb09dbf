/*
 * Shows a non-cancelable confirmation dialog with a top title, title, tip, center text and two
 * buttons. All texts come from chained setters called before the view is built. initView copies
 * each non-empty text into its view and forwards button clicks to a SubmitDialogListener. The
 * dialog keeps the status bar hidden in full-screen mode and applies this again when the
 * configuration changes.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.weldetra.dezheng.R;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @Description: 提交弹窗
 */
public class SubmitDialog extends BaseDialog implements LifecycleOwner {

    private TextView topTitleView, titleView, tipsView, centerView, leftButton, rightButton;
    /**
     * These texts are read only in initView, so setters called after the view exists do not change
     * what is shown.
     */
    private String topTitle, title, tips, centerText, leftText, rightText;

    /**
     * The buttons never dismiss the dialog themselves. The listener decides what happens, and
     * without a listener a click does nothing.
     */
    private SubmitDialogListener listener;
    private DialogInterface.OnDismissListener dismissListener;

    public interface SubmitDialogListener {
        void onLeftClick();

        void onRightClick();
    }

    @Override
    public void initView() {
        super.initView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches cannot close the dialog, so a button callback has to
        // dismiss it.
        setCancelable(false);
        topTitleView = window.findViewById(R.id.tv_toptitel);
        titleView = window.findViewById(R.id.tv_title);
        tipsView = window.findViewById(R.id.tv_tips);
        centerView = window.findViewById(R.id.tv_center);
        leftButton = window.findViewById(R.id.bt_left);
        rightButton = window.findViewById(R.id.bt_right);


        // Null or empty values keep the layout's own text; for example, setLeftText("") leaves the
        // default left label.
        if (!TextUtils.isEmpty(topTitle)) {
            topTitleView.setText(topTitle);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
        if (!TextUtils.isEmpty(centerText)) {
            centerView.setText(centerText);
        }
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick();
                }
            }
        });


        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.zhenshi_submit_dialog;
    }


    public void setListener(SubmitDialogListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        /**
         * 切换横竖屏时会调用该方法
         * 需要重新设置一次状态栏效果
         */
        initStatusBar();
    }

    @Override
    public void initStatusBar() {
        // Hides the status bar, turns on full screen and sets a white navigation bar with
        // automatic dark mode. onConfigurationChanged calls this again because rotating the screen
        // undoes these settings.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fullScreen(true)
                .init();
    }

    public SubmitDialog setTopTitle(String topTitle) {
        this.topTitle = topTitle;
        return this;
    }

    public SubmitDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    public SubmitDialog setTipsText(String tips) {
        this.tips = tips;
        return this;
    }

    public SubmitDialog setCenterText(String centerText) {
        this.centerText = centerText;
        return this;
    }

    public SubmitDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public SubmitDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Base handling runs first, then the single optional outside listener.
        if (this.dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
