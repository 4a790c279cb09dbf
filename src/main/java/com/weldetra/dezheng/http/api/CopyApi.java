/*
 * Holds only an exam subject number, set through a chained setter. Its Bean has no fields, so no
 * reply data is read.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class CopyApi implements IRequestApi {

    private int examSub;

    public CopyApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "";
    }


    /**
     * 返回数据
     */
    public static final class Bean {


    }
}
