/*
 * Sends login values to app/user/login and models what comes back. A caller chains setters for the
 * phone, a password or verification code, the app version, the client type and two device tokens,
 * then sends the instance. The reply is read as LogInUserInfo, which nests a UserInfo profile. The
 * reply beans add derived values on top of the raw fields: a wildcard form of the vehicle type, a
 * registered flag, and on/off views of the two int switches.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Login request. It implements IRequestType and returns BodyType.JSON from getType(), like ExamProgressApi and
 * MockExamDetailsApi. Both passWord and verificationCode fields exist, and nothing here requires
 * one over the other.
 */
public final class LoginApi implements IRequestApi, IRequestType {
    /**
     * All request fields are Strings with no initializer, so each one is null until its setter is
     * called.
     */
    private String appVersion;
    private String clientType;
    private String deviceToken;
    private String passWord;
    private String phone;
    private String umengToken;
    private String verificationCode;

    @Override
    public String getApi() {
        return "app/user/login";
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public String getClientType() {
        return clientType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPhone() {
        return phone;
    }

    public String getUmengToken() {
        return umengToken;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public LoginApi setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public LoginApi setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public LoginApi setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public LoginApi setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public LoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginApi setUmengToken(String umengToken) {
        this.umengToken = umengToken;
        return this;
    }

    public LoginApi setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    /**
     * Reply bean. registerStatus is a String compared against "1", whereas vipStatus is an int
     * code, and startTime is a long.
     */
    public static final class LogInUserInfo {
        private String schoolName;
        private String studentName;
        private String registerStatus;
        private int vipStatus;
        private String vehicleType;
        private long startTime;
        private String token;
        private UserInfo userInfo;
        private String userId;

        public String getRegisterStatus() {
            return registerStatus;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        // Vehicle type wrapped in '%' wildcards, e.g. for a LIKE match
        public String getVehicleTypeLike() {
            // Each %% in the pattern emits one literal '%', so a vehicleType of "C1" gives "%C1%".
            // A null vehicleType gives "%null%", because %s prints null as that text.
            return String.format("%%%s%%", vehicleType);
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public boolean isRegistered() {
            // Needs registerStatus to be non-null, since the call is made on the field itself. "1"
            // returns true, and any other text, including "0" or "", returns false.
            return registerStatus.equalsIgnoreCase("1");
        }

        public void setRegisterStatus(String registerStatus) {
            this.registerStatus = registerStatus;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        @Override
        public String toString() {
            // Leaves out startTime, userInfo and userId, so two instances that differ only in
            // those fields print alike; the token is included.
            final StringBuilder sb = new StringBuilder("LogInUserInfo{");
            sb.append("studentName='").append(studentName).append('\'');
            sb.append(", registerStatus='").append(registerStatus).append('\'');
            sb.append(", vipStatus=").append(vipStatus);
            sb.append(", schoolName='").append(schoolName).append('\'');
            sb.append(", vehicleType='").append(vehicleType).append('\'');
            sb.append(", token='").append(token).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Nested profile from the login reply; msgAlert and wrongQusSwitch are int codes with boolean
     * views.
     */
    public static final class UserInfo {
        private String avatar;
        private int msgAlert;
        private String nickname;
        private String phone;
        private int wrongQusSwitch;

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

        public int getWrongQusSwitch() {
            return wrongQusSwitch;
        }

        public boolean isMsgAlert() {
            // Only 1 reads as on; the default 0 reads as off, just as 2 does.
            return msgAlert == 1;
        }

        public boolean isWrongQusSwitch() {
            // Uses the same rule as isMsgAlert, where only 1 is on. Unlike msgAlert, there is no
            // boolean setter, so callers write the raw code.
            return wrongQusSwitch == 1;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMsgAlert(int msgAlert) {
            this.msgAlert = msgAlert;
        }

        // 1 = enabled, 2 = disabled
        public void setMsgAlertEnabled(boolean enabled) {
            // Writes only 1 or 2, so a value set this way round-trips through isMsgAlert: true
            // stores 1 and reads true, and false stores 2 and reads false.
            this.msgAlert = enabled ? 1 : 2;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setWrongQusSwitch(int wrongQusSwitch) {
            this.wrongQusSwitch = wrongQusSwitch;
        }
    }
}
