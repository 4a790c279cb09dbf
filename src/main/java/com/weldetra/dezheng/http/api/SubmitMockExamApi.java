/*
 * Submits a finished mock exam to app/mockExam/submit by answerSheetId and reads the returned
 * score into Bean as an int.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 提交模拟考试成绩
 */
public final class SubmitMockExamApi implements IRequestApi {
    private int answerSheetId;
    public SubmitMockExamApi setAnswerSheetId(int answerSheetId) {
        this.answerSheetId=answerSheetId;
        return this;
    }

    @Override
    public String getApi() {
        return "app/mockExam/submit";
    }

    public static final class Bean {

        /**
         * If the reply leaves out examScores, it stays 0, which can't be told apart from a real
         * score of 0.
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
