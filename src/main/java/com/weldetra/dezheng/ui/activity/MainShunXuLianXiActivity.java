/*
 * Shows the sequential practice start screen. Launching it sets the exam size to 1. initData then
 * resets practice data, reads the stats from ExamManager and fills the counters and circular
 * progress, and loads marketing content. The two start buttons open the question screen or the 499
 * screen and finish this one. Back shows a marketing dialog until the inherited allowExit flag
 * lets the screen close.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.PracticeDetailsApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.annotation.TimeoutMillis;
import app.exam.pay.ExamManager;
import app.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;

/**
 * 顺序练习界面
 */
public final class MainShunXuLianXiActivity extends MainHomeActivity {

    private CircularProgressBar progressBar;
    private TextView unansweredText;
    private TextView wrongCountText;
    private TextView accuracyText;
    private TextView progressText;

    private int unansweredCount = 0;  // 未做题数
    private int wrongCount = 0;       // 错题数
    private int accuracyRate = 0;     // 正确率
    private int progress = 0;         // 进度百分比


    /**
     * Launches in the caller's current task, so the existing back stack is kept.
     */
    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isNewTask) {
        // The exam size is written to the shared ExamManager before the intent is sent, so it is
        // already set when this screen initializes.
        ExamManager.getInstance().setExamSize(1);
        Intent intent = new Intent(context, MainShunXuLianXiActivity.class);
        if (isNewTask) {
            // Opens in a new task and clears the old one, so Back cannot return to earlier
            // screens; Android also requires the new-task flag when starting from a non-activity
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getAdPosition() {
        return 22;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_shunxulianxi;
    }

    @Override
    public void initView() {
        progressBar = findViewById(R.id.progressbar);
        progressText = findViewById(R.id.tv_pb_text);
        unansweredText = findViewById(R.id.tv_weizuoti);
        wrongCountText = findViewById(R.id.tv_cuotishu);
        accuracyText = findViewById(R.id.tv_zhengquelv);
        // Both buttons route to onClick in this class.
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_start_499).setOnClickListener(this);
    }

    /**
     * initPracticeSettings must run before updateStatistics so the counts are read from freshly
     * initialized practice data; marketing content loads last.
     */
    @Override
    public void initData() {
        // 初始化练习设置
        initPracticeSettings();
        
        // 获取考题数量并更新显示
        updateStatistics();
        
        loadMarketing();
    }
    
    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);
    }
    
    /**
     * 初始化练习设置
     */
    private void initPracticeSettings() {
        ExamManager.getInstance().initPracticeData(false);
    }
    
    /**
     * 加载练习详情
     */
    private void loadPracticeDetails() {
        int examId = ExamManager.getInstance().getExamType();
        EasyHttp.get(this)
                .api(new PracticeDetailsApi().setExamSub(examId))
                .request(new HttpCallback<HttpData<PracticeDetailsApi.PracticeDetailsApiResult>>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<PracticeDetailsApi.PracticeDetailsApiResult> result) {
                    }
                });
    }
    
    /**
     * 更新统计信息
     */
    private void updateStatistics() {
        // Expects at least four entries, in the order total, correct, wrong, answered; a shorter
        // array throws ArrayIndexOutOfBoundsException.
        int[] counts = ExamManager.getInstance().getPracticeStats();
        int total = counts[0];
        int correct = counts[1];
        int wrong = counts[2];
        int replyed = counts[3];
        Logger.e("全部个数:" + total);
        Logger.e("错题:" +wrong);
        Logger.e("正确:" +correct);
        Logger.e("已答:" +replyed);
        // Unanswered is derived from the answered count at index 3, while accuracy and progress
        // use correct plus wrong, so the two figures come from different sources.
        unansweredCount = total - replyed;
        wrongCount = wrong;
        
        // 计算正确率
        if (wrong + correct == 0) {
            accuracyRate = 0;
        } else {
            // Integer percentage, rounded down: 7 correct and 2 wrong give 700 / 9 = 77.
            accuracyRate = correct * 100 / (wrong + correct);
        }
        
        // 计算进度
        progress = TimeUtils.percentOf(wrong + correct, total);
        
        // 运行在主线程
        runOnUiThread(() -> {
            // The lambda reads the fields when it runs on the main thread, by which time all four
            // have been assigned above.
            unansweredText.setText("" + unansweredCount);
            wrongCountText.setText("" + wrongCount);
            accuracyText.setText("" + accuracyRate + "%");
            progressBar.setProgress(progress);
            progressText.setText("" + progress);
        });
    }

    @Override
    public void onBackPressed() {
        // allowExit comes from the parent class; while it is false, Back opens marketing dialog 2
        // instead of leaving.
        if (!allowExit) {
            showMarketingDialog(2);
        } else {
            super.onBackPressed();
        }
    }

    @TimeoutMillis
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // Each choice finishes this screen, so Back from the next screen does not return
                // here.
                MainQuestionActivity.start(this);
                finish();
                break;
            case R.id.btn_start_499:
                MainJingXuan499Activity.start(this);
                finish();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
