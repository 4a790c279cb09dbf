/*
 * Requests app/user/getVerificationCode for the phone set by the chained setter, and reads the
 * reply's verificationCode into VerificationCodeApiBean.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 获取验证码
 */
public final class VerificationCodeApi implements IRequestApi {
    private String phone;
    public String getPhone() {
        return phone;
    }

    @Override
    public String getApi() {
        return "app/user/getVerificationCode";
    }

    public VerificationCodeApi setPhone(String phone) {
        this.phone=phone;
        return this;
    }

    public final static class VerificationCodeApiBean{

        /**
         * Stays null when the reply carries no such key, so check for null before comparing it
         * with a code the user typed.
         */
        private String verificationCode;
        public String getVerificationCode() {
            return verificationCode;
        }


        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

    }
}
