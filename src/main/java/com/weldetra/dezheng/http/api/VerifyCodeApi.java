/*
 * Checks a code against a phone number at code/checkout. Both values are set through setters
 * returning this, and no reply type is declared here.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class VerifyCodeApi implements IRequestApi {
    private String code;
    private String phone;
    public VerifyCodeApi setCode(String code ) {
        this.code =code;
        return this;
    }

    @Override
    public String getApi() {
        return "code/checkout";
    }

    public VerifyCodeApi setPhone(String phone) {
        this.phone=phone;
        return this;
    }
}
