package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.model.HttpData;

import app.ui.dialog.TipsDialog;

import e.n.d.l.a;
import e.n.d.l.e_2;

/**
 *    desc   : 重置密码事件回调
 */
public class ResetPasswordCallback extends a<HttpData<Void>> {

    public final PasswordResetActivity activity;

    public ResetPasswordCallback(PasswordResetActivity activity, e_2 httpListener) {
        super(httpListener);
        this.activity = activity;
    }

    /**
     * Shows the same success dialog as PasswordResetActivity.onClick, and finishes the activity
     * when it closes after 2000 ms.
     */
    @Override
    public void O(HttpData<Void> data) {
        new TipsDialog.Builder(activity.getActivity())
                .setIcon(R.drawable.tips_finish_ic)
                .setMessage(R.string.password_reset_success)
                .setDuration(2000)
                .setListener(dialog -> activity.finish())
                .show();
    }
}
