/*
 * Records one answer on a secret-paper answer sheet. Its three fields match the mock and real-exam
 * answer requests and are filled by chained setters on one instance. Unset ints are sent as 0, and
 * the reply Bean declares no fields.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class AnswerSecretPagerApi implements IRequestApi {

    private int answerSheetId;
    private int answerStatus;
    private String examQusNo;

    public AnswerSecretPagerApi setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "app/secretPaper/answer";
    }

    public AnswerSecretPagerApi setExamQusNo(String examQusNo) {
        this.examQusNo = examQusNo;
        return this;
    }

    public AnswerSecretPagerApi setAnswerSheetId(int answerSheetId) {
        this.answerSheetId = answerSheetId;
        return this;
    }


    /**
     * 返回数据
     */
    public static final class Bean {
    }
}
