/*
 * Fetches the error-book summary for one exam subject, sent as a JSON body. The reply carries the
 * auto-remove setting, today's and the total error counts, and a breakdown by chapter as
 * ErrorQusChapterListDTO items.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * Also implements IRequestType, whose getType() selects a JSON body instead of the default encoding.
 */
public final class ErrorBookDetailsApi implements IRequestApi, IRequestType {

    /**
     * This is the only request field; if left unset it is sent as 0.
     */
    private int examSub;

    // 请求路径
    @Override
    public String getApi() {
        return "app/errorBook/getDetails";
    }


    public ErrorBookDetailsApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    // 以 JSON 形式提交
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * 返回数据
     */
    public static final class Bean {

        /**
         * Comes back as an int, although AutoRemoveSwitchApi sends the setting as a String, so any
         * comparison between the two must convert one form to the other.
         */
        private int removeSwitch;
        private int todayErrorNum;
        private int totalErrorNum;
        /**
         * This is null, not an empty list, when the reply lacks the key, because Gson leaves
         * unmatched fields at their defaults. Check for null before iterating.
         */
        private List<ErrorQusChapterListDTO> errorQusChapterList;

        public int getRemoveSwitch() {
            return removeSwitch;
        }

        public int getTodayErrorNum() {
            return todayErrorNum;
        }

        public int getTotalErrorNum() {
            return totalErrorNum;
        }

        public List<ErrorQusChapterListDTO> getErrorQusChapterList() {
            return errorQusChapterList;
        }

        public void setRemoveSwitch(int removeSwitch) {
            this.removeSwitch = removeSwitch;
        }

        public void setTodayErrorNum(int todayErrorNum) {
            this.todayErrorNum = todayErrorNum;
        }

        public void setTotalErrorNum(int totalErrorNum) {
            this.totalErrorNum = totalErrorNum;
        }

        public void setErrorQusChapterList(List<ErrorQusChapterListDTO> errorQusChapterList) {
            this.errorQusChapterList = errorQusChapterList;
        }

        /**
         * Holds one chapter's entry: errorNum counts the wrong questions in the chapter given by
         * qusChapterId. qusChapterId has the same name and type as the chapter filter in
         * ErrorBookListApi.
         */
        public static class ErrorQusChapterListDTO {
            private int errorNum;
            private int qusChapterId;
            private String qusChapterName;

            public int getErrorNum() {
                return errorNum;
            }

            public int getQusChapterId() {
                return qusChapterId;
            }

            public String getQusChapterName() {
                return qusChapterName;
            }

            public void setErrorNum(int errorNum) {
                this.errorNum = errorNum;
            }

            public void setQusChapterId(int qusChapterId) {
                this.qusChapterId = qusChapterId;
            }

            public void setQusChapterName(String qusChapterName) {
                this.qusChapterName = qusChapterName;
            }
        }
    }
}
