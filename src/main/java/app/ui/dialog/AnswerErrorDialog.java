/*
 * Shows a non-cancelable dialog after a wrong answer. The chained setters store the top title,
 * title, picture path, correct answer, the user's answer, button text and countdown text. initView
 * finds the layout's views and copies those values into them once, through initViews. Each answer
 * shows as a tick or cross icon when it is "y" or "n" in any case, and otherwise as text. The left
 * button reports onConfirm to the ActionListener, and a dismissal is passed to an optional
 * OnDismissListener after the base handling runs.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weldetra.dezheng.R;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;

import java.io.File;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * desc   : 答题错误 Dialog
 */
public class AnswerErrorDialog extends BaseDialog implements LifecycleOwner {

    private TextView topTitleView;
    private TextView titleView;
    private String topTitle;
    private String title;

    private androidx.appcompat.widget.AppCompatImageView picView;
    private String picPath;
    private androidx.appcompat.widget.AppCompatTextView answerView;
    private String answer;

    private androidx.appcompat.widget.AppCompatImageView answerIcon;
    private androidx.appcompat.widget.AppCompatTextView yourAnswerView;
    private androidx.appcompat.widget.AppCompatImageView yourAnswerIcon;
    private String yourAnswer;

    private TextView leftButton;
    private String leftText;
    private androidx.appcompat.widget.AppCompatTextView countdownView;
    private String countdown;

    /**
     * Callback for the dialog's button, set through setClickListener.
     */
    public interface ActionListener {
        void onCancel();
        void onConfirm();
    }

    private ActionListener clickListener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Setters change only fields, so calls made after initView do not update what is shown.
     */
    public AnswerErrorDialog setTopTitle(String topTitle) {
        this.topTitle = topTitle;
        return this;
    }

    public AnswerErrorDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AnswerErrorDialog setPicPath(String picPath) {
        this.picPath = picPath;
        return this;
    }

    public AnswerErrorDialog setAnswer(String answer) {
        this.answer = answer;
        return this;
    }

    public AnswerErrorDialog setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
        return this;
    }

    public AnswerErrorDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public AnswerErrorDialog setCountdown(String countdown) {
        this.countdown = countdown;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhenshi_error_dialog;
    }

    @Override
    public void initView() {
        super.initView();
        // A transparent window background leaves only the inflated layout visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not dismiss the dialog, so closing it is left to
        // whoever handles onConfirm.
        setCancelable(false);
        topTitleView = window.findViewById(R.id.tv_toptitel);
        titleView = window.findViewById(R.id.tv_title);

        picView = window.findViewById(R.id.tv_pic);

        answerView = window.findViewById(R.id.tv_answer);
        answerIcon = window.findViewById(R.id.iv_answer);
        yourAnswerView = window.findViewById(R.id.tv_you_answer);
        yourAnswerIcon = window.findViewById(R.id.iv_you_answer);

        leftButton = window.findViewById(R.id.bt_left);
        countdownView = window.findViewById(R.id.tv_countdown);

        // This must run after every findViewById above, because initViews writes into those views.
        initViews();

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing, and the dialog itself is not dismissed
                // here.
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
            }
        });
    }

    private void initViews() {
        // A null or empty string leaves the layout's default text in place.
        if (!TextUtils.isEmpty(topTitle)) {
            topTitleView.setText(topTitle);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // An empty path leaves picView as the layout defines it. A non-empty path shows the image
        // only if that local file exists and hides the view otherwise, so a path to a deleted file
        // sets GONE.
        if (TextUtils.isEmpty(picPath)) {

        } else {
            if (!TextUtils.isEmpty(picPath) && !TextUtils.isEmpty(picPath) && new File(picPath).exists()) {
                picView.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(picPath).into(picView);
            } else {
                picView.setVisibility(View.GONE);
            }
        }

        // answer must be non-null before initView, because equalsIgnoreCase is called on it
        // directly. "Y" or "y" shows the tick drawable and "N" or "n" shows the cross. Any other
        // value, for example "B", shows the text and hides the icon.
        if (answer.equalsIgnoreCase("y")) {
            answerView.setVisibility(View.GONE);
            answerIcon.setVisibility(View.VISIBLE);
            answerIcon.setBackgroundResource(R.drawable.icon_zhenshi_dui);
        } else if (answer.equalsIgnoreCase("n")) {
            answerView.setVisibility(View.GONE);
            answerIcon.setVisibility(View.VISIBLE);
            answerIcon.setBackgroundResource(R.drawable.icon_zhenshi_cuo);
        } else {
            answerView.setVisibility(View.VISIBLE);
            answerIcon.setVisibility(View.GONE);
            answerView.setText(answer);
        }

        // The user's answer uses the same mapping, so yourAnswer must also be set before initView
        // runs.
        if (yourAnswer.equalsIgnoreCase("y")) {
            yourAnswerView.setVisibility(View.GONE);
            yourAnswerIcon.setVisibility(View.VISIBLE);
            yourAnswerIcon.setBackgroundResource(R.drawable.icon_zhenshi_dui);
        } else if (yourAnswer.equalsIgnoreCase("n")) {
            yourAnswerView.setVisibility(View.GONE);
            yourAnswerIcon.setVisibility(View.VISIBLE);
            yourAnswerIcon.setBackgroundResource(R.drawable.icon_zhenshi_cuo);
        } else {
            yourAnswerView.setVisibility(View.VISIBLE);
            yourAnswerIcon.setVisibility(View.GONE);
            yourAnswerView.setText(yourAnswer);
        }


        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }


        if (!TextUtils.isEmpty(countdown)) {
            countdownView.setText(countdown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setClickListener(ActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Base handling runs first, and then the outside listener receives the same DialogInterface.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void initStatusBar() {
        // Hides the status and navigation bars and lays the dialog out full screen, with a white
        // navigation bar colour.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs the bar setup again after each configuration change so that the hidden-bar state is
        // applied once more.
        initStatusBar();
    }
}
