/*
 * Calls app/practice/remove for the subject set through setExamSub. The nested Bean declares no
 * fields, so no reply data is read into it.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 移除顺序练习数据
 */
public final class PracticeRemoveApi implements IRequestApi {
    private int examSub;
    public PracticeRemoveApi setExamSub(int examSub) {
        this.examSub=examSub;
        return this;
    }

    @Override
    public String getApi() {
        return "app/practice/remove";
    }

    public static final class  Bean{


    }
}
