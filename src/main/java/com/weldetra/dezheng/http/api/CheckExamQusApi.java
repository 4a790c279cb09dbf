package com.weldetra.dezheng.http.api;

import e.n.d.i.c_2;

public final class CheckExamQusApi implements c_2 {

    // 请求路径
    @Override
    public String b() {
        return "app/examQus/checkExamQus";
    }

    /**
     * 返回的 Bean
     */
    public static final class CheckExamQusApiBean {
        /**
         * Starts non-null, so callers can read it without a null check unless setExamQusVersion is
         * passed null.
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
