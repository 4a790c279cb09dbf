/*
 * Carries one practice answer, keyed by subject number rather than by an answer sheet. examSub,
 * examQusNo and answerStatus are set through chained setters and sent as fields. The empty Bean
 * reads nothing from the reply.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class AnswerPracticeApi implements IRequestApi {

    private int answerStatus;
    private String examQusNo;
    private int examSub;

    public AnswerPracticeApi setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "app/practice/answer";
    }

    public AnswerPracticeApi setExamQusNo(String examQusNo) {
        this.examQusNo = examQusNo;
        return this;
    }

    public AnswerPracticeApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }


    /**
     * 返回数据
     */
    public static final class Bean {


    }
}
