/*
 * Renders one exam question (multiple choice, single choice or true/false) in a fragment, grades
 * the user's pick on the spot and colours every option as right, wrong, picked or plain.
 * newInstance packs the question and its page position into the arguments, onCreate reads them
 * back, and onCreateView inflates the layout and hands off to initView, which builds the title,
 * picture, remove button and options. The host must call setActivity before the view is created,
 * because initView and the setup methods query the activity for answer mode, and must call
 * setListener before the user answers or removes, since graded answers and removals are reported
 * only through the listener. The question's stored answer state decides whether options open
 * locked and already coloured.
 */
package app.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.ui.activity.ImagePreviewActivity;
import com.weldetra.dezheng.ui.activity.MainQuestionActivity;

import app.data.entity.ExamQuestion;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.util.TimeUtils;
import app.ui.dialog.MessageDialog;

import com.bumptech.glide.Glide;
import com.example.mylibrary.paper.util.OptionLabel;
import com.hjq.base.BaseDialog;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

public class QuestionFragment extends Fragment {

    /**
     * Style codes passed to updateOptionStyle; -1 also serves as the stored answer state meaning
     * the question has not been answered yet, so one value picks the red wrong style and marks a
     * fresh question.
     */
    private static final int STATE_NEUTRAL= 0;
    private static final int STATE_UNANSWERED = -1;
    private static final int STATE_CORRECT = 1;
    private static final int STATE_SELECTED = 2;

    /**
     * Question shown here, read from the fragment arguments in onCreate; its stored answer, state
     * and selection drive how the options are rebuilt.
     */
    private ExamQuestion question;
    private AppCompatTextView realAnswerView;
    private AppCompatTextView analysisView;
    /**
     * Page index of this question, passed back to the listener so the host knows which question
     * changed or is to be removed.
     */
    private int position;
    private View rootView;
    private FrameLayout seeAnswerLayout;
    private AppCompatButton removeErrorButton;
    private static final String ARG_QUESTION = "param1";
    private static final String ARG_POSITION = "param2";
    /**
     * Host screen, queried for isAnswerShown; null until setActivity runs, and initView
     * dereferences it.
     */
    private MainQuestionActivity activity;
    private QuestionActionListener listener;

