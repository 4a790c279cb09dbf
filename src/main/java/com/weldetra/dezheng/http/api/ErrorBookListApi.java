/*
 * Pages through the wrong questions in the error book for one subject, filtered by query type and
 * chapter. Each reply item is a Bean with a question's number, property, sort value and type.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Posted as JSON through getType(). Every int filter that is not set is sent as its default of 0.
 */
public final class ErrorBookListApi implements IRequestApi, IRequestType {

    private int examSub;
    private int queryType;
    private int qusChapterId;
    /**
     * page and size are sent unchecked, so whether pages count from 0 or from 1 is decided by the
     * server.
     */
    private int page;
    private int size;

    // 请求路径
    @Override
    public String getApi() {
        return "app/errorBook/getErrorQusList";
    }


    public ErrorBookListApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    // 以 JSON 形式提交
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ErrorBookListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public ErrorBookListApi setQueryType(int queryType) {
        this.queryType = queryType;
        return this;
    }

    public ErrorBookListApi setQusChapterId(int qusChapterId) {
        this.qusChapterId = qusChapterId;
        return this;
    }

    public ErrorBookListApi setSize(int size) {
        this.size = size;
        return this;
    }


    /**
     * 返回数据
     */
    public static final class Bean {


        /**
         * examQusNo is the same String question key that the answer requests send.
         */
        private String examQusNo;
        private int examQusProperty;
        /**
         * Declared as Object, so Gson chooses the Java type from the JSON. For example, a number
         * such as 3 arrives as the Double 3.0, a string arrives as a String, and null stays null,
         * so cast with care.
         */
        private Object examQusSort;
        private int examQusType;
        public String getExamQusNo() {
            return examQusNo;
        }

        public int getExamQusProperty() {
            return examQusProperty;
        }

        public Object getExamQusSort() {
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

        public void setExamQusSort(Object examQusSort) {
            this.examQusSort = examQusSort;
        }

        public void setExamQusType(int examQusType) {
            this.examQusType = examQusType;
        }
    }
}
