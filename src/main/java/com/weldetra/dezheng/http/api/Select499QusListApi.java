/*
 * Requests app/selected/getQusList for one subject and reads each entry into Bean. It shares that
 * path with QusList499Api but has no getter for examSub and no initial value, so examSub stays 0
 * unless set.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class Select499QusListApi implements IRequestApi {
    private   int  examSub;
    public Select499QusListApi setExamSub(int subject) {
        this.examSub=subject;
        return this;
    }

    @Override
    public String getApi() {
        return "app/selected/getQusList";
    }
    /**
     * Entry without examQusSort, so a sort key in the reply has no field here to land in.
     */
    public static final class  Bean{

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
