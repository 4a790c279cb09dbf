/*
 * Holds one notice: id, title, details, read status and a time value. The one-argument constructor
 * sets only the id, while the five-argument one sets every field.
 */
package com.weldetra.dezheng.http.model;

public class MessageData {
    private int noticeId;
    private String noticeTitle;
    private String noticeDetails;
    /**
     * Int code with no meaning defined here; it reads 0 on instances built with only an id.
     */
    private int readStatus;
    /**
     * Stored as an int exactly as passed; no unit or conversion is applied in this class.
     */
    private int noticeTime;

    /**
     * Sets only noticeId, so title and details stay null and readStatus and noticeTime stay 0
     * until their setters are called.
     */
    public MessageData(int noticeId) {
        this.noticeId = noticeId;
    }

    public MessageData(int noticeId, String noticeTitle, String noticeDetails, int readStatus, int noticeTime) {
        this.noticeId = noticeId;
        this.noticeTitle = noticeTitle;
        this.noticeDetails = noticeDetails;
        this.readStatus = readStatus;
        this.noticeTime = noticeTime;
    }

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

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
