/*
 * Fetches a question list from app/selected/getQusList for one subject, with each entry read into
 * QusList499ApiBean. Select499QusListApi returns the same path, but its entry type has no
 * examQusSort.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 获取练习题目列表
 */
public final class QusList499Api implements IRequestApi {
    /**
     * examSub starts at 1, so a request built without setExamSub asks for subject 1, not 0.
     */
    private int examSub = 1;

    public int getExamSub() {
        return examSub;
    }

    @Override
    public String getApi() {
        return "app/selected/getQusList";
    }

    public QusList499Api setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    public final static class QusList499ApiBean {

        /**
         * examQusNo and examQusSort are strings, while property and type are ints. An entry
         * missing an int field reads as 0, and one missing a string field reads as null.
         */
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
            this.examQusNo = examQusNo;
        }

        public void setExamQusProperty(int examQusProperty) {
            this.examQusProperty = examQusProperty;
        }

        public void setExamQusSort(String examQusSort) {
            this.examQusSort = examQusSort;
        }

        public void setExamQusType(int examQusType) {
            this.examQusType = examQusType;
        }
    }

}
