/*
 * Handles the response to the verification-code request sent by LoginActivityDZyzm. On success it
 * reads the phone field back through getPhoneInput and opens LoginActivityDZyzmInput with that
 * number; failures go through the base callback's onFail.
 */
package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.weldetra.dezheng.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

class VerifyCodeCallback extends HttpCallback<HttpData<VerificationCodeApi.VerificationCodeApiBean>> {
    private final LoginActivityDZyzm loginActivity;

    VerifyCodeCallback(LoginActivityDZyzm loginActivity, OnHttpListener listener) {
        super(listener);
        this.loginActivity = loginActivity;
    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onEnd(Call call) {

    }

    @Override
    public void onSucceed(HttpData<VerificationCodeApi.VerificationCodeApiBean> data) {
        // The field is read when the response arrives, so the number passed on is whatever the
        // field holds at that moment.
        LoginActivityDZyzmInput.start(loginActivity,LoginActivityDZyzm.getPhoneInput(loginActivity).getText().toString());
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        loginActivity.postDelayed(() -> { },1000);
    }
}
