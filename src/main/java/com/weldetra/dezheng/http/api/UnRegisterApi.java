/*
 * Requests account logoff at app/user/logoff. The only value it carries is a verificationCode,
 * which a chained setter sets and a getter reads back.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class UnRegisterApi implements IRequestApi {

    @Override
    public String getApi() {
        return "app/user/logoff";
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public UnRegisterApi setVerificationCode(String verificationCode) {
        this.verificationCode=verificationCode;
        return this;
    }

    private   String verificationCode;

}
