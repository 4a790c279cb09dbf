/*
 * Posts a registration to user/register with a phone, a verification code and a password, each set
 * through a chained setter. The phone field is declared below the setters but is an ordinary
 * instance field like the others.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 注册
 */
public final class RegisterApi implements IRequestApi {
    private String code;//验证码
    private String password;//密码

    public RegisterApi setCode(String code) {
        this.code=code;
        return this;
    }

    @Override
    public String getApi() {
        return "user/register";
    }

    public RegisterApi setPassword(String password) {
        this.password=password;
        return this;
    }

    public RegisterApi setPhone(String phone) {
        this.phone=phone;
        return this;
    }

    private String phone;//手机号

    /**
     * Empty reply type: no reply data is read into it.
     */
    public static final class  Bean{

    }

}
