/*
 * Shows the result of a sequential practice run: done count, correct count, rate, exam name and
 * finish time. The data comes from an AnswerStats object carried in the launch intent. Without
 * stats it shows a toast and closes. Its buttons go home, or restart practice in a cleared task.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.pay.ExamManager;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;

public final class MainShunXuLianXiCompleteActivity extends BaseActivity {

    public AppCompatTextView doNumText;
    public AppCompatTextView rightNumText;
    public AppCompatTextView rateText;
    public AppCompatTextView examNameText;
    public AppCompatTextView dateText;
    
    /**
     * A null answerStats adds no extras, which makes initView close the screen; start relies on
     * this path.
     */
    public static void startWithResult(Context context, AnswerStats answerStats) {
        Intent intent = new Intent(context, MainShunXuLianXiCompleteActivity.class);
        if (answerStats != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ExamNavigator.IntentKeys.intentExamRecordKey, answerStats);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
    
    public static void start(Context context) {
        startWithResult(context, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_shunxulianxi_complete;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_again).setOnClickListener(this);
        
        AnswerStats answerStats = getSerializable(ExamNavigator.IntentKeys.intentExamRecordKey);
        // finish only schedules the close, so the return is needed to stop the view lookups and
        // text updates below from running without data.
        if (answerStats == null) {
            ToastUtils.show("无训练数据");
            finish();
            return;
        }

        doNumText = findViewById(R.id.tv_doNum);
        rightNumText = findViewById(R.id.tv_rightNum);
        rateText = findViewById(R.id.tv_rate);
        examNameText = findViewById(R.id.tv_exam_name);
        dateText = findViewById(R.id.tv_date);

        // 更新视图
        doNumText.setText(String.valueOf(answerStats.getDoNum()));
        rightNumText.setText(String.valueOf(answerStats.getRightNum()));
        // %d takes the integer rate and %% emits a literal percent sign, so a rate of 85 shows as
        // "85%".
        rateText.setText(String.format("%d%%", answerStats.getRate()));

        // 设置考试名称
        int examId = ExamManager.getInstance().getExamType();
        // Only subject one and subject four set a title; any other exam type leaves the layout's
        // default text.
        if (examId == ExamNavigator.ExamConfig.subjectOneId) {
            examNameText.setText("科目一 顺序练习");
        } else if (examId == ExamNavigator.ExamConfig.subjectFourId) {
            examNameText.setText("科目四 顺序练习");
        }
        
        // 设置日期
        if (answerStats.getEndTime() == 0) {
            // An end time of 0 means none was recorded, so the current time is shown instead; kk
            // is the 1 to 24 hour field, so midnight shows as 24.
            String formattedDate = new SimpleDateFormat("yyyy.MM.dd kk:mm:ss").format(System.currentTimeMillis());
            dateText.setText(formattedDate);
        } else {
            // The end time is formatted as epoch milliseconds in the device's default time zone.
            String formattedDate = new SimpleDateFormat("yyyy.MM.dd kk:mm:ss").format(answerStats.getEndTime());
            dateText.setText(formattedDate);
        }
    }

    @Override
    public void initData() {

    }
    
    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @TimeoutMillis
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // Goes home without finishing, so this screen stays on the back stack.
                HomeActivityDZ.start(this);
                break;
            case R.id.btn_again:
                // 重新开始练习
                MainShunXuLianXiActivity.start(this, true);
                break;
        }
    }
}
