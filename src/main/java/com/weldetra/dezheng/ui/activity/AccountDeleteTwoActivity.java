/*
 * Second step of account deletion. It shows the session phone number, requests a verification code
 * for it as soon as data loads, and swaps the obtain-code button for a 60-second countdown while a
 * code is pending. Confirming sends the six-character code to the unregister API, and success
 * moves on to the success screen. A Handler drives the countdown, and onDestroy clears its queue
 * so no tick runs after the activity is gone.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.UnRegisterApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.widget.MNPasswordEditText;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 *    desc   : 注销 我的账号 步骤2
 */
public final class AccountDeleteTwoActivity extends BaseActivity{

    private LinearLayout layoutCodeTime;
    private TextView retryTimeText;
    private Button obtainCodeButton;
    private MNPasswordEditText passwordInput;

    /**
     * Read once when the activity object is constructed; its phone is used both for display and
     * for the code request.
     */
    public UserInfoApi.Bean userInfo = ExamNavigator.UserSession.getUserInfo();

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDeleteTwoActivity.class);
        context.startActivity(intent);
    }

    public Handler handler = new Handler(){};

    private final int countdownSeconds = 60; // 倒计时秒数
    /**
     * Reset to countdownSeconds each time a code request succeeds.
     */
    public int remainingSeconds = countdownSeconds; // 剩余时间

    /**
     * Each tick decrements first, so the tick posted right after a reset shows 59 at once. When
     * the count reaches 0 the timer is hidden but one more tick is posted, which drops the count
     * to -1 and stops without reposting.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // 更新剩余时间
            remainingSeconds--;

            updateCountdownState(remainingSeconds > 0);

            // 如果剩余时间不小于0，则继续计时
            if (remainingSeconds >= 0) {
                retryTimeText.setText(""+remainingSeconds);
                handler.postDelayed(this, 1000); // 每秒执行一次
            } else {
                // 倒计时结束
                updateCountdownState(false);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.account_delete_two_activity;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void initView() {

        layoutCodeTime = findViewById(R.id.layout_code_time);
        retryTimeText = findViewById(R.id.tv_retry_time);

        obtainCodeButton = findViewById(R.id.btn_obtain_code);
        obtainCodeButton.setOnClickListener(v -> {
            requestVerificationCode();
        });

        TextView tvPhoneNumber = findViewById(R.id.tv_phone_number);
        tvPhoneNumber.setText(userInfo.getPhone() + "");

        passwordInput = findViewById(R.id.yanzhengma);

        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            onConfirmClick(v);
        });

        passwordInput.setOnPasswordListener(new MNPasswordEditText.OnPasswordListener() {



            @Override
            public void onPasswordChanged(String text, boolean isInputFinish) {

            }
        });

    }

    @Override
    public void initData() {

        // A code is requested as soon as the screen loads, without waiting for the button.
        requestVerificationCode();
    }

    private void requestVerificationCode(){
        EasyHttp.get(this)
                .api(new VerificationCodeApi().setPhone("" + userInfo.getPhone()))
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {

                        // Reset before posting so the tick chain starts from the full 60 seconds.
                        remainingSeconds = countdownSeconds;

                        handler.post(countdownRunnable); // 开始倒计时
                        toast(R.string.common_code_send_hint);

                        // Shows the timer immediately; the posted tick runs after this callback
                        // returns and keeps the timer shown while time remains.
                        updateCountdownState(true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        toast("验证码获取失败,请稍后尝试");
                        // On failure the obtain-code button returns so the user can ask again.
                        updateCountdownState(false);
                    }
                });
    }

    private void onConfirmClick(View v){
        String password = passwordInput.getText().toString();
        // Only exactly six characters pass; anything else stops here with a toast and sends no
        // request.
        if(password.isEmpty() || password.length() != 6){
            toast("请输入验证码");
            return;
        }

        unregisterAccount(password);
    }

    private void unregisterAccount(String password){
        EasyHttp.post(this).api(new UnRegisterApi().setVerificationCode("" + password))
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        AccountDeleteSuccessActivity.start(AccountDeleteTwoActivity.this);
                        // Finished so back navigation cannot return to code entry once
                        // unregistering has succeeded.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The user stays on this screen with the entered code and can confirm
                        // again.
                        toast("注销失败,请稍后尝试");
                    }
                });
    }

    /**
     * 显示或隐藏倒计时
     */
    private void showCountdown(boolean show) {
        if (show) {
            layoutCodeTime.setVisibility(View.VISIBLE);
            obtainCodeButton.setVisibility(View.GONE);
        } else {
            layoutCodeTime.setVisibility(View.GONE);
            obtainCodeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据剩余时间和条件更新UI
     */
    private void updateCountdownState(boolean isPending) {
        // 更新UI来显示倒计时
        showCountdown(isPending);
    }

    /**
     * 在Activity销毁时移除Handler的回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message, including the next
            // countdown tick, so no tick touches views after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
