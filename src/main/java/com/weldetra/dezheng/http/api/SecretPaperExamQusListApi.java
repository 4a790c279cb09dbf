/*
 * Fetches a question list from app/secretPaper/getQusList for a subject and an exam type, and
 * reads the reply into a Bean holding an answer sheet id and the question entries. Both inputs are
 * ints with no initial value, so one left unset stays 0. setExamSub takes its argument as subject
 * and stores it in examSub.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class SecretPaperExamQusListApi implements IRequestApi {
    private int examSub;
    private int examType;
    public SecretPaperExamQusListApi setExamSub(int subject) {
        this.examSub=subject;
        return this;
    }

    @Override
    public String getApi() {
        return "app/secretPaper/getQusList";
    }
    public SecretPaperExamQusListApi setExamType(int examType) {
        this.examType=examType;
        return this;
    }

    public static final class Bean{

        /**
         * answerSheetId is an int here, the same type that SubmitSecretPaperApi.setAnswerSheetId
         * takes, so the value can be handed to that submit request without conversion.
         */
        private int answerSheetId;
        /**
         * Under Gson this list stays null when the reply has no such key, so check it for null
         * before iterating.
         */
        private List<ExamQusListDTO> examQusList;

        public int getAnswerSheetId() {
            return answerSheetId;
        }

        public List<ExamQusListDTO> getExamQusList() {
            return examQusList;
        }

        public void setAnswerSheetId(int answerSheetId) {
            this.answerSheetId=answerSheetId;
        }

        public void setExamQusList(List<ExamQusListDTO> examQusList) {
            this.examQusList=examQusList;
        }

        /**
         * Entry with the same four fields as QusList499ApiBean: a string number and sort, and an
         * int property and type. A missing int reads as 0.
         */
        public static class ExamQusListDTO {

            private String examQusNo;
            private int examQusProperty;
            private String examQusSort;
            private int examQusType;

            public String getExamQusNo() {
                return examQusNo;
            }

            public int getExamQusProperty() {
                return examQusProperty;
            }

            public String getExamQusSort() {
                return examQusSort;
            }

            public int getExamQusType() {
                return examQusType;
            }

            public void setExamQusNo(String examQusNo) {
                this.examQusNo=examQusNo;
            }

            public void setExamQusProperty(int examQusProperty) {
                this.examQusProperty=examQusProperty;
            }

            public void setExamQusSort(String examQusSort) {
                this.examQusSort=examQusSort;
            }

            public void setExamQusType(int examQusType) {
                this.examQusType=examQusType;
            }
        }
    }
}
