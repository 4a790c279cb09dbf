/*
 * Shows the result summary after a sequential practice session, built from the AnswerStats passed
 * in the launching intent. startWithRecord stores the stats in the extras, initView reads them
 * back and fills the counts, progress ring, exam title and time, and initData then loads the
 * question bank to show how many records exist. Without stats the screen shows a toast and closes
 * during initView, and initData checks for that before touching any view. The buttons lead either
 * to the default pay screen or back into sequential practice.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import com.weldetra.dezheng.base.BaseActivity;
import app.annotation.TimeoutMillis;
import app.data.entity.ExamQuestion;
import app.data.entity.ExamRecord;
import app.exam.pay.ExamManager;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;
import app.util.TimeUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class MainShunXuLianXiXiaoJieActivity extends BaseActivity {
    private CircularProgressBar progressBar;

    public AppCompatTextView doneAllText;
    public AppCompatTextView doNumText;
    public AppCompatTextView rightNumText;
    public AppCompatTextView rateText;
    public AppCompatTextView timeText;
    public AppCompatTextView examNameText;


    /**
     * With a null cache the activity still starts, but with no extras, so initView will find no
     * record and close the screen.
     */
    public static void startWithRecord(Context context, AnswerStats cache){
        Intent intent = new Intent(context, MainShunXuLianXiXiaoJieActivity.class);
        if(cache != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable(ExamNavigator.IntentKeys.intentExamRecordKey, cache);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_shunxulianxi_xiaojie;
    }

    @Override
    public void initView() {
        progressBar = findViewById(R.id.progressbar);

        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_again).setOnClickListener(this);
        // The stats come back under the same key startWithRecord used; initView runs before
        // initData, which relies on the views bound below.
        final  AnswerStats record = (AnswerStats) getSerializable(ExamNavigator.IntentKeys.intentExamRecordKey);
        if(record == null){
            ToastUtils.show("无训练数据");
            this.finish();
            return;
        }
        doneAllText = findViewById(R.id.tv_doneAll);
        doNumText = findViewById(R.id.tv_doNum);
        rightNumText = findViewById(R.id.tv_rightNum);
        rateText =  findViewById(R.id.tv_rate);
        timeText = findViewById(R.id.tv_time);
        examNameText = findViewById(R.id.tv_exam_name);

        doNumText.setText(String.valueOf(record.getDoNum()));
        rightNumText.setText(String.valueOf(record.getRightNum()));
        rateText.setText(String.valueOf(record.getRate()));
        // The ring animates to TimeUtils.percentOf of the answered count against the total
        // question count.
        progressBar.setProgressWithAnimation(TimeUtils.percentOf(record.getDoNum(), record.getAllCount()));
        // Only the subject one and subject four ids set a title; any other exam type leaves the
        // layout's own text in place.
        int examType = ExamManager.getInstance().getExamType();
        if(examType == ExamNavigator.ExamConfig.subjectOneId){
            examNameText.setText("科目一 顺序练习");
        }else if(examType == ExamNavigator.ExamConfig.subjectFourId){
            examNameText.setText("科目四 顺序练习");
        }

        // An end time of 0 is treated as unset, so the current time is shown instead of the
        // session end.
        if(record.getEndTime()==0)
            timeText.setText(new SimpleDateFormat("yyyy.MM.dd kk:mm:ss").format(System.currentTimeMillis()));
        else
            timeText.setText(new SimpleDateFormat("yyyy.MM.dd kk:mm:ss").format(record.getEndTime()));
    }

    @Override
    public void initData() {
        // initView has closed a screen without a record, and bound no text views.
        if (isFinishing()) return;
        // Only onSuccess updates the screen; per-question load progress is ignored.
        ExamManager.getInstance().loadAllQuestions(this, new ExamManager.LoadCallback<ArrayList<ExamQuestion>, List<ExamRecord>>() {
            @Override
            public void onExamLoaded(ArrayList<ExamQuestion> data, List<ExamRecord> extra, int progress) {
            }

            @Override
            public void onSuccess(ArrayList<ExamQuestion> data, List<ExamRecord> extra) {
                // The total shown is the number of ExamRecord entries, not questions; a null or
                // empty list both give 0.
                if(extra == null || extra.size() == 0)doneAllText.setText(String.valueOf(0));
                else doneAllText.setText(String.valueOf(extra.size()));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.show("题库加载失败 [" + errCode + "][" + errMsg + "]");
            }
        });

    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    /**
     * Going back also opens the home screen and finishes this one, rather than only returning to
     * the previous activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        HomeActivityDZ.start(getContext());
        finish();
    }

    @TimeoutMillis
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_start:
                // Opening the pay screen finishes this summary, while the retry button below keeps
                // it in the back stack.
                ExamNavigator.openPayDefault(this);
                this.finish();
                break;
            case R.id.btn_again:
                MainShunXuLianXiActivity.start(this, true);
                break;
            default:
                break;
        }
    }
}
