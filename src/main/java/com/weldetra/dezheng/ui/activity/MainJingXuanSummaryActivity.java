/*
 * Shows the summary of a finished practice run. A caller hands an AnswerStats to startWithRecord,
 * which puts it in the Intent extras. initView reads it back under the same key and writes the
 * done count, right count and rate into three text views. If no stats arrived, it shows a toast
 * and closes instead. The start button opens the question screen again.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.weldetra.dezheng.R;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

public final class MainJingXuanSummaryActivity extends BaseActivity {

    public AppCompatTextView doNumView;
    public AppCompatTextView rightNumView;
    public AppCompatTextView rateView;


    /**
     * A null recodes still starts the screen, but with no extras, so initView will toast and
     * finish.
     */
    public static void startWithRecord(Context context, AnswerStats recodes){
        Intent intent = new Intent(context, MainJingXuanSummaryActivity.class);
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
        return R.layout.home_jingxuan499_summary;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Reads the stats back under the exact key that startWithRecord used; a different key
        // would always give null here.
        AnswerStats answerStats = (AnswerStats) getSerializable(ExamNavigator.IntentKeys.intentExamRecordKey);
        // The return skips the view lookups, because every getter below would fail on a null
        // object.
        if (answerStats == null) {
            ToastUtils.show("无训练数据");
            finish();
            return;
        }
        doNumView = findViewById(R.id.tv_doNum);
        rightNumView = findViewById(R.id.tv_rightNum);
        rateView = findViewById(R.id.tv_rate);

        doNumView.setText(String.valueOf(answerStats.getDoNum()));
        rightNumView.setText(String.valueOf(answerStats.getRightNum()));
        // The rate is shown exactly as getRate returns it, with no rounding or percent sign added.
        rateView.setText(String.valueOf(answerStats.getRate()));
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
                    // Only the start button is handled; this screen stays open under the question
                    // screen because finish is not called.
                    if (view.getId() == R.id.btn_start) {
            //重新开始背题
            MainQuestionActivity.start(this);

        }
    }
}
