/*
 * Asks app/practice/getPracticeDetails for the statistics of one exam subject and defines the
 * shape of the result. examSub is the only request field. The class also implements IRequestType,
 * so the request library learns from getType how to encode the body.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * @Description: 获取顺序练习详情
 */
public final class PracticeDetailsApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {

        // Returning BodyType.JSON tells the request library to send the fields as a JSON body.
        // Request classes here that don't implement IRequestType leave that choice to the
        // library's default.
        return  BodyType.JSON;
    }
    private int examSub;
    @Override
    public String getApi() {
        return "app/practice/getPracticeDetails";
    }

    public int getExamSub() {
        return examSub;
    }

    public PracticeDetailsApi setExamSub(int examSub) {
        this.examSub=examSub;
        return this;
    }
    /**
     * Reply holder with three int counters. Any counter absent from the reply stays 0, and
     * accuracy can only hold a whole number.
     */
    public final static class PracticeDetailsApiResult{

        /**
         * finishedNum : 0   //已经做的题目
         * accuracy : 0      //准确率
         * errNum : 0        //错误题目
         */

        private int finishedNum;
        private int accuracy;
        private int errNum;

        public int getAccuracy() {
            return accuracy;
        }

        public int getErrNum() {
            return errNum;
        }

        public int getFinishedNum() {
            return finishedNum;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy=accuracy;
        }

        public void setErrNum(int errNum) {
            this.errNum=errNum;
        }

        public void setFinishedNum(int finishedNum) {
            this.finishedNum=finishedNum;
        }
    }
}
