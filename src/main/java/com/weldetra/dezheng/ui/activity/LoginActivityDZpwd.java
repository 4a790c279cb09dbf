/*
 * Runs the phone-and-password sign-in screen. It checks that the agreement box is ticked and the
 * phone has 11 characters, then posts a LoginApi request whose LoginCallback drives the rest. The
 * callback disables the commit button and shows a dialog on start. On success it hands the
 * response back through dispatchLoginResult, which saves the session and navigates after a delay,
 * and each exit path hides the dialog and re-enables the button. A soft-keyboard listener,
 * registered 500 ms into initData, slides the form up and back down, and the static start methods
 * open the screen, optionally prefilled or with a cleared task.
 */
package com.weldetra.dezheng.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.model.HttpData;

import app.annotation.LogTag;
import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import project.common.core.manager.KeyboardWatcher;
import project.common.core.input.InputTextManager;
import app.login.PasswordDigest;
import com.hjq.http.EasyHttp;
import com.gyf.immersionbar.ImmersionBar;

/**
 *  登录页面
 */
public final class LoginActivityDZpwd extends BaseActivity
        implements KeyboardWatcher.SoftKeyboardStateListener, TextView.OnEditorActionListener {


    private ViewGroup loginBody;
    private EditText phoneInput;
    private EditText passwordInput;
    private View forgetView;
    private AppCompatButton commitButton;
    private AppCompatTextView agreementView;

    private AppCompatCheckBox agreementCheckBox;
    private static final String PHONE_KEY = "phone";
    private static final String PASSWORD_KEY = "password";
    public boolean pending = false;

    /**
     * Duration in milliseconds shared by the open and close slide animations, so both move at the
     * same pace.
     */
    private final int animationDuration = 300;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_dzpwd;
    }

    @Override
    public void initView() {
        loginBody = findViewById(R.id.ll_login_body);
        phoneInput = findViewById(R.id.et_login_phone);
        passwordInput = findViewById(R.id.et_login_password);
        forgetView = findViewById(R.id.tv_login_forget);
        commitButton = findViewById(R.id.btn_login_commit);
        agreementView = findViewById(R.id.tv_agreement);
        forgetView.setOnClickListener(this);
        commitButton.setOnClickListener(this);


        agreementCheckBox = findViewById(R.id.checkbox);

        ExamNavigator.setAgreementText(this, agreementView);


        passwordInput.setOnEditorActionListener(this);

        // Both fields are registered with commitButton as the main view; onEditorAction later
        // reads that button's enabled state before it submits.
        InputTextManager.with(this)
                .addView( phoneInput)
                .addView( passwordInput)
                .setMain( commitButton)
                .build();
    }

    @Override
    public void initData() {
        // 延迟注册软键盘状态监听
        postDelayed(this::requestPermissions, 500);

        // The keys match the extras written by the three-argument start, so a screen opened that
        // way comes up with both fields filled; an empty or missing value leaves the field
        // untouched.
        String phone = getString(PHONE_KEY);
        String password = getString(PASSWORD_KEY);
        if (!TextUtils.isEmpty(phone)) {
            phoneInput.setText(phone);
        }
        if (!TextUtils.isEmpty(password)) {
            passwordInput.setText(password);
        }
    }

    @Override
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    /**
     * 输入法关闭的回调
     */
    @Override
    public void onSoftKeyboardClosed() {

        // Starts from the current offset rather than a fixed value, so closing the keyboard
        // mid-slide eases back to 0 without a jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(loginBody, "translationY", loginBody.getTranslationY(), 0);
        animator.setDuration(animationDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     *  输入法打开的回调
     * @param height     键盘高度
     */
    @Override
    public void onSoftKeyboardOpened(int height) {

        // The lift equals the commit button's height, not the keyboard height passed in; with a 48
        // px button the body moves from 0 to -48.
        ObjectAnimator animator = ObjectAnimator.ofFloat(loginBody, "translationY", 0, -commitButton.getHeight());
        animator.setDuration(animationDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * 注册软键盘状态监听
     */
    private void requestPermissions() {
        // Listener registration happens here rather than in initView, because initData delays this
        // call by 500 ms.
        KeyboardWatcher.with(this)
                .setListener(this);
    }




    /**
     * 处理登录响应结果：有用户数据时跳转主页（Token 不为空时保存登录信息），否则跳转实名认证
     */
    private void handleLoginResponse(HttpData<LoginApi.LogInUserInfo> httpData) {
        // A non-null payload always goes home after 500 ms. The session is saved only when its
        // token is non-empty, so an empty token still navigates but stores nothing.
        if (httpData.getData() != null) {
            if (!httpData.getData().getToken().isEmpty()) {
                ExamNavigator.UserSession.saveLoginInfo(httpData.getData());
            }
            postDelayed(this::goHome, 500);
        } else {
            postDelayed(this::goIdentityVerification, 500);
        }
    }

    /**
     * Package-level static bridge that lets LoginCallback reach the private handler from outside
     * the class.
     */
    static void dispatchLoginResult(LoginActivityDZpwd activity, HttpData<LoginApi.LogInUserInfo> httpData) {
        activity.handleLoginResponse(httpData);
    }

    /**
     * Exposed so LoginCallback can disable the button when the request starts and re-enable it on
     * the reset paths.
     */
    AppCompatButton getCommitButton() {
        return commitButton;
    }


    private void goHome() {
        // Undoes what LoginCallback.onStart changed, hiding the dialog and re-enabling the button,
        // then finishes so Back does not return to the login form.
        hideDialog();
        commitButton.setEnabled(true);
        HomeActivityDZ.start(getContext());
        finish();
    }

    /**
     * Same cleanup as goHome, but it opens the identity verification screen instead.
     */
    private void goIdentityVerification() {
        hideDialog();
        commitButton.setEnabled(true);
        MainShenFenRenZhengActivity.start(LoginActivityDZpwd.this);
        finish();
    }




    @Override
    @TimeoutMillis
    public void onClick(View view) {
        if (view == forgetView) {
            ExamNavigator.openFindPassword(this);
        } else if (view == commitButton) {
            // The checks run in order, agreement first and then phone length, so an unticked box
            // stops the request even when the number is valid.
            if (!agreementCheckBox.isChecked()) {
                toast("请阅读并同意用户协议和隐私政策");
                return;
            }
            // Only the character count is checked: 10 or 12 characters shake the field and show an
            // error, while any 11 characters pass.
            if (phoneInput.getText().toString().length() != 11) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_phone_input_error);
            } else {

                hideKeyboard(getCurrentFocus());

                // The phone is sent as typed. The password goes through PasswordDigest.md5 first.
                EasyHttp.post(this)
                        .api(new LoginApi()
                                .setPhone(phoneInput.getText().toString())
                                .setPassWord(PasswordDigest.md5(passwordInput.getText().toString())))

                        .request(new LoginCallback(this, LoginActivityDZpwd.this));
            }
        }
    }


    @LogTag
    public static void start(Context context) {
        start(context, false);
    }

    @LogTag
    public static void start(Context context, boolean clear) {
        Intent intent = new Intent(context, LoginActivityDZpwd.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clear set, NEW_TASK is combined with CLEAR_TASK so the login screen replaces every
        // activity already in the task.
        if (clear) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @LogTag
    public static void start(Context context, String phone, String password) {
        Intent intent = new Intent(context, LoginActivityDZpwd.class);
        // initData reads these extras back under the same keys.
        intent.putExtra(PHONE_KEY, phone);
        intent.putExtra(PASSWORD_KEY, password);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }




    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action submits, and only while the commit button is enabled; returning
        // false otherwise leaves the keyboard's default handling in place.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (commitButton.isEnabled()) {
                onClick(commitButton);
                return true;
            }
            return false;
        }
        return false;
    }

}
