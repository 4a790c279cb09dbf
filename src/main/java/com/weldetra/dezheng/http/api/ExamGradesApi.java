/*
 * Describes a paged request to the app/mine/getRealExamRecord path and the shape of its reply. The
 * caller fills examSub, page and size through chained setters that each return the same instance.
 * The reply is meant to be read as an ExamGradesBean holding summary counts and a list of
 * ExamRecordBean entries.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public final class ExamGradesApi implements IRequestApi {
    /**
     * Held as a String here, while JingXuan499IconApi, MockExamDetailsApi and MockExamQusListApi
     * each hold their examSub as an int.
     */
    private String examSub;
    /**
     * page and size stay 0 until their setters are called; nothing here checks their range.
     */
    private int page;
    private int size;

    public String getExamSub() {
        return examSub;
    }

    @Override
    public String getApi() {
        return "app/mine/getRealExamRecord";
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public ExamGradesApi setExamSub(String examSub) {
        this.examSub = examSub;
        return this;
    }

    public ExamGradesApi setPage(int page) {
        this.page = page;
        return this;
    }

    public ExamGradesApi setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * Summary figures plus the list of attempts; examRecordList has no initializer, so it is null
     * until set and callers must check it before iterating.
     */
    public static final class ExamGradesBean implements Serializable {
        private List<ExamRecordBean> examRecordList;
        private int examNum;
        private int highestScore;
        private int passNum;

        public int getExamNum() {
            return examNum;
        }

        public List<ExamRecordBean> getExamRecordList() {
            return examRecordList;
        }

        public int getHighestScore() {
            return highestScore;
        }

        public int getPassNum() {
            return passNum;
        }

        public void setExamNum(int examNum) {
            this.examNum = examNum;
        }

        public void setExamRecordList(List<ExamRecordBean> examRecordList) {
            this.examRecordList = examRecordList;
        }

        public void setHighestScore(int highestScore) {
            this.highestScore = highestScore;
        }

        public void setPassNum(int passNum) {
            this.passNum = passNum;
        }
    }

    /**
     * One recorded attempt. examTime and elapsedTime are longs while examScore is an int, and no
     * unit is fixed here for either time value.
     */
    public static final class ExamRecordBean implements Serializable {
        private int examScore;
        private long examTime;
        private long elapsedTime;

        public long getElapsedTime() {
            return elapsedTime;
        }

        public int getExamScore() {
            return examScore;
        }

        public long getExamTime() {
            return examTime;
        }

        public void setElapsedTime(long elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public void setExamScore(int examScore) {
            this.examScore = examScore;
        }

        public void setExamTime(long examTime) {
            this.examTime = examTime;
        }
    }
}
