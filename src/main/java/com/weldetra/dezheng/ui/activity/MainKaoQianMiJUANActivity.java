/*
 * Entry screen for the pre-exam paper. start stores an exam size on the shared ExamManager
 * singleton before launching. Each of the two tiles stores a secret type on the same singleton,
 * opens MainQuestionActivity and closes itself, so the question screen runs with those settings.
 * Back presses are held by the inherited allowExit flag and show a marketing dialog until exiting
 * is allowed.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import app.annotation.TimeoutMillis;
import app.exam.pay.ExamManager;
import com.gyf.immersionbar.ImmersionBar;

public final class MainKaoQianMiJUANActivity extends MainHomeActivity {


    public static void start(Context context, boolean isClearTask) {
        // Runs before the launch, so the size is already set on ExamManager when this screen or
        // the question screen reads it.
        ExamManager.getInstance().setExamSize(6);
        Intent intent = new Intent(context, MainKaoQianMiJUANActivity.class);
        //FLAG：清空当前页面所在的任务栈，开启一个新的任务栈去启动这个活动页面
        if (isClearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Launches without task flags, so the caller stays on the back stack.
     */
    public static void start(Context context) {
        start(context, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_kaoqianmijuan;
    }

    @Override
    public void initData() {
        // Marketing content is loaded as data, before the views are wired.
        loadMarketing();
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_gaopin).setOnClickListener(this);
        findViewById(R.id.ll_yicuo).setOnClickListener(this);
        // Taps on the title bar go through onBackPressed, so they meet the same exit check as the
        // hardware back key.
        findViewById(R.id.titlebar).setOnClickListener(this);
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .statusBarColor(R.color.white);
    }

    @Override
    public int getAdPosition() {
        return 25;
    }



    @Override
    public void onBackPressed() {
        // While allowExit is false, back opens the dialog and the screen stays open; only when it
        // is true does the normal back handling run.
        if (!allowExit) {
            showMarketingDialog(2);
        } else {
            super.onBackPressed();
        }
    }

    @TimeoutMillis
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar:
                onBackPressed();
                break;
            case R.id.ll_gaopin:
                //跳转答题界面
                ExamManager.getInstance().setSecretType(3);
                MainQuestionActivity.start(this);
                // Finishing here means back from the question screen does not land on this menu
                // with the old secret type still set.
                finish();
                break;
            case R.id.ll_yicuo:
                //跳转答题界面
                ExamManager.getInstance().setSecretType(4);
                MainQuestionActivity.start(this);
                finish();
                break;
        }
    }

}
