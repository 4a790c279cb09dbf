/*
 * Phone-number entry screen for SMS login. The commit button is guarded first by the agreement
 * checkbox and then by an 11-character length check, and it sends a verification-code request. The
 * request's VerifyCodeCallback opens LoginActivityDZyzmInput with the typed number. The keyboard
 * listener is registered 500 ms after initData; from then on, opening or closing the soft keyboard
 * slides the login body up by the commit button's height or back to rest. Back and the left title
 * button go home, and the right title button opens password login.
 */
package com.weldetra.dezheng.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.VerificationCodeApi;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;

import app.annotation.LogTag;
import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import project.common.core.input.InputTextManager;
import project.common.core.manager.KeyboardWatcher;
import app.exam.nav.ExamNavigator;

public final class LoginActivityDZyzm extends BaseActivity
    implements KeyboardWatcher.SoftKeyboardStateListener, TextView.OnEditorActionListener {
  private static final String PHONE_KEY = "phone";
  /**
   * Length in milliseconds of both keyboard slide animations.
   */
  private final int animDuration = 300;
  private ViewGroup loginBody;
  private EditText phoneInput;
  private AppCompatButton commitButton;
  private AppCompatTextView agreementText;
  private AppCompatCheckBox agreementCheckBox;

  @Override
  public int getLayoutId() {
    return R.layout.login_activity_dzyzm;
  }

  @Override
  public void initView() {
    loginBody = findViewById(R.id.ll_login_body);
    phoneInput = findViewById(R.id.et_login_phone);
    commitButton = findViewById(R.id.btn_login_commit);
    agreementText = findViewById(R.id.tv_agreen);
    ExamNavigator.setAgreementText(this, agreementText);
    commitButton.setOnClickListener(this);
    commitButton.setEnabled(false);
    agreementCheckBox = findViewById(R.id.checkbox);

      // Registers phoneInput with commitButton as its main view in InputTextManager. The button
      // was disabled just above, and nothing else in this class enables it.
      InputTextManager.with(this).addView(phoneInput).setMain(commitButton).build();
  }

  @Override
  public void initData() {
    postDelayed(this::registerEvents, 500);
  }

  @TimeoutMillis
  @Override
  public void onClick(View v) {
    commitClick(v);
  }

  private void registerEvents() {
    KeyboardWatcher.with(this).setListener(this);
  }

  /**
   * Package-level accessor so VerifyCodeCallback can read the typed number after the request
   * returns.
   */
  static EditText getPhoneInput(LoginActivityDZyzm activity){
    return activity.phoneInput;
  }
  /**
   * 点击事件
   */
  private void commitClick(View view) {
    if (view == commitButton) {
      // The agreement check runs first, so an unchecked box blocks the request even for a
      // well-formed number.
      if (!agreementCheckBox.isChecked()) {
        toast("请阅读并同意用户协议和隐私政策");
        return;
      }
      // Only the character count is checked: a 10- or 12-character entry shakes the field and
      // shows the error toast, while any 11 characters pass.
      if (phoneInput.getText().toString().length() == 11) {
        hideKeyboard(getCurrentFocus());
        // The callback receives this activity twice: once to read the phone field and start the
        // next screen, and once as the HTTP listener handed to its base class.
        EasyHttp.get(this)
                .api(new VerificationCodeApi().setPhone(phoneInput.getText().toString()))
                .request(new VerifyCodeCallback(this,this));
      } else {
        phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
        toast(R.string.common_phone_input_error);
      }
    }
  }

  /**
   * Returns true only for the IME done action while the button is enabled; any other action
   * returns false and is left to default handling.
   */
  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    /*软键盘回车点击事件*/
    if (actionId == EditorInfo.IME_ACTION_DONE && commitButton.isEnabled()) {
      // Going through onClick keeps the agreement and length checks.
      onClick(commitButton);
      return true;
    }
    /*无法识别*/
    return false;
  }

  /**
   * 标题栏左侧点击回调
   */
  @Override
  public void onLeftClick(View view) {
    ExamNavigator.openHome(this);
  }

  /**
   * 标题栏右侧点击回调
   */
  @Override
  public void onRightClick(View view) {
    LoginActivityDZpwd.start(this, "", "");
  }

  /**
   * 系统返回键被点击
   */
  @Override
  public void onBackPressed() {
    ExamNavigator.openHome(this);
  }
  /**
   * Starting an activity from a non-Activity context such as an Application or Service requires
   * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, LoginActivityDZyzm.class);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  /**
   * 软键盘弹出时上移登录区域
   */
  @Override
  public void onSoftKeyboardOpened(int keyBroadHeight) {
    // Always animates from 0 to minus the button height. For example, a 144 px button moves the
    // body to -144 px over 300 ms.
    ObjectAnimator animator=ObjectAnimator.ofFloat(loginBody, "translationY", 0, -commitButton.getHeight());
    animator.setDuration(animDuration);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
  }

  /**
   * 软键盘收起时登录区域回到原位
   */
  @Override
  public void onSoftKeyboardClosed() {
    // Starts from the current translation rather than the open target, so a close during the
    // opening animation returns from wherever the body is.
    ObjectAnimator animator=ObjectAnimator.ofFloat(loginBody, "translationY",loginBody.getTranslationY(), 0);
    animator.setDuration(animDuration);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.start();
  }

  @LogTag
  public static void start(Context context, String phone) {
    Intent intent = new Intent(context, LoginActivityDZyzm.class);
    intent.putExtra(PHONE_KEY, phone);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @NonNull
  @Override
  public ImmersionBar createStatusBarConfig() {
    return super.createStatusBarConfig().navigationBarColor(R.color.white);
  }
}
