package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.model.HttpData;

import e.n.d.l.a;
import e.n.d.l.e_2;

public class SendCodeCallback extends a<HttpData<Void>> {

    public final PasswordForgetActivity activity;

    public SendCodeCallback(PasswordForgetActivity activity, e_2 lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    /**
     * On success, shows the sent hint and starts the countdown. The response body is ignored.
     */
    @Override
    public void O(HttpData<Void> data) {
        // 验证码已发送
        activity.toast(R.string.common_code_send_hint);
        PasswordForgetActivity.getCountdownView(activity).w();
    }
}
