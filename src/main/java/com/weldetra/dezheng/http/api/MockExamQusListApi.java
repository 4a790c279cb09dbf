/*
 * Asks app/mockExam/getQusList for a question list for one int examSub and reads the reply as
 * Bean. Bean holds an answerSheetId plus a list of ExamQusListDTO entries, each with a question
 * number string and two int codes.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class MockExamQusListApi implements IRequestApi {
    /**
     * 0 until setExamSub is called.
     */
    private int examSub;

    public MockExamQusListApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    @Override
    public String getApi() {
        return "app/mockExam/getQusList";
    }

    public static final class Bean {
        /**
         * A single id returned alongside the whole question list, not one per entry.
         */
        private int answerSheetId;
        private List<ExamQusListDTO> examQusList;

        public int getAnswerSheetId() {
            return answerSheetId;
        }

        public List<ExamQusListDTO> getExamQusList() {
            return examQusList;
        }

        public void setAnswerSheetId(int answerSheetId) {
            this.answerSheetId = answerSheetId;
        }

        public void setExamQusList(List<ExamQusListDTO> examQusList) {
            this.examQusList = examQusList;
        }

        public static class ExamQusListDTO {
            /**
             * examQusNo is a String, so each number is kept as the text received, leading zeros
             * included if present.
             */
            private String examQusNo;
            private int examQusProperty;
            private int examQusType;

            public String getExamQusNo() {
                return examQusNo;
            }

            public int getExamQusProperty() {
                return examQusProperty;
            }

            public int getExamQusType() {
                return examQusType;
            }

            public void setExamQusNo(String examQusNo) {
                this.examQusNo = examQusNo;
            }

            public void setExamQusProperty(int examQusProperty) {
                this.examQusProperty = examQusProperty;
            }

            public void setExamQusType(int examQusType) {
                this.examQusType = examQusType;
            }
        }
    }
}
