/*
 * Clears selected-question data for one subject through app/selected/remove. The setter returns
 * this, and the fieldless Bean reads no reply data.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 移除选择题数据
 */
public final class SelectRemoveApi implements IRequestApi {
    public SelectRemoveApi setExamSub(int examSub) {
        this.examSub=examSub;
        return this;
    }

    @Override
    public String getApi() {
        return "app/selected/remove";
    }
    public static final class Bean{

    }
    private int examSub;
}
