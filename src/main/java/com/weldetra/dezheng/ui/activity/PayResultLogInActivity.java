/*
 * Prompt shown after a successful payment when the user has no login token. The title bar's left
 * button and the system back key both call ExamNavigator.openHomeAt with the exam type held by
 * ExamManager. The bottom button calls ExamNavigator.openLoginActivity. This screen keeps no state
 * of its own beyond its views.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.hjq.bar.TitleBar;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.gyf.immersionbar.BarHide;

/**
 * 支付成功但未登录时的补登录页，编码同PayResultActivity，简单包装。
 */
public final class PayResultLogInActivity extends BaseActivity {
    private TitleBar titleBar;
    private AppCompatButton backButton;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context, as
     * PayResultActivity.handleBack does.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PayResultLogInActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_result_activity_login;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        backButton=findViewById(R.id.btn_back);

        titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // This is the same route as onBackPressed; keep the two in step.
                ExamNavigator.openHomeAt(PayResultLogInActivity.this, ExamManager.getInstance().getExamType());
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so it stays under the login screen.
                ExamNavigator.openLoginActivity(true);
            }
        });

    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        // 隐藏状态栏和导航栏
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Deprecated
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        ExamNavigator.openHomeAt(PayResultLogInActivity.this, ExamManager.getInstance().getExamType());
    }
}
