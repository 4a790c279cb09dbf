/*
 * Forgot-password screen that takes a phone number and an SMS code and hands both to the reset
 * screen once the server accepts them. The countdown view requests a code for an 11-character
 * phone entry, and SendCodeCallback starts the countdown when the request succeeds. The commit
 * button also checks the code length, then posts both values, and VerifyCodeCallback opens
 * PasswordResetActivity. Every click goes through onClick, which routes the view through a
 * single-click guard in onClickAspect before handleClick runs. That guard keeps the last click
 * time and tag on the SingleClickAspect instance. The static initializer must build the onClick
 * join point before any click.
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
import com.weldetra.dezheng.aop.SingleClickAspect;
import com.hjq.widget.view.CountdownView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.weldetra.dezheng.http.api.VerifyCodeApi;
import com.weldetra.dezheng.http.model.HttpData;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import project.common.core.input.InputTextManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

import timber.log.Timber;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 *    desc   : 忘记密码界面
 */
public final class PasswordForgetActivity extends BaseActivity
        implements TextView.OnEditorActionListener {

    static {
        // Runs once when the class loads, so onClickJoinPoint is set before onClick passes it to
        // Factory.makeJP.
        initJoinPoints();
    }

    private EditText phoneView, codeView;
    private CountdownView countdownView;
    private Button commitButton;

    public static CountdownView getCountdownView(PasswordForgetActivity activity) {
        return activity.countdownView;
    }

    public static EditText getPhoneView(PasswordForgetActivity activity) {
        return activity.phoneView;
    }

    public static EditText getCodeView(PasswordForgetActivity activity) {
        return activity.codeView;
    }

    /**
     * Static description of the onClick(View) execution, reused to build a join point for each
     * click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    /**
     * Cache for the TimeoutMillis annotation on onClick; it is looked up by reflection on the
     * first click and reused afterwards.
     */
    private static Annotation onClickAnnotation;

    @Override
    public int getLayoutId() {
        return R.layout.password_forget_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        phoneView = findViewById(R.id.et_password_forget_phone);
        codeView = findViewById(R.id.et_password_forget_code);
        countdownView = findViewById(R.id.cv_password_forget_countdown);
        commitButton = findViewById(R.id.btn_password_forget_commit);

        // Both the countdown view and the commit button report to this activity's onClick, so they
        // share the single-click guard.
        setOnClickListener(countdownView, commitButton);
        codeView.setOnEditorActionListener(this);
        // Ties the phone and code fields to the commit button, whose enabled state onEditorAction
        // checks before submitting.
        InputTextManager.with(this).addView(phoneView).addView(codeView).setMain(commitButton).build();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PasswordForgetActivity.class);
        // Starting an activity from a non-Activity context needs NEW_TASK; from an Activity the
        // new screen joins the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     *          1、点击倒计时按钮 提示验证码已发送
     *          2、验证码长度正确后 跳转 PasswordResetActivity
     */

    @TimeoutMillis
    @Override
    public void onClick(View v) {
        try {
            // The join point records this activity and the clicked view as the call's only
            // argument; onClickAspect later builds its tag from that argument.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            onClickAspect(this, v, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point,
                    (TimeoutMillis)
                            (onClickAnnotation != null ? onClickAnnotation
                                    :
                                    (
                                            onClickAnnotation = (
                                                    PasswordForgetActivity.class
                                                            .getDeclaredMethod("onClick", new Class[]{View.class})
                                                            .getAnnotation(TimeoutMillis.class)
                                            )
                                    ))
            );
        } catch (Throwable throwable) {
            // Rethrows anything from the guard or the handler unchanged, including checked
            // exceptions that onClick cannot declare.
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PasswordForgetActivity.java", PasswordForgetActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.weldetra.dezheng.ui.activity.PasswordForgetActivity", "android.view.View", "view", "", "void"), 67);
    }

    /**
     * Dispatches on view identity; a view that is neither the countdown view nor the commit button
     * does nothing.
     */
    private static final void handleClick(PasswordForgetActivity act, View view, JoinPoint joinPoint) {
        if (view == act.countdownView) {
            // Only the length is checked, so any 11-character entry passes, and a 10-character
            // entry shakes the field and shows an error.
            if (act.phoneView.getText().toString().length() != 11) {
                // 手机号不正确 执行抖动动画
                act.phoneView.startAnimation(AnimationUtils.loadAnimation(act.getContext(), R.anim.shake_anim));
                act.toast(R.string.common_phone_input_error);
                return;
            }

            // SendCodeCallback shows the sent hint and starts the countdown once the code is sent.
            EasyHttp.get(act)
                    .api(new VerificationCodeApi().setPhone(act.phoneView.getText().toString()))
                    .request(new SendCodeCallback(act, act));
            return;
        }

        if (view == act.commitButton) {
            if (act.phoneView.getText().toString().length() != 11) {
                // 手机号不正确 执行抖动动画
                act.phoneView.startAnimation(AnimationUtils.loadAnimation(act.getContext(), R.anim.shake_anim));
                act.toast(R.string.common_phone_input_error);
                return;
            }

            // 检测验证码长度
            if (act.codeView.getText().toString().length() != act.getResources().getInteger(R.integer.sms_code_length)) {
                // 验证码不正确 执行抖动动画
                act.codeView.startAnimation(AnimationUtils.loadAnimation(act.getContext(), R.anim.shake_anim));
                act.toast(R.string.common_code_error_hint);
                return;
            }

            // The server checks the code; VerifyCodeCallback then opens PasswordResetActivity.
            EasyHttp.post(act)
                    .api(new VerifyCodeApi().setPhone(act.phoneView.getText().toString()).setCode(act.codeView.getText().toString()))
                    .request(new VerifyCodeCallback(act, act));
        }
    }

    private static final void onClickAspect(PasswordForgetActivity activity, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, TimeoutMillis timeoutMillis) {
        Signature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        // The tag is the method name plus its arguments, for example
        // "com.weldetra.dezheng.ui.activity.PasswordForgetActivity.onClick(<view>)", so each view
        // gets its own tag.
        String tag = signature.getDeclaringType().getName() + "." + signature.getName();
        StringBuilder stringBuilder = new StringBuilder(tag).append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (i != 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(obj);
        }
        stringBuilder.append(")");
        tag = stringBuilder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // A click is dropped only when it comes within timeoutMillis of the last accepted click
        // and has the same tag; a click on a different view always passes.
        if (currentTimeMillis
                - SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspect)
                < timeoutMillis.value()
                && tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(aspect))) {
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", timeoutMillis.value(), tag);
        } else {
            // Time and tag are recorded before the handler runs, so a repeat tap is dropped even
            // while the first request is still in flight.
            SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspect,
                    currentTimeMillis);
            SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(aspect,
                    tag);
            handleClick(activity, view, proceedingJoinPoint);
        }
    }


    /**
     * {@link TextView.OnEditorActionListener}
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Goes through onClick rather than handleClick, so the keyboard's done action is subject
        // to the same single-click guard.
        if (actionId == EditorInfo.IME_ACTION_DONE &&
                commitButton.isEnabled()) {
            // 模拟点击提交按钮
            onClick(commitButton);
            return true;
        }
        return false;
    }

    /**
     * Handles only success; the activity passed as the lifecycle listener receives the other
     * request events through the base class.
     */
    public static final class VerifyCodeCallback extends HttpCallback<HttpData<Void>> {
        public final PasswordForgetActivity activity;

        public VerifyCodeCallback(PasswordForgetActivity activity, OnHttpListener lifecycle) {
            super(lifecycle);
            this.activity = activity;
        }

        /**
         * Phone and code are read from the fields when the response arrives, not when it was sent. The
         * screen then finishes, so back navigation from the reset screen does not return here.
         */
        @Override
        public void onSucceed(HttpData<Void> data) {
            PasswordResetActivity.start(activity.getActivity(), PasswordForgetActivity.getPhoneView(activity).getText().toString(), PasswordForgetActivity.getCodeView(activity).getText().toString());
            activity.finish();
        }
    }

    // 原样重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
