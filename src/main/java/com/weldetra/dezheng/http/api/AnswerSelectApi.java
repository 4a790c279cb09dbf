/*
 * Records an answer for the selected-question set. Like the practice request, it is keyed by
 * subject number and question number, not by an answer sheet. Setters chain on one instance, and
 * the empty Bean reads no reply data.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class AnswerSelectApi implements IRequestApi {

    private int answerStatus;
    private String examQusNo;
    private int examSub;

    public AnswerSelectApi setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "app/selected/answer";
    }

    public AnswerSelectApi setExamQusNo(String examQusNo) {
        this.examQusNo = examQusNo;
        return this;
    }

    public AnswerSelectApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }


    /**
     * 返回数据
     */
    public static final class Bean {


    }
}
