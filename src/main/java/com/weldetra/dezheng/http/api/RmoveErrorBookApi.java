/*
 * Removes one question from the error book through app/errorBook/removeErrorQus, identified by
 * examQusNo together with examSub. Both setters return this, and the empty Bean reads no reply
 * data.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 移除错题本
 */
public final class RmoveErrorBookApi implements IRequestApi {
    private String examQusNo;
    public RmoveErrorBookApi setExamQusNo(String examQusNo) {
        this.examQusNo=examQusNo;
        return this;
    }

    @Override
    public String getApi() {
        return "app/errorBook/removeErrorQus";
    }

    public RmoveErrorBookApi setExamSub(int examSub) {
        this.examSub=examSub;
        return this;
    }
    private int examSub;
    public static final class Bean{

    }
}
