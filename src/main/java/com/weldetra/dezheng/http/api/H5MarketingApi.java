/*
 * Builds a request to app/h5Marketing/getList filtered by marketingLocation and marketingType, and
 * defines Bean as the shape of each entry in the reply. Each filter is set by a chained setter
 * that returns the same instance, and both ints default to 0 when their setters are not called.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class H5MarketingApi implements IRequestApi {
    private int marketingLocation;
    private int marketingType;

    public H5MarketingApi setMarketingLocation(int marketingLocation) {
        this.marketingLocation = marketingLocation;
        return this;
    }

    @Override
    public String getApi() {
        return "app/h5Marketing/getList";
    }

    public H5MarketingApi setMarketingType(int marketingType) {
        this.marketingType = marketingType;
        return this;
    }

    /**
     * Reply entry that echoes marketingLocation and marketingType alongside its own id, name and
     * three link strings. loadLink and returnLink each come with an int status field; fixedLink
     * has none.
     */
    public static final class Bean {
        private String fixedLink;
        private String loadLink;
        /**
         * Status code paired with loadLink; no helper here turns it into a boolean, so callers
         * compare the raw int.
         */
        private int loadLinkStatus;
        private int marketingId;
        private int marketingLocation;
        private String marketingName;
        private int marketingType;
        private String returnLink;
        /**
         * Follows the same pattern as loadLinkStatus, but is paired with returnLink.
         */
        private int returnLinkStatus;

        public String getFixedLink() {
            return fixedLink;
        }

        public String getLoadLink() {
            return loadLink;
        }

        public int getLoadLinkStatus() {
            return loadLinkStatus;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public int getMarketingLocation() {
            return marketingLocation;
        }

        public String getMarketingName() {
            return marketingName;
        }

        public int getMarketingType() {
            return marketingType;
        }

        public String getReturnLink() {
            return returnLink;
        }

        public int getReturnLinkStatus() {
            return returnLinkStatus;
        }

        public void setFixedLink(String fixedLink) {
            this.fixedLink = fixedLink;
        }

        public void setLoadLink(String loadLink) {
            this.loadLink = loadLink;
        }

        public void setLoadLinkStatus(int loadLinkStatus) {
            this.loadLinkStatus = loadLinkStatus;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public void setMarketingLocation(int marketingLocation) {
            this.marketingLocation = marketingLocation;
        }

        public void setMarketingName(String marketingName) {
            this.marketingName = marketingName;
        }

        public void setMarketingType(int marketingType) {
            this.marketingType = marketingType;
        }

        public void setReturnLink(String returnLink) {
            this.returnLink = returnLink;
        }

        public void setReturnLinkStatus(int returnLinkStatus) {
            this.returnLinkStatus = returnLinkStatus;
        }
    }
}
