/*
 * Asks for the banners at one location and describes each returned banner as a BannerAPIBean. That
 * class is a plain holder whose getters and setters only copy fields. The location is the only
 * request parameter; it is set through a chained setter and sent as 0 if never set.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 轮播广告列表查询接口
 */
public final class BannerAPI implements IRequestApi {

    private int bannerAdLocation;

    public BannerAPI setBannerAdLocation(int bannerAdLocation) {
        this.bannerAdLocation = bannerAdLocation;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "app/banner/getList";
    }


    /**
     * Gson fills these fields by name, so each field name must match its JSON key exactly.
     * Renaming a field leaves it at its default of 0 or null without any error.
     */
    public static final class BannerAPIBean {
        /**
         * bannerAdId is numeric, while bannerAdNo is a separate String field. Nothing here links
         * or checks the two.
         */
        private int bannerAdId;
        private String bannerAdImg;
        private int bannerAdLocation;
        private String bannerAdName;
        private String bannerAdNo;
        /**
         * createTime, startTime and endTime stay as the raw strings from the server. Nothing here
         * parses them or checks whether a banner falls inside its time window.
         */
        private String createTime;
        private String endTime;
        /**
         * redirectLink goes together with redirectType. This class does not branch on the type, so
         * callers decide how to open the link.
         */
        private String redirectLink;
        private int redirectType;
        private String shelfStatus;
        private String startTime;

        public int getBannerAdId() {
            return bannerAdId;
        }

        public String getBannerAdImg() {
            return bannerAdImg;
        }

        public int getBannerAdLocation() {
            return bannerAdLocation;
        }

        public String getBannerAdName() {
            return bannerAdName;
        }

        public String getBannerAdNo() {
            return bannerAdNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRedirectLink() {
            return redirectLink;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public String getShelfStatus() {
            return shelfStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setBannerAdId(int bannerAdId) {
            this.bannerAdId = bannerAdId;
        }

        public void setBannerAdImg(String bannerAdImg) {
            this.bannerAdImg = bannerAdImg;
        }

        public void setBannerAdLocation(int bannerAdLocation) {
            this.bannerAdLocation = bannerAdLocation;
        }

        public void setBannerAdName(String bannerAdName) {
            this.bannerAdName = bannerAdName;
        }

        public void setBannerAdNo(String bannerAdNo) {
            this.bannerAdNo = bannerAdNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setRedirectLink(String redirectLink) {
            this.redirectLink = redirectLink;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public void setShelfStatus(String shelfStatus) {
            this.shelfStatus = shelfStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
