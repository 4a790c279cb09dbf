/*
 * Queries the current question-bank version, which the reply returns in examQusVersion. The
 * request itself has no parameters.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class CheckExamQusApi implements IRequestApi {

    // 请求路径
    @Override
    public String getApi() {
        return "app/examQus/checkExamQus";
    }

    /**
     * 返回的 Bean
     */
    public static final class CheckExamQusApiBean {
        /**
         * Starts as an empty string, so the getter returns "" instead of null when the reply omits
         * the key.
         */
        private String examQusVersion = "";

        public String getExamQusVersion() {
            return examQusVersion;
        }

        public void setExamQusVersion(String examQusVersion) {
            this.examQusVersion = examQusVersion;
        }
    }
}
