/*
 * Fetches user info from app/mine/userInfo with no request fields and reads the reply into Bean.
 * The nested Bean is declared ahead of getApi, but the order has no effect.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 获取用户信息
 */
public final class UserInfoApi implements IRequestApi {

    public static final class Bean{

        /**
         * authenticationStatus starts at 0, so a reply that leaves it out makes isAuthenticated
         * return false.
         */
        private int authenticationStatus = 0;
        private String avatar;
        private int msgAlert;
        private String nickname;
        private String phone;
        private int vipStatus;
        /**
         * alert is a boolean kept apart from the int msgAlert. Each is read from the reply on its
         * own, and nothing here keeps them in step.
         */
        private boolean alert;

        public int getAuthenticationStatus() {
            return authenticationStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getMsgAlert() {
            return msgAlert;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public boolean getAlert() {
            return alert;
        }

        /**
         * Returns true only when the status equals 1. A status of 0, 2 or any other value gives
         * false, so a new status value added later would count as not authenticated.
         */
        public boolean isAuthenticated() {
            return authenticationStatus == 1;
        }

        public void setAlert(boolean alert) {
            this.alert = alert;
        }

        public void setAuthenticationStatus(int authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMsgAlert(int msgAlert) {
            this.msgAlert = msgAlert;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }
    }

    @Override
    public String getApi() {
        return "app/mine/userInfo";
    }
}
