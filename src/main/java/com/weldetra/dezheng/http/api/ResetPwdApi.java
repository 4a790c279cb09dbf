/*
 * Sends a password reset to app/user/resetPwd from a phone, a verificationCode and a passWord.
 * Each setter returns this so the calls chain. The nested Bean declares no fields, so no reply
 * data is read into it.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class ResetPwdApi implements IRequestApi {
    private String phone;
    private String verificationCode;
    private String passWord;
    public ResetPwdApi setPassWord(String passWord) {
        this.passWord=passWord;
        return this;
    }

    @Override
    public String getApi() {
        return "app/user/resetPwd";
    }

    public ResetPwdApi setPhone(String phone) {
        this.phone=phone;
        return this;
    }

    public ResetPwdApi setVerificationCode(String verificationCode) {
        this.verificationCode=verificationCode;
        return this;
    }

    public static final class  Bean{


    }
}
