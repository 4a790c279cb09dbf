/*
 * Builds a request to user/phone from a code, a phone number and its preCode prefix. These can be
 * set in any order, because each setter returns this for chaining.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class PhoneApi implements IRequestApi {
    private String code;
    private String phone;
    private String preCode;//手机号前缀
    public PhoneApi setCode( String code) {
        this.code=code;
        return this;
    }

    @Override
    public String getApi() {
        return "user/phone";
    }

    public PhoneApi setPhone(String phone) {
        this.phone=phone;
        return this;
    }

    public PhoneApi setPreCode(String preCode) {
        this.preCode=preCode;
        return this;
    }
}
