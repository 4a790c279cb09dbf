package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.model.HttpData;

import app.ui.dialog.TipsDialog;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

/**
 *    desc   : 重置密码事件回调
 */
public class ResetPasswordCallback extends HttpCallback<HttpData<Void>> {

    public final PasswordResetActivity activity;

    public ResetPasswordCallback(PasswordResetActivity activity, OnHttpListener httpListener) {
        super(httpListener);
        this.activity = activity;
    }

    /**
     * Shows the success dialog, and finishes the activity when it closes after 2000 ms; the login
     * screen under it then takes the new password.
     */
    @Override
    public void onSucceed(HttpData<Void> data) {
        new TipsDialog.Builder(activity.getActivity())
                .setIcon(R.drawable.tips_finish_ic)
                .setMessage(R.string.password_reset_success)
                .setDuration(2000)
                .addOnDismissListener(dialog -> activity.finish())
                .show();
    }
}
