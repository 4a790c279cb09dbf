/*
 * Submits an answer sheet to app/secretPaper/submit. The setter's parameter is named examSub, but
 * the value it receives is stored in answerSheetId.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 提交秘押试卷成绩
 */
public final class SubmitSecretPaperApi implements IRequestApi {
    private int answerSheetId;
    public SubmitSecretPaperApi setAnswerSheetId(int examSub) {
        this.answerSheetId=examSub;
        return this;
    }

    @Override
    public String getApi() {
        return "app/secretPaper/submit";
    }

    public static final class Bean{

        /**
         * examScores is a string here, unlike the int scores of the mock and real exam submits, so
         * it has to be parsed before it can be used as a number.
         */
        private String examScores;

        public String getExamScores() {
            return examScores;
        }

        public void setExamScores(String examScores) {
            this.examScores = examScores;
        }
    }
}
