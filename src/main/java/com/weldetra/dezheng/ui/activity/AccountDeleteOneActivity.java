/*
 * First step of account deletion. It fills the account tip with the session user's phone number,
 * masked when longer than 8 characters. The next button opens step two and finishes this screen.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;

/**
 *    desc   : 注销 我的账号 步骤1
 */
public final class AccountDeleteOneActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDeleteOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_delete_one_activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        findViewById(R.id.btn_next).setOnClickListener(v -> onNextClick(v));

        TextView tvAccountTip = findViewById(R.id.tv_account_tip);

        String phone = ExamNavigator.UserSession.getUserInfo().getPhone();
        // A null number, or one of 8 characters or fewer, goes into the tip unmasked.
        if(null != phone && phone.length() > 8){
            phone = maskAccount(phone);
        }
        tvAccountTip.setText(String.format(getString(R.string.tip_account_un_register), phone));

    }

    /**
     * Replaces the characters at indices 3 to 6 with '*' and keeps the length, so "13812345678"
     * becomes "138****5678".
     */
    private String maskAccount(String account) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < account.length(); i++) {

            if (i >= 3 && i < 7) { // 检查是否为第4,5,6,7位
                sb.append('*'); // 如果是，则替换为'*'
            } else {
                sb.append(account.charAt(i)); // 如果不是，则保留原字符
            }
        }

        return sb.toString();
    }

    @Override
    public void initData() {

    }

    private void onNextButtonClick(View v){
        AccountDeleteTwoActivity.start(this);
        finish();
    }

    public void onNextClick(View v){
        // Finishing here keeps back navigation from returning to this step.
        AccountDeleteTwoActivity.start(this);
        finish();
    }
}
