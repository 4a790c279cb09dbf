/*
 * Sends a profile update to app/user/updateUserInfo carrying avatar, nickname and msgAlert. Each
 * value is set by a setter that returns this, so the calls chain.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 修改个人资料
 */
public final class PersonalDataApi implements IRequestApi {
    private String avatar;//头像
    private String nickname;//昵称

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getApi() {
        return "app/user/updateUserInfo";
    }

    public int getMsgAlert() {
        return msgAlert;
    }
    public String getNickname() {
        return nickname;
    }

    public PersonalDataApi setAvatar(String avatar) {
        this.avatar=avatar;
        return this;
    }

    public PersonalDataApi setMsgAlert(int msgAlert) {
        this.msgAlert=msgAlert;
        return this;
    }

    public PersonalDataApi setNickname(String nickname) {
        this.nickname=nickname;
        return this;
    }
    /**
     * msgAlert starts at 1, so a request built without setMsgAlert still carries 1 rather than the
     * int default of 0.
     */
    private int msgAlert=1;//是否提示
}
