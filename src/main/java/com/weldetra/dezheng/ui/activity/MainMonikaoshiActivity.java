/*
 * Entry screen for a mock exam. It shows the subject, vehicle type and exam rules, then fetches
 * the user's mock exam statistics from the server and fills them in together with the local
 * practice progress. start sets the exam size on the shared ExamManager before launching, and
 * initView and the request both read the exam type from that same singleton. Back presses and the
 * title bar both go through onBackPressed, which shows a marketing dialog while allowExit is
 * false.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.MockExamDetailsApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.annotation.TimeoutMillis;
import app.exam.pay.ExamManager;
import app.exam.nav.ExamNavigator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import okhttp3.Call;

public final class MainMonikaoshiActivity extends MainHomeActivity {

    private CircularProgressBar progressBar;

    public static void start(Context context) {
        start(context,false);
    }

    /**
     * Sets the exam size on the shared ExamManager before the screen starts, so every entry
     * through either start overload sees the same value. When finish is true, the new-task and
     * clear-task flags empty the back stack and make this screen its root.
     */
    public static void start(Context context, boolean finish) {
        ExamManager.getInstance().setExamSize(2);
        Intent intent = new Intent(context, MainMonikaoshiActivity.class);
        if (finish){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }
    private AppCompatTextView    mockCountView;
    private AppCompatTextView    passCountView;
    private AppCompatTextView    averageScoreView;

    @Override
    public int getAdPosition() {
        return 23;
    }

    private AppCompatTextView    practiceProgressView;
    private AppCompatTextView    subjectView;
    private AppCompatTextView    licenseView;
    private AppCompatTextView    examStandardView;
    private AppCompatTextView    passStandardView;
    private AppCompatTextView    rulesView;

    @Override
    public int getLayoutId() {
        return R.layout.home_monikaoshi;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_start).setOnClickListener(this);
        mockCountView = findViewById(R.id.tv_monicishu);
        passCountView = findViewById(R.id.tv_hegecishu);
        averageScoreView = findViewById(R.id.tv_pingjunfen);
        practiceProgressView = findViewById(R.id.tv_lianxijindu);
        progressBar = findViewById(R.id.progressbar);
        subjectView = findViewById(R.id.tv_kaoshikemu);
        licenseView = findViewById(R.id.tv_zhunkaochexing);
        examStandardView = findViewById(R.id.tv_kaoshibiaozhun);
        passStandardView = findViewById(R.id.tv_hegebiaozhun);
        rulesView = findViewById(R.id.tv_chutiguize);
        findViewById(R.id.titlebar).setOnClickListener(this);
        // Exam types other than the two configured ids leave the subject and standard labels
        // showing their layout text.
        int examSub = ExamManager.getInstance().getExamType();
        if (examSub == ExamNavigator.ExamConfig.subjectOneId){
            subjectView.setText("科目一");
            examStandardView.setText("100题，45分钟");
        }else if (examSub == ExamNavigator.ExamConfig.subjectFourId){
            subjectView.setText("科目四");
            examStandardView.setText("50题，45分钟 ");
        }
        licenseView.setText(ExamManager.getInstance().getVehicleTypeName());
        // This label and the rules label are fixed text, the same for both subjects.
        passStandardView.setText("90分钟及格（满分100分）");
        rulesView.setText("根据公安部规定出题规则组卷");
        findViewById(R.id.btn_real_exam).setOnClickListener(this);


    }
    @Override
    public void initData() {
        // The statistics and the marketing content are both requested on each initData call; the
        // statistics arrive asynchronously through the callback below.
        loadMockExamDetails();
        loadMarketing();
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().navigationBarColor(R.color.white);
    }


    /**
     * The exam type is read once, when the request is built, and sent as the exam subject.
     */
    private void loadMockExamDetails(){
        int type = ExamManager.getInstance().getExamType();
        
        ((GetRequest) EasyHttp.get(this)
                .api(new MockExamDetailsApi().setExamSub(type)))
                .request(new HttpCallback<HttpData<MockExamDetailsApi.Bean>>(this) {
                    // Overridden with an empty body and no super call, so the base callback's
                    // handling at request start and end does not run.
                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<MockExamDetailsApi.Bean> data) {
                        Logger.e(" MockExamDetailsApi ：" + data.getData());
                        // Goes through the static updateData so the anonymous callback can reach
                        // the private binder on this activity.
                        updateData(MainMonikaoshiActivity.this,data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.show("数据查询失败,请稍后尝试");
                        // Passing null makes bindDetails return early, so a failed request leaves
                        // the statistics views unchanged.
                        updateData(MainMonikaoshiActivity.this,null);
                    }

                    @Override
                    public void onStart(Call call) {

                    }

                });


    }

    /**
     * Forwards to the instance binder; both the success and the failure path of the request call
     * it.
     */
    public static void updateData(MainMonikaoshiActivity activity, MockExamDetailsApi.Bean bean){
        activity.bindDetails(bean);
    }

    private void bindDetails(MockExamDetailsApi.Bean bean){
        if (bean == null){
            return;
        }
        // 模拟考试次数
        mockCountView.setText(""+bean.getMockExamNum());
        // 合格次数
        passCountView.setText(""+bean.getPassNum());
        // 平均分
        averageScoreView.setText(""+bean.getRecentAverageScore());
        // 练习进度
        int practiceProgress =  ExamManager.getInstance().getPracticeProgress(ExamManager.getInstance().getExamType());
        // The practice progress comes from ExamManager, not from the server response, and one
        // value drives both the number and the animated circular bar. It is shown only when the
        // request succeeded, because a null bean returns before this point.
        practiceProgressView.setText(""+practiceProgress);
        progressBar.setProgressWithAnimation(practiceProgress);

    }

    @Override
    public void onBackPressed() {
        // allowExit is inherited from MainHomeActivity; until it is true, back opens the marketing
        // dialog instead of leaving the screen.
        if (!allowExit) {
            showMarketingDialog(2);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * {@link View.OnClickListener}
     */
    @SuppressLint("NonConstantResourceId")
    @TimeoutMillis
    @Override
    public void onClick(View view) {
        // The title bar click reuses onBackPressed, so it is held by the same exit check as the
        // back button.
        switch (view.getId()) {
            case R.id.btn_real_exam:
                // 真实性考试
                ExamNavigator.openRealExam(this);
                break;
            case R.id.btn_start:
                MainQuestionActivity.start(this);
                break;
            case R.id.titlebar:
                onBackPressed();
                break;
        }
    }

}
