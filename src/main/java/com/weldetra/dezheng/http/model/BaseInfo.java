/*
 * Status wrapper holding an integer code, a message, and a success flag that is a String rather
 * than a boolean.
 */
package com.weldetra.dezheng.http.model;

public class BaseInfo {
    private int code;
    private String msg;
    /**
     * As a String, success must be compared as text, and it is null when never set.
     */
    private String success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
