/*
 * Screen that finishes a password reset: it takes the phone number and verification code from the
 * intent built by start, has the user type a new password twice, and posts it with the phone and
 * code to the reset API. initData stores the two extras in fields that onClick later sends. The
 * commit button and the Done key on the confirm field both lead to onClick. Mismatched entries
 * shake both fields and stop; matching entries send the request, and ResetPasswordCallback handles
 * the reply.
 */
package com.weldetra.dezheng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.weldetra.dezheng.R;

import app.annotation.LogTag;
import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.login.PasswordDigest;
import project.common.core.input.InputTextManager;
import com.hjq.http.EasyHttp;
import com.weldetra.dezheng.http.api.ResetPwdApi;

/**
 * desc   : 重置密码
 */
public final class PasswordResetActivity extends BaseActivity
        implements TextView.OnEditorActionListener {


    /**
     * These keys are shared by start and initData; renaming one side only would leave phone or
     * code unset when the request is built.
     */
    private static final String PHONE_KEY = "phone";
    private static final String CODE_KEY = "code";

    /** 手机号 */
    private String phone;
    /** 验证码 */
    private String code;

    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private Button commitButton;

    @LogTag
    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra(PHONE_KEY, phone);
        intent.putExtra(CODE_KEY, code);
        // A non-Activity context such as the application context has no task of its own, so
        // Android needs FLAG_ACTIVITY_NEW_TASK there; from an Activity the screen stays in the
        // caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_reset_activity;
    }

    @Override
    public void initData() {
        phone = getString(PHONE_KEY);
        code = getString(CODE_KEY);
    }

    @Override
    public void initView() {
        passwordInput = findViewById(R.id.et_password_reset_password1);
        confirmPasswordInput = findViewById(R.id.et_password_reset_password2);
        commitButton = findViewById(R.id.btn_password_reset_commit);
        setOnClickListener(commitButton);
        // Lets the keyboard's Done key on the second field submit through onEditorAction.
        confirmPasswordInput.setOnEditorActionListener(this);

        // InputTextManager ties the commit button's state to both password inputs; onEditorAction
        // checks the button's state before submitting.
        InputTextManager.with(this)
                .addView(passwordInput)
                .addView(confirmPasswordInput)
                .setMain(commitButton)
                .build();
    }

    @TimeoutMillis
    @Override
    public void onClick(View view) {
        if (view == commitButton) {

            // 判断两次输入的密码是否一致
            if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                // Each field loads its own animation instance so both shake at the same time.
                passwordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                confirmPasswordInput.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast(R.string.common_password_input_unlike);
                return;
            }

            // The keyboard is closed first. On success ResetPasswordCallback shows the dialog and
            // finishes this activity; the password is sent through the same transform as at login.
            hideKeyboard(getCurrentFocus());
            // Only the first field's text is sent, since both fields are known equal at this
            // point. The activity is passed twice: once as the screen the callback finishes and
            // once as the listener the callback is built on.
            EasyHttp.post(this)
                    .api(new ResetPwdApi().setPhone(phone).setVerificationCode(code)
                            .setPassWord(PasswordDigest.md5(passwordInput.getText().toString())))
                    .request(new ResetPasswordCallback(this, this));
        }
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled; returning false for any other action leaves it to the
        // system's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // While InputTextManager keeps the button disabled, Done returns false and does not
            // submit, so the keyboard behaves as usual.
            if (commitButton.isEnabled()) {
                onClick(commitButton);
                return true;
            }
            return false;
        }
        return false;
    }
}