    /**
     * Builds the multiple-choice answer string by appending ExamManager's label for each checked
     * child index, then sorting its characters so it can be compared with equals against the
     * stored correct answer regardless of tick order; every child of checkView must be a CheckBox,
     * and no ticks gives the sorted form of an empty string.
     */
    private String collectCheckedAnswer(LinearLayout checkView) {
        StringBuilder curCheckAnswer = new StringBuilder();
        for (int i = 0; i < checkView.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) checkView.getChildAt(i);
            if (checkBox.isChecked()) {
                curCheckAnswer.append(ExamManager.getOptionLabel(i));
            }
        }
        String answer = curCheckAnswer.toString();
        return ExamManager.sortChars(answer);
    }

    /**
     * Returns true only for a logged-in user whose auto-remove switch (wrongQusSwitch) is 1. A
     * missing session or missing user info yields false.
     */
    private boolean isLoginUserVip() {
        boolean vip = false;
        LoginApi.LogInUserInfo loginInfo = ExamNavigator.UserSession.getLoginInfo();
        if (loginInfo == null)
            return false;
        if (loginInfo.getUserInfo() != null && loginInfo.getUserInfo().getWrongQusSwitch() == 1) {
            vip = true;
        }
        return vip;
    }

    private void initView() {

        // The view fields are filled here and stay null before this runs, which is why
        // hideAnswerViews and showAnswerView check them.
        TextView mTvTitle = rootView.findViewById(R.id.tv_title);
        Logger.d("initView QuestionFragment  position: " + position + "\tlocalAnswerState:" + question.getLocalAnswerState());
        removeErrorButton = rootView.findViewById(R.id.bt_remove_error);
        seeAnswerLayout = rootView.findViewById(R.id.fl_seeanswer);
        realAnswerView = rootView.findViewById(R.id.tv_real_answer);
        analysisView = rootView.findViewById(R.id.tv_answer);

        AppCompatImageView imageView = rootView.findViewById(R.id.iv_pic);
        // The picture is hidden when the question has no number or no file exists at its image
        // path; otherwise Glide loads that file and a tap opens it full screen.
        if (TextUtils.isEmpty(question.getExamQusNo()) || !new File(ExamNavigator.getImagePath(question.getExamQusNo())).exists()) {
            imageView.setVisibility(View.GONE);
        } else {
            Glide.with(getContext()).load(ExamNavigator.getImagePath(question.getExamQusNo())).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePreviewActivity.start(getActivity(), ExamNavigator.getImagePath(question.getExamQusNo()));
                }
            });
            imageView.setVisibility(View.VISIBLE);
        }

        ExamManager.getInstance().getModeName(question.getExamQusType());
        String text = "" + question.getExamQusContent();
        // Type code 3 takes the multiple icon, 1 the true/false icon, and 2 or any other code
        // keeps the single-choice icon.
        int imageId = R.drawable.icon_exam_dan;
        if (question.getExamQusType() == 3) {
            imageId = R.drawable.icon_exam_duo;
        } else if (question.getExamQusType() == 2) {
            // single choice keeps the default icon
        } else if (question.getExamQusType() == 1) {
            imageId = R.drawable.icon_exam_pan;
        }
        // leading placeholder that the icon span covers
        StringBuffer sb = new StringBuffer();
        // The loop runs once, so the text becomes one placeholder space, one separating space,
        // then the content; the span at index 0 to 1 draws the icon over the first space.
        for (int i = 0; i < 1; i++) {
            sb.append(" ");
        }

        SpannableString spannableString = new SpannableString(sb.toString() + " " + text);
        CenteredImageSpan span = new CenteredImageSpan(getContext(), imageId);
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTitle.setText(spannableString);
        int businessType = ExamManager.getInstance().getBusinessType();
        // The remove button only appears when ExamManager's business type is 7; tapping it asks
        // for confirmation first.
        if (businessType == 7) {
            removeErrorButton.setVisibility(View.VISIBLE);
            removeErrorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRemoveConfirmDialog();
                }
            });
        } else {
            removeErrorButton.setVisibility(View.GONE);
        }

        // Only type codes 1, 2 and 3 build options; any other code leaves the option areas empty.
        if (question.getExamQusType() == 3) {
            setupMultipleChoice();
        } else if (question.getExamQusType() == 2) {
            setupSingleChoice();
        } else if (question.getExamQusType() == 1) {
            setupTrueFalse();
        }

        Logger.d("isSeeAnswerMode" + position + " x ==== " + activity.isAnswerShown());
        // The answer panel opens if the host is in answer mode or this question already holds a
        // stored answer, so a revisited question shows its explanation again.
        if (activity.isAnswerShown() || question.getLocalAnswerState() != STATE_UNANSWERED) {
            showAnswerView();
        } else {
            hideAnswerViews();
            Logger.d("isSeeAnswerMode" + activity.isAnswerShown());
        }
    }

    /**
     * Builds the fragment with its arguments; the question must be Serializable, and position is
     * stored as a boxed Integer, which getInt in onCreate reads back.
     */
    public static QuestionFragment newInstance(ExamQuestion questions, int position) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_QUESTION, questions);
        args.putSerializable(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Asks the user to confirm removing the question; only the confirm button calls the listener
     * with this page position, while cancel does nothing.
     */
    private void showRemoveConfirmDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle(null)
                .setTitle("温馨提示")
                .setMessage("您确定要移除当前考题吗？")
                .setAutoDismiss(true)
                .setConfirm(getString(R.string.common_confirm))
                .setTextColor(R.id.tv_ui_cancel, getResources().getColor(R.color.common_text_333333))
                .setTextColor(R.id.tv_ui_confirm, getResources().getColor(R.color.common_accent_color))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Logger.d(("onErrorBookRemove:xxxxxxxxx" + "onClick"));
                        listener.onRemoveError(position);
                    }
                })
                .show();
    }

    /**
     * Turns off clickability on the view and every descendant, depth first, so answered options
     * stop reacting to taps; programmatic check calls still work, and null input returns at once.
     */
    private void disableClickableRecursive(View view) {
        if (view == null)
            return;

        view.setClickable(false);

        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < parent.getChildCount(); i++) {
                disableClickableRecursive(parent.getChildAt(i));
            }
        }
    }


    /**
     * Applies one of the four styles: correct gets the right icon, green background and green
     * text, neutral the plain icon on white with black text, -1 the wrong icon on red, and
     * selected the plain icon on blue; unknown codes change nothing but padding.
     */
    private void updateOptionStyle(CompoundButton view, int state) {
        if (state == STATE_CORRECT) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_exam_right), null);
            view.setBackgroundColor(Color.parseColor("#E1F6EA"));
            view.setBackgroundResource(R.drawable.shape_e1f6ea_10_bg);
            view.setTextColor(Color.parseColor("#08B251"));
        } else if (state == STATE_NEUTRAL) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_exam_normal2), null);
            view.setBackgroundResource(R.drawable.shape_ffffff_10_bg);
            view.setTextColor(Color.parseColor("#000000"));
        } else if (state == STATE_UNANSWERED) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_exam_rowng), null);
            view.setBackgroundResource(R.drawable.shape_ffebeb_10_bg);
            view.setTextColor(Color.parseColor("#FE595B"));
        } else if (state == STATE_SELECTED) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_exam_normal2), null);
            view.setBackgroundResource(R.drawable.shape_e4f2ff_10_bg);
            view.setTextColor(Color.parseColor("#257BF7"));
        }
        // Padding is set after the background because setting a background resource can replace
        // the view's padding, which would shrink the option rows.
        view.setPadding(TimeUtils.dpToPx(10), TimeUtils.dpToPx(15), TimeUtils.dpToPx(10), TimeUtils.dpToPx(15));
    }

    /**
     * Multiple choice: four check boxes are built, ticks only restyle them as selected, and
     * grading waits for the submit button.
     */
    private void setupMultipleChoice() {
        LinearLayout checkOptions = rootView.findViewById(R.id.check_options);
        ArrayList<CompoundButton> checkBoxList = new ArrayList<>();
        AppCompatButton submitButton = rootView.findViewById(R.id.bt_submit);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On submit the sorted ticked labels must equal the stored answer exactly; a right
                // answer paints every correct option green and the rest plain.
                String examQusAnswer = question.getExamQusAnswer();
                final String curCheckAnswer = collectCheckedAnswer(checkOptions);
                boolean right = examQusAnswer.equals(curCheckAnswer);
                if (right) {
                    for (int i = 0; i < checkBoxList.size(); i++) {
                        String op = ExamManager.getOptionLabel(i);
                        updateOptionStyle(checkBoxList.get(i), examQusAnswer.contains(op) ? STATE_CORRECT : STATE_NEUTRAL);
                    }
                } else {
                    // On a wrong answer each correct option is green whether ticked or not, a
                    // ticked option not in the answer is red, and an unticked wrong option stays
                    // plain.
                    for (int i = 0; i < checkBoxList.size(); i++) {
                        CheckBox checkBox = (CheckBox) checkOptions.getChildAt(i);
                        String op = ExamManager.getOptionLabel(i);
                        if (checkBox.isChecked()) {
                            updateOptionStyle(checkBoxList.get(i), examQusAnswer.contains(op) ? STATE_CORRECT : STATE_UNANSWERED);
                        } else {
                            updateOptionStyle(checkBoxList.get(i), examQusAnswer.contains(op) ? STATE_CORRECT : STATE_NEUTRAL);
                        }
                    }
                }
                // After grading the boxes are locked and submit hidden, and the listener hears the
                // result only on the first answer, with -1 as the option index and the sorted
                // labels as the answer text.
                disableClickableRecursive(checkOptions);
                submitButton.setVisibility(View.GONE);
                Logger.e("modifyQuestion selectId:updateMultipleCheckBoxView");
                if (question.getLocalAnswerState() == STATE_UNANSWERED) {
                    listener.onAnswerChanged(STATE_UNANSWERED, position, right, curCheckAnswer);
                }
            }
        });


        // Always four options; the tag holds the index and the label from OptionLabel is prefixed
        // to ExamManager's option text.
        for (int i = 0; i < 4; i++) {
            CheckBox checkbox = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.item_checkbox, null);
            checkbox.setText(OptionLabel.of(i) + ExamManager.getInstance().getOptionValue(question, i));

            checkbox.setTag(i);

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, TimeUtils.dpToPx(15), 0, 0);
            checkbox.setLayoutParams(layoutParams);
            // A stored answer re-ticks the boxes whose labels it contains; this runs before the
            // change listeners are attached, so restoring ticks does not turn them blue.
            if (question.getLocalAnswerState() != STATE_UNANSWERED) {
                String localAnswer = question.getLocalAnswer();
                String optionLabel = ExamManager.getOptionLabel(i);
                Logger.d("本地作答：" + localAnswer + " 当前选项:" + optionLabel);
                if (localAnswer.contains(optionLabel)) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
            } else {
                checkbox.setChecked(false);
            }
            updateOptionStyle(checkbox, STATE_NEUTRAL);
            checkBoxList.add(checkbox);
            checkOptions.addView(checkbox);
        }
        // In answer mode the boxes are locked and only the correct options turn green, ignoring
        // what was ticked.
        if (activity.isAnswerShown()) {
            disableClickableRecursive(checkOptions);
            submitButton.setVisibility(View.GONE);
            String examQusAnswer = question.getExamQusAnswer();
            for (int i = 0; i < checkBoxList.size(); i++) {
                CheckBox checkBox = (CheckBox) checkOptions.getChildAt(i);
                if (checkBox == null)
                    continue;
                String op = ExamManager.getOptionLabel(i);
                if (examQusAnswer.contains(op)) {
                    updateOptionStyle(checkBoxList.get(i), STATE_CORRECT);
                } else {
                    updateOptionStyle(checkBoxList.get(i), STATE_NEUTRAL);
                }
            }
        } else if (question.getLocalAnswerState() != STATE_UNANSWERED) {
            disableClickableRecursive(checkOptions);
            String examQusAnswer = question.getExamQusAnswer();
            submitButton.setVisibility(View.GONE);
            for (int i = 0; i < checkBoxList.size(); i++) {
                CheckBox checkBox = (CheckBox) checkOptions.getChildAt(i);
                if (checkBox == null)
                    continue;
                String op = ExamManager.getOptionLabel(i);
                boolean localCheck = question.getLocalAnswer().contains(op);
                boolean rightCheck = examQusAnswer.contains(op);
                if (localCheck && !rightCheck) {
                    updateOptionStyle(checkBoxList.get(i), STATE_UNANSWERED);
                } else if (!localCheck && !rightCheck) {
                    updateOptionStyle(checkBoxList.get(i), STATE_NEUTRAL);
                } else {
                    updateOptionStyle(checkBoxList.get(i), STATE_CORRECT);
                }
            }
        }

        // Ticking marks a box blue and unticking returns it to plain; nothing is graded until
        // submit.
        for (int i = 0; i < checkBoxList.size(); i++) {
            CheckBox checkBox = (CheckBox) checkOptions.getChildAt(i);
            if (checkBox == null)
                continue;
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        String op = (Integer) buttonView.getTag() + "";
                        Logger.d("onCheckedChanged:" + op);
                        String examQusAnswer = question.getExamQusAnswer();
                        updateOptionStyle(checkBox, STATE_SELECTED);
                    } else {
                        updateOptionStyle(checkBox, STATE_NEUTRAL);
                    }

                }
            });
        }

    }

    /**
     * Single choice: picking one of four radio buttons grades it at once, locks the group and
     * reports the result.
     */
    private void setupSingleChoice() {
        RadioGroup rgOptions = rootView.findViewById(R.id.rg_options);
        // Emptying the group first keeps child index equal to option index, which the getChildAt
        // lookups below rely on.
        rgOptions.removeAllViews();
        int selectId = -1;
        for (int i = 0; i < 4; i++) {
            RadioButton rb = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_radio, null, true);
            ViewGroup.MarginLayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, TimeUtils.dpToPx(15), 0, 0);
            rb.setLayoutParams(layoutParams);
            rb.setText(OptionLabel.of(i) + ExamManager.getInstance().getOptionValue(question, i));
            rb.setTag(i);
            // The id equals the index, so rgOptions.check(selectId) at the end selects by option
            // number.
            rb.setId(i);


            // Remembers which option the question records as selected so it can be checked again
            // after the listeners are attached.
            if (question.getQuestion_select() == i) {
                selectId = i;
            }
            updateOptionStyle(rb, STATE_NEUTRAL);

            rgOptions.addView(rb);
        }
        // In answer mode only the option whose text matches the stored answer turns green and the
        // group is locked.
        if (activity.isAnswerShown()) {
            disableClickableRecursive(rgOptions);
            for (int i = 0; i < 4; i++) {
                RadioButton rb = (RadioButton) rgOptions.getChildAt(i);
                String examQusAnswer = question.getExamQusAnswer();
                if (ExamManager.getInstance().equalsOptionText(i, examQusAnswer)) {
                    updateOptionStyle(rb, STATE_CORRECT);
                } else {
                    updateOptionStyle(rb, STATE_NEUTRAL);
                }
            }
        } else if (question.getLocalAnswerState() != STATE_UNANSWERED) {
            String localAnswer = question.getLocalAnswer();
            for (int i = 0; i < 4; i++) {
                RadioButton rb = (RadioButton) rgOptions.getChildAt(i);
                if (String.valueOf(i).equals(localAnswer)) {
                    String examQusAnswer = question.getExamQusAnswer();
                    if (ExamManager.getInstance().equalsOptionText(Integer.parseInt(localAnswer), examQusAnswer)) {
                        updateOptionStyle(rb, STATE_CORRECT);
                    } else {
                        updateOptionStyle(rb, STATE_UNANSWERED);
                    }
                }
            }
        }
        // Each listener grades on check: a right pick turns green, a wrong pick turns red and the
        // correct option, found by getAnswerIndex, turns green; an option being unchecked returns
        // to plain.
        for (int i = 0; i < 4; i++) {
            RadioButton currentOption = (RadioButton) rgOptions.getChildAt(i);
            currentOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int selectOp = (int) buttonView.getTag();
                    if (isChecked) {
                        String examQusAnswer = question.getExamQusAnswer();
                        boolean right = ExamManager.getInstance().equalsOptionText(selectOp, examQusAnswer);
                        Logger.d("onCheckedChanged op: " + selectOp + " isChecked:" + isChecked + " right:" + right);
                        if (right) {
                            updateOptionStyle(currentOption, STATE_CORRECT);
                        } else {
                            AppCompatRadioButton rightOption = (AppCompatRadioButton) rgOptions.getChildAt(ExamManager.getInstance().getAnswerIndex(examQusAnswer));
                            updateOptionStyle(rightOption, STATE_CORRECT);
                            updateOptionStyle(currentOption, STATE_UNANSWERED);
                        }
                        disableClickableRecursive(rgOptions);
                        Logger.e("modifyQuestion selectId:updateRadioView");
                        // The listener is told only while the stored state is still -1, passing
                        // the index both as a number and as text, so re-checking a restored pick
                        // does not report it twice.
                        if (question.getLocalAnswerState() == STATE_UNANSWERED) {
                            listener.onAnswerChanged(selectOp, position, right, "" + selectOp);

                        }
                    } else {
                        updateOptionStyle(currentOption, STATE_NEUTRAL);
                    }
                }
            });
        }
        // Checking after the listeners are attached replays grading for a restored selection,
        // which also colours the correct option when the stored pick was wrong.
        if (selectId != -1) {
            rgOptions.check(selectId);
        }
    }

    /**
     * True/false: two radio buttons labelled with ExamManager's answer text, graded and locked on
     * the first pick like single choice.
     */
    private void setupTrueFalse() {
        RadioGroup rgOptions = rootView.findViewById(R.id.rg_options);
        rgOptions.removeAllViews();
        int selectId = -1;
        for (int i = 0; i < 2; i++) {
            RadioButton choice = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_radio, null, true);
            ViewGroup.MarginLayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, TimeUtils.dpToPx(15), 0, 0);
            choice.setLayoutParams(layoutParams);
            choice.setText(OptionLabel.of(i) + ExamManager.getInstance().getAnswerState(i));
            choice.setTag(i);
            choice.setId(i);

            if (question.getQuestion_select() == i) {
                selectId = i;
            }
            updateOptionStyle(choice, STATE_NEUTRAL);
            rgOptions.addView(choice);
        }

        // In answer mode the option whose answer text matches the stored answer turns green and
        // the other stays plain.
        if (activity.isAnswerShown()) {
            disableClickableRecursive(rgOptions);
            for (int i = 0; i < 2; i++) {
                RadioButton rb = (RadioButton) rgOptions.getChildAt(i);
                String examQusAnswer = question.getExamQusAnswer();
                if (ExamManager.getInstance().equalsAnswerText(i, examQusAnswer)) {
                    updateOptionStyle(rb, STATE_CORRECT);
                } else {
                    updateOptionStyle(rb, STATE_NEUTRAL);
                }
            }
        } else if (question.getLocalAnswerState() != STATE_UNANSWERED) {
            String localAnswer = question.getLocalAnswer();
            for (int i = 0; i < 2; i++) {
                RadioButton rb = (RadioButton) rgOptions.getChildAt(i);
                if (String.valueOf(i).equals(localAnswer)) {
                    String examQusAnswer = question.getExamQusAnswer();
                    if (ExamManager.getInstance().equalsAnswerText(i, examQusAnswer)) {
                        updateOptionStyle(rb, STATE_CORRECT);
                    } else {
                        // When the stored pick is wrong, the correct option is found from the
                        // answer letter: "Y" means child 0 and "N" child 1; any other value leaves
                        // no option green.
                        if (examQusAnswer.equals("Y")) {
                            AppCompatRadioButton correctOption = (AppCompatRadioButton) rgOptions.getChildAt(0);
                            updateOptionStyle(correctOption, STATE_CORRECT);
                        } else if (examQusAnswer.equals("N")) {
                            AppCompatRadioButton correctOption = (AppCompatRadioButton) rgOptions.getChildAt(1);
                            updateOptionStyle(correctOption, STATE_CORRECT);
                        }
                        updateOptionStyle(rb, STATE_UNANSWERED);
                    }

                }
            }
        }
        // A check grades the pick against the answer text and colours it green or red, with the
        // correct option found the same way from "Y" or "N"; the listener is told only on the
        // first answer.
        for (int i = 0; i < 2; i++) {
            RadioButton option = (RadioButton) rgOptions.getChildAt(i);
            option.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        int op = (int) buttonView.getTag();
                        Logger.d("onCheckedChanged:" + op);
                        String examQusAnswer = question.getExamQusAnswer();
                        boolean right = ExamManager.getInstance().equalsAnswerText(op, examQusAnswer);
                        if (right) {
                            updateOptionStyle(option, STATE_CORRECT);
                        } else {
                            if (examQusAnswer.equals("Y")) {
                                AppCompatRadioButton rb = (AppCompatRadioButton) rgOptions.getChildAt(0);
                                updateOptionStyle(rb, STATE_CORRECT);
                            } else if (examQusAnswer.equals("N")) {
                                AppCompatRadioButton rb = (AppCompatRadioButton) rgOptions.getChildAt(1);
                                updateOptionStyle(rb, STATE_CORRECT);
                            }
                            updateOptionStyle(option, STATE_UNANSWERED);
                        }
                        disableClickableRecursive(rgOptions);
                        Logger.e("modifyQuestion selectId:updateTrueOrFalse");
                        if (question.getLocalAnswerState() == STATE_UNANSWERED) {
                            listener.onAnswerChanged(op, position, right, "" + op);
                        }
                    } else {
                        updateOptionStyle(option, STATE_NEUTRAL);
                    }
                }
            });
        }
        // As in single choice, checking after the listeners are attached redraws the grading for a
        // restored selection.
        if (selectId != -1) {
            rgOptions.check(selectId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            question = (ExamQuestion) getArguments().getSerializable(ARG_QUESTION);
            position = (int) getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container; initView needs rootView set
        // before it runs.
        rootView = inflater.inflate(R.layout.fragment_question_mod, container, false);
        initView();
        return rootView;
    }

    /**
     * Hides the answer panel and clears the explanation; the null checks let it run before the
     * view exists.
     */
    public void hideAnswerViews() {
        if (seeAnswerLayout != null)
            seeAnswerLayout.setVisibility(View.GONE);
        if (seeAnswerLayout != null)
            seeAnswerLayout.setVisibility(View.GONE);
        if (analysisView != null)
            analysisView.setText("");
    }

    public void setActivity(MainQuestionActivity activity) {
        this.activity = activity;
    }

    public void setListener(QuestionActionListener listener) {
        this.listener = listener;
    }

    /**
     * Fills and shows the answer panel with the explanation and the answer text from ExamManager,
     * only in answer mode or when the question has a stored answer; otherwise it leaves the panel
     * as it is.
     */
    public void showAnswerView() {
        Logger.d("showAnswerView AnswerMode: " + activity.isAnswerShown() + " \tAnswerState:" + question.getLocalAnswerState());
        if (activity.isAnswerShown() || question.getLocalAnswerState() != STATE_UNANSWERED) {
            if (seeAnswerLayout != null)
                seeAnswerLayout.setVisibility(View.VISIBLE);
            if (analysisView != null)
                analysisView.setText("" + question.getAnalysis());
            if (realAnswerView != null)
                realAnswerView.setText("答案:" + ExamManager.getInstance().buildAnswerText(question));
        }
    }

    /**
     * Host callbacks; onAnswerChanged gets the option index (-1 for multiple choice), the page
     * position, whether it was right, and the answer as text (the index, or the sorted labels).
     */
    public interface QuestionActionListener {
        void onAnswerChanged(int selectOption, int position, boolean right,String curStringAnswer);

        void onRemoveError(int position);
    }

    /**
     * Image span that centres the question-type icon vertically on the title's first line instead
     * of resting it on the baseline.
     */
    public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();

            // The icon is shifted down by half the space the line leaves around it: a line from
            // top 0 to bottom 60 with an icon 40 high gives an offset of 10.
            int canvasHeight = bottom - top;
            int transY = ((canvasHeight - b.getBounds().bottom) / 2) + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text,
                           int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();

            // The line metrics are widened so the icon fits: with a font 40 high and an icon 48
            // high, half is 24 and a quarter of the font is 10, so ascent and top become -34 and
            // descent and bottom 14, exactly 48 in total.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int halfDrHeight = (rect.bottom - rect.top) / 2;
                int quarterFontHeight = fontHeight / 4;

                int descent = halfDrHeight - quarterFontHeight;

                fm.top = fm.ascent = -(halfDrHeight + quarterFontHeight);
                fm.bottom = descent;
                fm.descent = descent;
            }

            // The span's width is the right edge of the icon's bounds.
            return rect.right;
        }
    }
}
