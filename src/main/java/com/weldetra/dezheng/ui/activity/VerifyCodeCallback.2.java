package com.weldetra.dezheng.ui.activity;

import com.weldetra.dezheng.http.model.HttpData;

import e.n.d.l.a;
import e.n.d.l.e_2;

public class VerifyCodeCallback extends a<HttpData<Void>> {
    public final PasswordForgetActivity activity;

    public VerifyCodeCallback(PasswordForgetActivity activity, e_2 lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    /**
     * Phone and code are read from the fields when the response arrives, not when it was sent. The
     * screen then finishes.
     */
    @Override
    public void O(HttpData<Void> data) {
        PasswordResetActivity.start(activity.getActivity(), PasswordForgetActivity.getPhoneView(activity).getText().toString(), PasswordForgetActivity.getCodeView(activity).getText().toString());
        activity.finish();
    }
}
