/*
 * Result screen for a pre-exam paper. A caller passes an AnswerStats through startWithRecord.
 * initView reads it, works out the score for the exam type held by ExamManager, and keeps that
 * score in a static field. It then fills in the exam name, finish time, unanswered count and wrong
 * count. The score picks pass or fail styling for the title, backgrounds, certificate image and
 * button. The again row restarts the paper, and the start button opens the VIP page.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.weldetra.dezheng.R;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;

public final class MainKaoQianMiJUANCompleteActivity extends BaseActivity {

    private AppCompatTextView titleView;
    private AppCompatTextView examNameView;
    private AppCompatTextView dateView;
    private AppCompatTextView scoreView;
    private AppCompatTextView scoreTextView;
    private AppCompatButton startButton;
    private AppCompatTextView unansweredView;
    private AppCompatTextView wrongCountView;
    /**
     * Public and static, so it lives past this screen and holds the score from the most recent
     * initView until the next one overwrites it.
     */
    public static int score = 0;
    private AnswerStats answerStats;
    private LinearLayout againLayout;

    public static void startWithRecord(Context context, AnswerStats recodes) {
        Intent intent = new Intent(context, MainKaoQianMiJUANCompleteActivity.class);
        if (recodes != null) {
            //使用将Bundle封装到Intent中
            Bundle bundle = new Bundle();
            bundle.putSerializable(ExamNavigator.IntentKeys.intentExamRecordKey, recodes);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_kaoqianmijuan_complete;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        answerStats = (AnswerStats) getSerializable(ExamNavigator.IntentKeys.intentExamRecordKey);

        // The score depends on the exam type stored in ExamManager when this screen opens, not on
        // anything carried in the Intent.
        score = answerStats.getScore(ExamManager.getInstance().getExamType());
        titleView = findViewById(R.id.tv_titel);
        examNameView = findViewById(R.id.tv_exam_name);
        dateView = findViewById(R.id.tv_date);
        scoreView = findViewById(R.id.tv_score);
        scoreTextView = findViewById(R.id.tv_score_text);
        // This is the same view as R.id.btn_start, which gets its click listener at the end of
        // initView.
        startButton = findViewById(R.id.btn_start);
        unansweredView = findViewById(R.id.tv_weizuoti);
        wrongCountView = findViewById(R.id.tv_cuotishu);
        againLayout = findViewById(R.id.ll_again);
        int type = ExamManager.getInstance().getExamType();
        // Exam types other than 1 and 4 leave the exam name text from the layout unchanged.
        if (type == 1) {
            examNameView.setText("科目一考前密卷");
        } else if (type == 4) {
            examNameView.setText("科目四考前密卷");
        }

        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd kk:mm:ss");
        long currentTimeMillis = System.currentTimeMillis();
        // An end time of 0 is treated as not recorded, so the current time is shown instead; any
        // nonzero epoch millisecond value is formatted as given.
        if (answerStats.getEndTime()==0){
            dateView.setText(simpleDateFormat.format(currentTimeMillis));
        }else{
            dateView.setText(simpleDateFormat.format(answerStats.getEndTime()));
        }
        // Concatenating with an empty string turns the int into text; passing the int straight to
        // setText would treat it as a resource id.
        scoreView.setText("" + score);
        // Unanswered is the total minus the answered count; for example, 100 questions with 92
        // done shows 8.
        unansweredView.setText("" + (answerStats.getAllCount() - answerStats.getDoNum()));
        wrongCountView.setText("" + answerStats.getWongNum());
        //重新测试
        againLayout.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Restarting through start sets the exam size on ExamManager again, and
                        // finishing drops this result from the back stack.
                        MainKaoQianMiJUANActivity.start(MainKaoQianMiJUANCompleteActivity.this);
                        finish();
                    }
                }
        );
        // As in the mock exam, a score under 90 applies the fail styling and 90 or more the pass
        // styling.
        if (score < 90) {
            // The fail text comes from a string resource, while the pass branch below writes its
            // text directly.
            titleView.setText(getResources().getString(R.string.tip_buhege));
            findViewById(R.id.iv_bg1).setBackgroundColor(getResources().getColor(R.color.common_primary_FE595B));
            findViewById(R.id.iv_bg2).setBackground(getDrawable(R.drawable.shape_fd7376_0_bg));
            findViewById(R.id.iv_certificate).setBackground(getDrawable(R.drawable.ic_moni_shibai));
            scoreView.setTextColor(getResources().getColor(R.color.common_primary_FE595B));
            scoreTextView.setTextColor(getResources().getColor(R.color.common_primary_FE595B));
            startButton.setBackground(getResources().getDrawable(R.drawable.button_circle_selector_red));
        } else {
            titleView.setText("恭喜你，\n考试合格！");
            findViewById(R.id.iv_bg1).setBackgroundColor(getResources().getColor(R.color.common_primary_08B251));
            findViewById(R.id.iv_bg2).setBackground(getDrawable(R.drawable.shape_35bf7b_0_bg));
            findViewById(R.id.iv_certificate).setBackground(getDrawable(R.drawable.ic_shunxu_wancehng));
            scoreView.setTextColor(getResources().getColor(R.color.common_primary_08B251));
            scoreTextView.setTextColor(getResources().getColor(R.color.common_primary_08B251));
            startButton.setBackground(getResources().getDrawable(R.drawable.button_circle_selector_green));
        }
        // Registered after styling; the tap is handled in this activity's onClick rather than an
        // inline listener like the again row.
        findViewById(R.id.btn_start).setOnClickListener(this);
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .statusBarColor(R.color.white);
    }

    @TimeoutMillis()
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_start) {
            //完成
            MainVIPActivity.start(this, ExamNavigator.WebUrls.buildUrlWithExamSub(ExamNavigator.WebUrls.emptyUrl));
        }
    }

}
