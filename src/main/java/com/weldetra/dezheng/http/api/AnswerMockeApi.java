/*
 * Request parameters for recording one answer in a mock exam. Callers chain the setters on one
 * instance, and answerSheetId, answerStatus and examQusNo are sent as request fields. Any int left
 * unset goes as 0, and the empty Bean means no reply field is read.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class AnswerMockeApi implements IRequestApi {

    private int answerSheetId;
    private int answerStatus;
    private String examQusNo;

    public AnswerMockeApi setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "app/mockExam/answer";
    }

    public AnswerMockeApi setExamQusNo(String examQusNo) {
        this.examQusNo = examQusNo;
        return this;
    }

    public AnswerMockeApi setAnswerSheetId(int answerSheetId) {
        this.answerSheetId = answerSheetId;
        return this;
    }


    /**
     * 返回数据
     */
    public static final class Bean {
    }
}
