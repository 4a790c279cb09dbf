package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.model.HttpData;

import e.n.d.l.a;
import e.n.d.l.e_2;

import okhttp3.Call;

/**
 *
 *  登录结果的回调
 */
public class LoginCallback extends a<HttpData<LoginApi.LogInUserInfo>> {
    /**
     * Holds the activity so that every outcome can drive its dialog and commit button.
     */
    private final LoginActivityDZpwd activity;

    public LoginCallback(LoginActivityDZpwd act, e_2 lifecycle) {
        super(lifecycle);
        this.activity = act;
    }



    @Override
    public void b1(Exception e) {
        super.b1(e);


        // After 500 ms the dialog is hidden and the button re-enabled, allowing a retry.
        activity.postDelayed(() -> resetOnError(), 500);
    }

    @Override
    public void O(HttpData<LoginApi.LogInUserInfo> httpData) {

        // Null data causes no navigation. The screen is only reset, after 1000 ms.
        if (httpData.getData() != null) {

            LoginActivityDZpwd.dispatchLoginResult(activity, httpData);



        } else {
            activity.postDelayed(() -> resetOnNotLoggedIn(), 1000);
        }


    }

    @Override
    public void D1(Call call) {
    }

    @Override
    public void w0(Call call) {
        // The button stays disabled until one of the reset or navigation paths re-enables it.
        activity.getCommitButton().setEnabled(false);
        activity.showDialog();
    }

    /**
     * 重置错误状态
     */
    private void resetOnError() {
        activity.hideDialog();
        activity.getCommitButton().setEnabled(true);
    }

    /**
     * 重置未登录状态
     */
    private void resetOnNotLoggedIn() {
        activity.hideDialog();
        activity.getCommitButton().setEnabled(true);
    }
}
