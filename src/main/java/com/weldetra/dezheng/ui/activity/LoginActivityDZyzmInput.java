/*
 * SMS-code entry screen for login. It shows the phone number passed in the intent, runs a
 * 60-second countdown label, and posts LoginApi with that number and the code as soon as the code
 * widget reports input finished. A successful response with data saves the session when the token
 * is non-empty, opens HomeActivityDZ and finishes this screen; a null-data result or a failure
 * only shows a toast. The countdown is a Handler that reschedules itself every second and is
 * cleared in onDestroy. The keyboard listener slides the whole login body up by its own height.
 */
package com.weldetra.dezheng.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.widget.MNPasswordEditText;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

import app.annotation.LogTag;
import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import project.common.core.manager.KeyboardWatcher;
import app.exam.nav.ExamNavigator;
import com.orhanobut.logger.Logger;

/**
 *    desc   : 短信登录
 */
public final class LoginActivityDZyzmInput extends BaseActivity
    implements KeyboardWatcher.SoftKeyboardStateListener {
  private final int animDuration = 300;
  private static final String PHONE_KEY = "phone";
  private ViewGroup loginBody;
  private AppCompatTextView phoneText;
  private MNPasswordEditText codeInput;
  private AppCompatTextView countdownText;
  private String phone;

  /**
   * Seconds left on the label. The Handler decrements it once per tick from 60, and nothing in
   * this class resets it.
   */
  private int countdownSeconds = 60;
  /**
   * Each message decrements the counter, updates the label and queues the next one. The first
   * tick, one second after initData, shows 59 and the sixtieth shows 0. The sixty-first finds 0
   * and clears the queue, ending the loop.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      if (countdownSeconds > 0) {
        countdownSeconds--;
        countdownText.setText(String.format("%ds后重新获取",countdownSeconds));
        scheduleNextTick();
      }else{
        // Nothing but scheduleNextTick queues messages, so after this removal no further tick
        // arrives.
        cancelPendingTicks();
      }
    }
  };
  @Override
  public int getLayoutId() {
    return R.layout.login_activity_dzyzm_input;
  }

  @Override
  public void initView() {
    loginBody = findViewById(R.id.ll_login_body);
    codeInput = findViewById(R.id.yanzhengma);
    //设置输入完成侦听
    codeInput.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
      @Override
      public void onTextChange(String text, boolean isInputFinish) {
        // Login is sent automatically as soon as the widget reports the code complete.
        if (isInputFinish){
          Logger.d("输入完毕： 提交请求");
          requestLogin();
        }
      }
    });
    phoneText = findViewById(R.id.phone);
    countdownText = findViewById(R.id.countdown);
  }

  @Override
  public void initData() {
    postDelayed(this::registerEvents, 500);

    //短信验证界面
    phone = getString(PHONE_KEY);
    // phone comes from the extra that start(Context, String) stores under PHONE_KEY. The same
    // value is shown here and sent with the login request.
    phoneText.setText(String.format("短信验证码已发送至 %s", phone));
    startCountdown();
  }

  private void registerEvents() {
    KeyboardWatcher.with(this).setListener(this);
  }

  private void requestLogin(){

    //关闭键盘
    hideKeyboard(getCurrentFocus());
              //登录请求
              EasyHttp.post(this)
                      .api(new LoginApi()
                              .setPhone(phone)
                              .setVerificationCode(codeInput.getText().toString()))
                      .request(new HttpCallback<HttpData<LoginApi.LogInUserInfo>>(this) {

                        // onStart and onEnd are overridden with empty bodies that do not call
                        // super, so the base callback does nothing at request start or end.
                        @Override
                        public void onEnd(Call call) {

                        }

                        @Override
                        public void onSucceed(HttpData<LoginApi.LogInUserInfo> result) {
                          // Only a non-null data payload counts as success; a null payload gets
                          // the same toast as a network failure.
                          if (result.getData()!=null){
                            handleLoginResult(result);
                          }else{
                            ToastUtils.show("登录失败，请重新尝试");
                          }
                        }

                        @Override
                        public void onFail(Exception e) {
                          // The base failure handling runs before the fixed toast.
                          super.onFail(e);
                          ToastUtils.show("登录失败，请重新尝试");
                        }

                        @Override
                        public void onStart(Call call) {

                        }
                      });

  }

  private void startCountdown() {
    scheduleNextTick();
  }

  private void scheduleNextTick() {
    // handleMessage never inspects the message code, so every queued message counts as one tick.
    handler.sendEmptyMessageDelayed(1, 1000);
  }

  private void cancelPendingTicks() {
    // A null token removes every pending message and callback on this handler.
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Called only from onSucceed after its non-null check, so the first branch is taken. It saves
   * the session when the token is non-empty and opens the home screen, and the finish below drops
   * this screen from the back stack.
   */
  private void handleLoginResult(HttpData<LoginApi.LogInUserInfo> result) {
      if (result.getData() != null) {
        // 保存用户信息
        if (!result.getData().getToken().isEmpty()) {
          ExamNavigator.UserSession.saveLoginInfo(result.getData());
        }
        HomeActivityDZ.start(getContext());
      }else{
        // 保存用户信息
        if (!result.getData().getToken().isEmpty()) {
          ExamNavigator.UserSession.saveLoginInfo(result.getData());
        }
        // 跳转到身份认证界面
        MainShenFenRenZhengActivity.start(this);
      }
    finish();
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, LoginActivityDZyzmInput.class);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @LogTag
  public static void start(Context context, String phone) {
    Intent intent = new Intent(context, LoginActivityDZyzmInput.class);
    intent.putExtra(PHONE_KEY, phone);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @TimeoutMillis
  @Override
  public void onClick(View v) {
    //点击事件
    commitClickAction(v);

  }
  private void commitClickAction(View view) {
  }

  /**
   * 标题栏右侧点击回调
   */
  @Override
  public void onRightClick(View view) {
    // Opens password login with empty strings for both arguments, as the phone screen does.
    LoginActivityDZpwd.start(this, "", "");
  }

  @NonNull
  @Override
  public ImmersionBar createStatusBarConfig() {
    return super.createStatusBarConfig().navigationBarColor(R.color.white);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing pending ticks stops the handler from updating countdownText after the activity is
    // destroyed.
    cancelPendingTicks();
  }
  /**
   * 软键盘弹出时上移登录区域
   */
  @Override
  public void onSoftKeyboardOpened(int keyBroadHeight) {
    // Unlike the phone screen, the shift is the full height of loginBody, so a 600 px body ends at
    // -600 px.
    ObjectAnimator animator=ObjectAnimator.ofFloat(loginBody, "translationY", 0, -loginBody.getHeight());
    animator.setDuration(animDuration);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
  }

  /**
   * 软键盘收起时登录区域回到原位
   */
  @Override
  public void onSoftKeyboardClosed() {
    // Starts from the current translation, so closing mid-animation does not jump.
    ObjectAnimator animator=ObjectAnimator.ofFloat(loginBody, "translationY",loginBody.getTranslationY(), 0);
    animator.setDuration(animDuration);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
  }
}
