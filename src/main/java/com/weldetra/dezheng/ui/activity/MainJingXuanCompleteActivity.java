/*
 * Shows the outcome of a finished selected-question round from an AnswerStats passed in the
 * intent: the round's counts, rate and finish time, plus a colour scheme chosen by the number of
 * right answers. initView does all the work. The record is required; without it the screen toasts
 * and closes. The right count is also kept in a static field that outlives the screen, and the
 * buttons lead on to a mock exam or back to the 499 home screen.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;

/**
 * 精选练习完成结果
 */
public final class MainJingXuanCompleteActivity extends BaseActivity {

    /**
     * The field is static and public, so it keeps the right count of the most recent round shown
     * here across instances and can be read from other classes; it stays 0 until a record is
     * displayed.
     */
    public static int lastRightNum = 0;
    public AppCompatTextView doNumView;
    public AppCompatTextView rightNumView;
    public AppCompatTextView rateView;
    private AppCompatButton startButton;
    private AppCompatButton start499Button;
    public AppCompatTextView timeView;

    public static void startWithData(Context context, AnswerStats record) {
        Intent intent = new Intent(context, MainJingXuanCompleteActivity.class);
        if (record != null) {
            Bundle b = new Bundle();
            b.putSerializable(ExamNavigator.IntentKeys.intentExamRecordKey, record);
            intent.putExtras(b);
        }
        context.startActivity(intent);
    }

    public static void start(Context context) {
        // This launches with no record, so initView shows the "无训练数据" toast and finishes; only
        // startWithData gives a usable screen.
        startWithData(context, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_jingxuan_complete;
    }

    @Override
    public void initData() {


    }


    @Override
    public void initView() {
        // The buttons are bound before the record check, unlike the text views below.
        startButton = findViewById(R.id.btn_start);
        start499Button = findViewById(R.id.btn_start_499);

        // This reads the same key that startWithData writes; a null result ends the screen before
        // any counter is filled.
        AnswerStats record = (AnswerStats) getSerializable(ExamNavigator.IntentKeys.intentExamRecordKey);
        if (record == null) {
            ToastUtils.show("无训练数据");
            finish();
            return;
        }

        doNumView = findViewById(R.id.tv_doNum);
        rightNumView = findViewById(R.id.tv_rightNum);
        rateView = findViewById(R.id.tv_rate);
        timeView = findViewById(R.id.tv_time);

        doNumView.setText(String.valueOf(record.getDoNum()));
        rightNumView.setText(String.valueOf(record.getRightNum()));
        rateView.setText(String.valueOf(record.getRate()));
        // An end time of 0 means no time was recorded, so the current time is shown instead. The
        // "kk" pattern gives hours 1 to 24, so midnight shows as 24.
        timeView.setText(
                (record.getEndTime() == 0)
                        ? (new SimpleDateFormat("yyyy.MM.dd kk:mm:ss")).format(System.currentTimeMillis())
                        : (new SimpleDateFormat("yyyy.MM.dd kk:mm:ss")).format(record.getEndTime())
        );

        // The static field is set before the colour choice, so it reflects this record even when
        // neither branch below applies.
        lastRightNum = record.getRightNum();

        //按答对题数切换界面配色
        if (lastRightNum == 0) {
            //提交后没有答对一题
            findViewById(R.id.iv_bg1).setBackgroundColor(getResources().getColor(R.color.common_primary_FE595B));
            // Zero right answers switch the backgrounds, the certificate image and the start
            // button to the red failure set.
            findViewById(R.id.iv_bg2).setBackground(getDrawable(R.drawable.shape_fd7376_0_bg));
            findViewById(R.id.iv_certificate).setBackground(getDrawable(R.drawable.ic_moni_shibai));
            startButton.setBackground(getResources().getDrawable(R.drawable.button_circle_selector_red));
        } else if (lastRightNum == 1) {
            //提交后答对一题
            findViewById(R.id.iv_bg1).setBackgroundColor(getResources().getColor(R.color.common_primary_08B251));
            // Exactly one right answer uses the green set; any count of 2 or more matches neither
            // branch and keeps the layout's default look.
            findViewById(R.id.iv_bg2).setBackground(getDrawable(R.drawable.shape_35bf7b_0_bg));
            findViewById(R.id.iv_certificate).setBackground(getDrawable(R.drawable.ic_shunxu_wancehng));
            startButton.setBackground(getResources().getDrawable(R.drawable.button_circle_selector_green));
        }

        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_start_499).setOnClickListener(this);

    }

    @Override
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);
    }


    @TimeoutMillis
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // btn_start opens MainZhenShiKaoChangActivity, while btn_start_499 goes through
                // MainJingXuan499Activity.start, which also sets the exam size on ExamManager to 4
                // before launching.
                MainZhenShiKaoChangActivity.start(this);
                break;
            case R.id.btn_start_499:
                MainJingXuan499Activity.start(this);
                break;
            default:
                break;
        }
    }
}
