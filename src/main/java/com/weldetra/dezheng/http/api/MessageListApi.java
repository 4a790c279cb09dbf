/*
 * Pages through messages via app/message/getList, with page and size set by chained setters;
 * unlike IconListApi, it has no getters for them. Each returned message is shaped as a
 * MessageBean.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class MessageListApi implements IRequestApi {
    /**
     * page and size are 0 until set; no bounds are checked.
     */
    private int page;
    private int size;

    public MessageListApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "app/message/getList";
    }

    public MessageListApi setSize(int size) {
        this.size = size;
        return this;
    }

    public static final class MessageBean {
        private String noticeDetails;
        private int noticeId;
        /**
         * noticeTime is an int, and no unit is fixed here.
         */
        private int noticeTime;
        private String noticeTitle;
        private int noticeType;
        private String noticeUrl;
        /**
         * readStatus is a raw int, and no helper here turns it into a read flag. MessageReadAllApi
         * is the request class here that targets app/message/allRead.
         */
        private int readStatus;

        public String getNoticeDetails() {
            return noticeDetails;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public int getNoticeTime() {
            return noticeTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setNoticeDetails(String noticeDetails) {
            this.noticeDetails = noticeDetails;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeTime(int noticeTime) {
            this.noticeTime = noticeTime;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public void setNoticeUrl(String noticeUrl) {
            this.noticeUrl = noticeUrl;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }
    }
}
