/*
 * Requests app/mine/getMyVip with no fields of its own and models the VIP record as MyVipBean,
 * whose four values are all Strings. The bean can be built empty, or with all four values at once
 * through the second constructor.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class MyVIPApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/mine/getMyVip";
    }

    public static final class MyVipBean {
        public MyVipBean() {
        }

        /**
         * Parameters map by position: subject goes to examSub, and isVip goes to vipStatus. So
         * isVip must be the status code, such as "2", not a boolean word.
         */
        public MyVipBean(String subject, String isVip, String compensationStatus, String expirationTime) {
            this.examSub = subject;
            this.vipStatus = isVip;
            this.compensationStatus = compensationStatus;
            this.expirationTime = expirationTime;
        }

        private String compensationStatus;
        private String examSub;
        private String expirationTime;
        private String vipStatus;

        public String getCompensationStatus() {
            return compensationStatus;
        }

        public String getExamSub() {
            return examSub;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public String getVipStatus() {
            return vipStatus;
        }

        public boolean isVip() {
            // Only the exact text "2" counts as VIP. vipStatus must be non-null, because equals is
            // called on it.
            return vipStatus.equals("2");
        }

        public void setCompensationStatus(String compensationStatus) {
            this.compensationStatus = compensationStatus;
        }

        public void setExamSub(String examSub) {
            this.examSub = examSub;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public void setVipStatus(String vipStatus) {
            this.vipStatus = vipStatus;
        }
    }
}
