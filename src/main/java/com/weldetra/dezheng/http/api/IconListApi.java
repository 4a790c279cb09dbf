/*
 * Pages through icons via app/icon/getIconList. iconTypeId, page and size are set by chained
 * setters and read back by matching getters, and each returned entry is shaped as an IconListBean.
 * IconListBean also carries its own iconTypeId, so entries can be checked against the type that
 * was requested.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public final class IconListApi implements IRequestApi {
    /**
     * Defaults to 0 when setIconTypeId is not called.
     */
    private int iconTypeId;
    private int page;
    private int size;

    public int getIconTypeId() {
        return iconTypeId;
    }

    @Override
    public String getApi() {
        return "app/icon/getIconList";
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public IconListApi setIconTypeId(int iconTypeId) {
        this.iconTypeId = iconTypeId;
        return this;
    }

    public IconListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public IconListApi setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * Implements Serializable, unlike IconTypeListBean, so instances can pass through Java
     * serialization.
     */
    public static final class IconListBean implements Serializable {
        /**
         * createTime is an int, while ExamRecordBean in ExamGradesApi uses a long for its
         * examTime; no unit is fixed here.
         */
        private int createTime;
        private String iconContent;
        private int iconId;
        private String iconImg;
        private String iconTitle;
        private int iconTypeId;
        /**
         * newStatus is kept as a raw int, with no helper here deciding which value counts as new.
         */
        private int newStatus;

        public int getCreateTime() {
            return createTime;
        }

        public String getIconContent() {
            return iconContent;
        }

        public int getIconId() {
            return iconId;
        }

        public String getIconImg() {
            return iconImg;
        }

        public String getIconTitle() {
            return iconTitle;
        }

        public int getIconTypeId() {
            return iconTypeId;
        }

        public int getNewStatus() {
            return newStatus;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setIconContent(String iconContent) {
            this.iconContent = iconContent;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public void setIconTitle(String iconTitle) {
            this.iconTitle = iconTitle;
        }

        public void setIconTypeId(int iconTypeId) {
            this.iconTypeId = iconTypeId;
        }

        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
        }
    }
}
