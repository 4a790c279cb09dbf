/*
 * Plain holder for an icon type: its id, its name and an array of icon URL strings, set through
 * the constructor or setters. The getter returns the same array object it holds, so changes made
 * through that array show here.
 */
package com.weldetra.dezheng.http.model;

public class TuBiaoSujiData {
    private String iconTypeId;
    private String iconTypeName;
    private String[] iconUrlList;

    public TuBiaoSujiData(String iconTypeId, String iconTypeName, String[] iconUrlList) {
        this.iconTypeId = iconTypeId;
        this.iconTypeName = iconTypeName;
        this.iconUrlList = iconUrlList;
    }

    public String getIconTypeId() {
        return iconTypeId;
    }

    public String getIconTypeName() {
        return iconTypeName;
    }

    public String[] getIconUrlList() {
        return iconUrlList;
    }

    public void setIconTypeId(String iconTypeId) {
        this.iconTypeId = iconTypeId;
    }

    public void setIconTypeName(String iconTypeName) {
        this.iconTypeName = iconTypeName;
    }

    public void setIconUrlList(String[] iconUrlList) {
        this.iconUrlList = iconUrlList;
    }
}
