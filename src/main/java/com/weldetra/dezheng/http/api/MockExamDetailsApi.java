/*
 * Requests summary figures for the mock exams of one examSub from app/mockExam/getDetails and
 * models them as Bean, with three int values. The setter returns the same instance, so it can be
 * chained into the call.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Like ExamProgressApi and LoginApi, this class implements IRequestType and returns BodyType.JSON from getType(). examSub
 * is an int and stays 0 until set.
 */
public final class MockExamDetailsApi implements IRequestApi, IRequestType {
    private int examSub;

    @Override
    public String getApi() {
        return "app/mockExam/getDetails";
    }

    public int getExamSub() {
        return examSub;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public MockExamDetailsApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    public static final class Bean {
        /**
         * mockExamNum, passNum and recentAverageScore are separate reply values. Nothing here
         * derives a pass rate from them, and recentAverageScore is held as an int.
         */
        private int mockExamNum;
        private int passNum;
        private int recentAverageScore;

        public int getMockExamNum() {
            return mockExamNum;
        }

        public int getPassNum() {
            return passNum;
        }

        public int getRecentAverageScore() {
            return recentAverageScore;
        }

        public void setMockExamNum(int mockExamNum) {
            this.mockExamNum = mockExamNum;
        }

        public void setPassNum(int passNum) {
            this.passNum = passNum;
        }

        public void setRecentAverageScore(int recentAverageScore) {
            this.recentAverageScore = recentAverageScore;
        }
    }
}
