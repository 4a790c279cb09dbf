/*
 * Pages through icon types via app/icon/getIconTypeList, with page and size set by chained
 * setters. Each returned type is shaped as an IconTypeListBean carrying its id, its name, a total
 * count and a list of URL strings.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class IconTypeListApi implements IRequestApi {
    private int page;
    private int size;

    public int getPage() {
        return page;
    }

    @Override
    public String getApi() {
        return "app/icon/getIconTypeList";
    }

    public int getSize() {
        return size;
    }

    public IconTypeListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public IconTypeListApi setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * Unlike IconListBean, this class does not implement Serializable.
     */
    public static final class IconTypeListBean {
        /**
         * A separate count; nothing here ties it to the size of iconUrlList.
         */
        private int iconTotal;
        private int iconTypeId;
        private String iconTypeName;
        /**
         * Null until set; no empty-list default is provided.
         */
        private List<String> iconUrlList;

        public int getIconTotal() {
            return iconTotal;
        }

        public int getIconTypeId() {
            return iconTypeId;
        }

        public String getIconTypeName() {
            return iconTypeName;
        }

        public List<String> getIconUrlList() {
            return iconUrlList;
        }

        public void setIconTotal(int iconTotal) {
            this.iconTotal = iconTotal;
        }

        public void setIconTypeId(int iconTypeId) {
            this.iconTypeId = iconTypeId;
        }

        public void setIconTypeName(String iconTypeName) {
            this.iconTypeName = iconTypeName;
        }

        public void setIconUrlList(List<String> iconUrlList) {
            this.iconUrlList = iconUrlList;
        }
    }
}
