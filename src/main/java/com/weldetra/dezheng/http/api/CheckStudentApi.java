/*
 * Checks a student by real name, identity card number and device token, each set through a chained
 * setter. The reply's checkStatus is an int whose values are not interpreted here.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class CheckStudentApi implements IRequestApi {

    private String deviceToken;
    private String identityCard;
    private String realName;
    /**
     * There is no setter, so every request sends clientType 2; changing that means editing this
     * initializer.
     */
    private int clientType = 2;

    public CheckStudentApi setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public CheckStudentApi setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
        return this;
    }

    public CheckStudentApi setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "app/user/checkStudent";
    }


    /**
     * 返回数据
     */
    public static final class Bean {
        private int checkStatus;

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }


    }
}
