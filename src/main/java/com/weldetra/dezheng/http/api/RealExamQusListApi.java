/*
 * Requests app/realExam/getQusList for one subject and describes the reply as a Bean holding an
 * answer sheet id and a list of question entries. Here answerSheetId is a string.
 * SubmitRealExamApi.setAnswerSheetId takes an int, so the value needs converting before it can be
 * passed there.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class RealExamQusListApi implements IRequestApi {
    private  int examSub;
    public RealExamQusListApi setExamSub(int examSub) {
        this.examSub=examSub;
        return this;
    }

    @Override
    public String getApi() {
        return "app/realExam/getQusList";
    }

    public static final class Bean{

        private String answerSheetId;
        /**
         * Under Gson, examQusList stays null rather than empty when the reply has no such key, so
         * check it for null before iterating.
         */
        private List<ExamQusListDTO> examQusList;

        public String getAnswerSheetId() {
            return answerSheetId;
        }

        public List<ExamQusListDTO> getExamQusList() {
            return examQusList;
        }

        public void setAnswerSheetId(String answerSheetId) {
            this.answerSheetId=answerSheetId;
        }

        public void setExamQusList(List<ExamQusListDTO> examQusList) {
            this.examQusList=examQusList;
        }

        /**
         * Each entry carries a question number as a string, and its property and type as ints.
         * Unlike the secret paper entries, it has no sort field.
         */
        public static class ExamQusListDTO {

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
                this.examQusNo=examQusNo;
            }

            public void setExamQusProperty(int examQusProperty) {
                this.examQusProperty=examQusProperty;
            }

            public void setExamQusType(int examQusType) {
                this.examQusType=examQusType;
            }
        }
    }
}
