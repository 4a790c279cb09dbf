/*
 * Submits an exam answer sheet to app/realExam/submit, carrying only the int answerSheetId. That
 * field is set through the chained setter declared above it.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 提交考试成绩
 */
public final class SubmitRealExamApi implements IRequestApi {

    public  SubmitRealExamApi setAnswerSheetId(int answerSheetId) {
        this.answerSheetId=answerSheetId;
        return this;
    }

    @Override
    public String getApi() {
        return "app/realExam/submit";
    }

    private int answerSheetId;

    public static final class Bean {

        /**
         * examScores is an int, so a score missing from the reply reads the same as a score of 0.
         */
        private int examScores;

        public int getExamScores() {
            return examScores;
        }

        public void setExamScores(int examScores) {
            this.examScores = examScores;
        }
    }
}
