/*
 * Builds a request whose getApi returns user/password. It carries a code, a password and a phone,
 * each set by a setter that returns the same instance, so the calls can be chained in any order.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class PasswordApi implements IRequestApi {
    private String code;
    private String password;
    private String phone;
    public PasswordApi setCode(String code) {
        this.code=code;
        return this;
    }

    @Override
    public String getApi() {
        return "user/password";
    }

    public PasswordApi setPassword(String password) {
        this.password=password;
        return this;
    }

    public PasswordApi setPhone(String phone) {
        this.phone=phone;
        return this;
    }
}
