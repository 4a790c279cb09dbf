/*
 * Login entry screen. On start it configures the Umeng one-tap page and asks for a login token,
 * with this activity as the token listener. A token is posted to LoginApi, and a successful login
 * saves the session and opens the home screen. A failed token closes the one-tap page and leaves
 * this screen's SMS-code and password buttons.
 */
package com.weldetra.dezheng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.base.BaseActivity;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.model.HttpData;

import app.exam.nav.ExamNavigator;
import app.login.verify.FullScreenPortraitAuthPage;

/**
 *    desc   : 登录入口: first the one-tap login page (本机号码一键登录) of the Umeng verify SDK; where
 *             that gives no token, this page offers the SMS-code login and the password login.
 */
public final class LoginActivityDZ1 extends BaseActivity implements UMTokenResultListener {

    private UMVerifyHelper verifyHelper;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivityDZ1.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_dz1;
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.btn_login_yzm, R.id.btn_login_pwd);
    }

    @Override
    public void initData() {
        verifyHelper = UMVerifyHelper.getInstance(this, this);
        new FullScreenPortraitAuthPage(this, verifyHelper).configure();
        // The answer arrives later, in onTokenSuccess or onTokenFailed.
        verifyHelper.getLoginToken(this, 5000);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_login_yzm) {
            LoginActivityDZyzm.start(this);
        } else {
            // Any click other than the SMS-code button opens the password login.
            LoginActivityDZpwd.start(this);
        }
        // This screen finishes after either choice, so going back from the next login page does
        // not return here.
        finish();
    }

    /**
     * The one-tap token stands in for phone and password: the server answers as for any login.
     */
    @Override
    public void onTokenSuccess(String token) {
        // The one-tap page is closed in both outcomes, success and failure.
        verifyHelper.quitLoginPage();
        EasyHttp.post(this)
                .api(new LoginApi().setUmengToken(token))
                .request(new HttpCallback<HttpData<LoginApi.LogInUserInfo>>(this) {
                    @Override
                    public void onSucceed(HttpData<LoginApi.LogInUserInfo> data) {
                        // The home screen opens only after the session is saved, and this screen
                        // then finishes, leaving the back stack.
                        ExamNavigator.UserSession.saveLoginInfo(data.getData());
                        HomeActivityDZ.start(getContext());
                        finish();
                    }
                });
    }

    @Override
    public void onTokenFailed(String result) {
        verifyHelper.quitLoginPage();
    }
}
