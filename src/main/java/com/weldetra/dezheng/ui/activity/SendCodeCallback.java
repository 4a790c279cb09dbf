/*
 * Handles a successful SMS code request for PasswordForgetActivity by showing the sent hint and
 * starting its countdown view; other request events go to the lifecycle listener given to the base
 * class.
 */
package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

public class SendCodeCallback extends HttpCallback<HttpData<Void>> {

    public final PasswordForgetActivity activity;

    public SendCodeCallback(PasswordForgetActivity activity, OnHttpListener lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onSucceed(HttpData<Void> data) {
        // 验证码已发送
        activity.toast(R.string.common_code_send_hint);
        PasswordForgetActivity.getCountdownView(activity).start();
    }
}
