/*
 * Requests the statistics at app/selected/getDetails for one subject and reads them into four int
 * counters. setExamSub stores its subject argument in examSub and returns this.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 选择题练习统计
 */
public final class Select499DetailsApi implements IRequestApi {
    private int examSub;
    public Select499DetailsApi setExamSub(int subject) {
        this.examSub=subject;
        return this;
    }

    @Override
    public String getApi() {
        return "app/selected/getDetails";
    }

    /**
     * Unlike PracticeDetailsApiResult, this reply also has unfinishedNum. Any counter missing from
     * the reply stays 0, and accuracy can only hold a whole number because the field is an int.
     */
    public  final static class  Select499DetailsApiBean{


        /**
         * accuracy : 0   //准确率
         * errNum : 0     //错误数量
         * finishedNum : 1  //完成数量
         * unfinishedNum : 0   //未完成数量
         */

        private int accuracy;
        private int errNum;
        private int finishedNum;
        private int unfinishedNum;

        public int getAccuracy() {
            return accuracy;
        }

        public int getErrNum() {
            return errNum;
        }

        public int getFinishedNum() {
            return finishedNum;
        }

        public int getUnfinishedNum() {
            return unfinishedNum;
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

        public void setUnfinishedNum(int unfinishedNum) {
            this.unfinishedNum=unfinishedNum;
        }
    }
}
