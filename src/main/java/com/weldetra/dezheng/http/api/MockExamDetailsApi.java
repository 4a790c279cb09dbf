package com.weldetra.dezheng.http.api;

import e.n.d.i.c_2;
import e.n.d.i.n;
import e.n.d.m.a;

/**
 * Like ExamProgressApi and LoginApi, this class implements n and returns a.JSON from d(). examSub
 * is an int and stays 0 until set.
 */
public final class MockExamDetailsApi implements c_2, n {
    private int examSub;

    @Override
    public String b() {
        return "app/mockExam/getDetails";
    }

    public int getExamSub() {
        return examSub;
    }

    @Override
    public a d() {
        return a.JSON;
    }

    public MockExamDetailsApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    /**
     * recentAverageScore is an int, so this bean holds only a whole number.
     */
    public static final class Bean {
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
