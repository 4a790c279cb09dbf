/*
 * Generic response envelope holding a code, a message and a typed payload. Success is decided from
 * the code alone.
 */
package com.weldetra.dezheng.http.model;

public class HttpData<T> {

    /** 返回码 */
    private int code;
    /** 提示语 */
    private String msg;
    /** 数据 */
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 是否执行成功
     */
    public boolean isSuccess() {
        // Only code 0 counts as success, so any other value, including 2, returns false here.
        return code == 0;
    }

    /**
     * 是否返回了特殊的返回码 2
     */
    public boolean isSpecialCode() {
        return code == 2;
    }
}
