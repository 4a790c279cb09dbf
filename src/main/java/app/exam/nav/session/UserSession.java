/*
 * Mutable holder for one login: a token, a session id and a nested profile record, each set and
 * read through plain accessors. Every field starts null and stays null until its setter runs, and
 * setters replace values without checks.
 */
package app.exam.nav.session;

public class UserSession {
    private UserDetail detail;
    /**
     * Token and session id are independent; setting one leaves the other unchanged.
     */
    private String token;
    private String sessionId;

    public UserDetail getDetail() {
        return detail;
    }

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }


    public void setDetail(UserDetail userDetail) {
        // Keeps the passed object itself, so later changes made through that reference show up in
        // getDetail; passing null clears the profile.
        detail = userDetail;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Profile fields held as plain strings, dates and sex included, with no parsing or format
     * rules applied here.
     */
    public static class UserDetail {
        private String phone;
        private String avatarUrl;
        private String email;
        private String userId;
        private String nickName;
        private String address;
        private String idCard;
        private String birthday;
        private String sex;
        private String city;

        public String getPhone() {
            return phone;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Returns whatever setUserId last stored, or null if it was never called.
         */
        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAddress() {
            return address;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getCity() {
            return city;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
