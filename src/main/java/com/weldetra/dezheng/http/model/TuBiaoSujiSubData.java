/*
 * Plain holder for one icon entry: type id, type name, a content string and a new-status value,
 * all kept as strings without checks. The constructor takes type id, type name, content and then
 * new status, an order that differs from the field declarations, so positional calls must follow
 * the parameter list.
 */
package com.weldetra.dezheng.http.model;

public class TuBiaoSujiSubData {
    private String iconContent;
    private String iconTypeId;
    private String iconTypeName;
    private String newStatus;

    public TuBiaoSujiSubData(String iconTypeId, String iconTypeName, String iconContent, String newStatus) {
        this.iconTypeId = iconTypeId;
        this.iconTypeName = iconTypeName;
        this.iconContent = iconContent;
        this.newStatus = newStatus;
    }

    public String getIconContent() {
        return iconContent;
    }

    public String getIconTypeId() {
        return iconTypeId;
    }

    public String getIconTypeName() {
        return iconTypeName;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public void setIconContent(String iconContent) {
        this.iconContent = iconContent;
    }

    public void setIconTypeId(String iconTypeId) {
        this.iconTypeId = iconTypeId;
    }

    public void setIconTypeName(String iconTypeName) {
        this.iconTypeName = iconTypeName;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }
}
