/*
 * Final screen after deletion. Completing calls clearAllLocalData on the user session, reopens
 * home at the exam type ExamManager then reports, and finishes this screen.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;

/**
 *    desc   : 注销 账号成功
 */
public final class AccountDeleteSuccessActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDeleteSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_delete_success_activity;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_complete).setOnClickListener(v -> {
            onCompleteClick(v);
        });
    }

    @Override
    public void initData() {

    }

    private void onCompleteClick(View v){

        ExamNavigator.UserSession.clearAllLocalData();
        ExamManager examManager = ExamManager.getInstance();
        int examTypeIndex = examManager.getExamType();
        ExamNavigator.openHomeAt(this, examTypeIndex);

        // Finished so back navigation cannot return to the success screen.
        finish();
    }

}
