package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.weldetra.dezheng.http.model.HttpData;

import e.n.d.l.a;
import e.n.d.l.e_2;

import okhttp3.Call;

/**
 * Handles the verification-code response. On success it opens the code-entry screen for the typed
 * phone.
 */
class VerifyCodeCallback extends a<HttpData<VerificationCodeApi.VerificationCodeApiBean>> {
    private final LoginActivityDZyzm loginActivity;

    VerifyCodeCallback(LoginActivityDZyzm loginActivity, e_2 listener) {
        super(listener);
        this.loginActivity = loginActivity;
    }

    @Override
    public void w0(Call call) {

    }

    @Override
    public void D1(Call call) {

    }

    @Override
    public void O(HttpData<VerificationCodeApi.VerificationCodeApiBean> data) {
        // The phone is read from the field when the response arrives, not when the request was
        // sent, so edits made while waiting are what gets passed on.
        LoginActivityDZyzmInput.start(loginActivity,LoginActivityDZyzm.getPhoneInput(loginActivity).getText().toString());
    }

    @Override
    public void b1(Exception e) {
        super.b1(e);
        loginActivity.postDelayed(() -> { },1000);
    }
}
