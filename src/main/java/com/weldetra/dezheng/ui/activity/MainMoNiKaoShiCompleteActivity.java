/*
 * Shows the result of a finished mock exam, using an AnswerStats record passed in the launch
 * intent. start packs the record into the intent extras. initView reads it back, fills in the used
 * time, exam name, date and score, and styles the screen green for a pass or red otherwise. The
 * score is also stored in the static score field. The buttons either start a new mock exam or hand
 * off to ExamNavigator.openSelected for the current exam type, and back opens the home screen.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.pay.ExamManager;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;

public final class MainMoNiKaoShiCompleteActivity extends BaseActivity {
    public static String intentKeyState = "INTENT_KEY_STATE";
    /**
     * 记录考试成绩
     */
    public static  int score = 0;

    /**
     * Read from the launch extras in initView, whose fields are used without a null check, so
     * callers of start are expected to pass a non-null record.
     */
    private AnswerStats examRecord;
    private AppCompatTextView titleView;
    private AppCompatTextView nicknameView;
    private AppCompatTextView usedTimeView;
    private AppCompatTextView examNameView;
    private AppCompatTextView dateView;
    private AppCompatTextView scoreTextView;
    private AppCompatTextView scoreView;
    private AppCompatButton startButton;
    private AppCompatButton againButton;

    /**
     * Wraps the record as a Serializable under the same key initView reads it back with; a null
     * record adds no extras at all.
     */
    public static void start(Context context, AnswerStats record) {
        Intent intent = new Intent(context, MainMoNiKaoShiCompleteActivity.class);
        if (record != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable(ExamNavigator.IntentKeys.intentExamRecordKey, record);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_monikaoshi_complete;
    }

    @Override
    public void initView() {
        examRecord = (AnswerStats) getSerializable(ExamNavigator.IntentKeys.intentExamRecordKey);
        titleView = findViewById(R.id.tv_titel);
        nicknameView = findViewById(R.id.tv_nickname);
        usedTimeView = findViewById(R.id.tv_used_time);
        examNameView = findViewById(R.id.tv_exam_name);
        dateView = findViewById(R.id.tv_date);
        scoreTextView = findViewById(R.id.tv_score_text);
        scoreView = findViewById(R.id.tv_score);
        startButton = findViewById(R.id.btn_start);
        againButton = findViewById(R.id.btn_again);

        // A zero timestamp at either end means no duration can be computed, so a zero-minute label
        // is shown instead.
        if (examRecord.getEndTime() == 0 || examRecord.getSatrtTime() == 0){
            usedTimeView.setText("0'");
        }else {
            // Converts milliseconds to whole seconds and splits them into minutes and seconds:
            // 754,000 ms gives 754 s, which is 12 min 34 s and is shown as 12'34.
            int seconds = (int) ((examRecord.getEndTime() - examRecord.getSatrtTime())/1000);
            int minute = seconds/60;
            int second = seconds%60;
            String time = String.format("%02d'%02d",minute,second);
            usedTimeView.setText(""+time);
        }


        // Only types 1 and 4 get a name here; any other value leaves the layout's own text in
        // place.
        int examSub = ExamManager.getInstance().getExamType();
        if (examSub == 1){
            examNameView.setText("科目一模拟考试");
        }else if (examSub == 4){
            examNameView.setText("科目四模拟考试");
        }
        long endTime = examRecord.getEndTime();
        // Uses the current time when no end time was recorded; the kk pattern gives the hour of
        // day from 1 to 24, so midnight prints as 24.
        dateView.setText(new SimpleDateFormat("yyyy.MM.dd kk:mm:ss").format(endTime == 0 ? System.currentTimeMillis() : examRecord.getEndTime()));
        // The score is computed for the exam type held by ExamManager and written to the static
        // field, so the last value stays after this screen closes.
        score = examRecord.getScore(ExamManager.getInstance().getExamType());
        // A score of 90 or above counts as a pass and gets the green colors, background and
        // button; anything below 90 gets the red set.
        if (score >= 90){
            // 合格
            if (score >= 90){
                titleView.setText("恭喜你，\n考试合格！");
                findViewById(R.id.iv_bg1).setBackgroundColor(getResources().getColor(R.color.common_primary_08B251));
                findViewById(R.id.iv_bg2).setBackground(getDrawable(R.drawable.shape_35bf7b_0_bg));
                findViewById(R.id.iv_certificate).setBackground(getDrawable(R.drawable.ic_shunxu_wancehng));
                scoreView.setText(""+score);
                nicknameView.setText("预备车手");
                scoreView.setTextColor(getResources().getColor(R.color.common_primary_08B251));
                scoreTextView.setTextColor(getResources().getColor(R.color.common_primary_08B251));
                startButton.setBackground(getResources().getDrawable(R.drawable.button_circle_selector_green));

            }
        }else {
            // 不 合格
            titleView.setText(getResources().getString(R.string.tip_buhege));
            findViewById(R.id.iv_bg1).setBackgroundColor(getResources().getColor(R.color.common_primary_FE595B));
            findViewById(R.id.iv_bg2).setBackground(getDrawable(R.drawable.shape_fd7376_0_bg));
            findViewById(R.id.iv_certificate).setBackground(getDrawable(R.drawable.ic_moni_shibai));
            // The failing branch splits on 60: a score of 75 gets the middle nickname, while
            // exactly 60 falls to the lowest one.
            if (score > 60) {
                scoreView.setText("" + score);
                nicknameView.setText("进阶车手");
                scoreView.setTextColor(getResources().getColor(R.color.common_primary_FE595B));
                scoreTextView.setTextColor(getResources().getColor(R.color.common_primary_FE595B));
                startButton.setBackground(getResources().getDrawable(R.drawable.button_circle_selector_red));
            } else {
                scoreView.setText("" + score);
                nicknameView.setText("马路杀手");
                scoreView.setTextColor(getResources().getColor(R.color.common_primary_FE595B));
                scoreTextView.setTextColor(getResources().getColor(R.color.common_primary_FE595B));
                startButton.setBackground(getResources().getDrawable(R.drawable.button_circle_selector_red));
            }
        }

        // Both buttons send their clicks to this activity's onClick.
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_again).setOnClickListener(this);

    }


    @Override
    public void initData() {

    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().navigationBarColor(R.color.white);
    }



    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is launched and finish is also called
        // on this screen.
        super.onBackPressed();
        HomeActivityDZ.start(getContext());
        finish();
    }



    /**
     * {@link View.OnClickListener}
     */
    @SuppressLint("NonConstantResourceId")
    @TimeoutMillis
    @Override
    public void onClick(View view) {
        // Retaking starts a new mock exam screen and leaves this one open; the other button opens
        // the selected flow for the current exam type and then finishes this screen.
        switch (view.getId()) {
            case R.id.btn_again:
                // 重新考试
                 MainMonikaoshiActivity.start(this);
                break;
            case R.id.btn_start:
                ExamNavigator.openSelected(this,ExamManager.getInstance().getExamType());
                finish();
                break;
        }
    }

}
