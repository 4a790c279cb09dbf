/*
 * Relays the login request's lifecycle to LoginActivityDZpwd. onStart locks the commit button and
 * shows a dialog, and a response with user data is handed to the activity. Failures and empty data
 * reset the button and dialog after a delay. onEnd is empty, so the dialog stays up until one of
 * those paths hides it.
 */
package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 *
 *  登录结果的回调
 */
public class LoginCallback extends HttpCallback<HttpData<LoginApi.LogInUserInfo>> {
    private final LoginActivityDZpwd activity;

    /**
     * The same activity is passed both as the target and as the lifecycle listener given to the
     * superclass.
     */
    public LoginCallback(LoginActivityDZpwd act, OnHttpListener lifecycle) {
        super(lifecycle);
        this.activity = act;
    }



    @Override
    public void onFail(Exception e) {
        super.onFail(e);


        // The reset waits 500 ms after the superclass has handled the error.
        activity.postDelayed(() -> resetOnError(), 500);
    }

    @Override
    public void onSucceed(HttpData<LoginApi.LogInUserInfo> httpData) {

        if (httpData.getData() != null) {

            LoginActivityDZpwd.dispatchLoginResult(activity, httpData);



        } else {
            // With no data nothing is saved or opened; after 1000 ms the button and dialog are
            // reset and the user stays on the form.
            activity.postDelayed(() -> resetOnNotLoggedIn(), 1000);
        }


    }

    @Override
    public void onEnd(Call call) {
    }

    @Override
    public void onStart(Call call) {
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
