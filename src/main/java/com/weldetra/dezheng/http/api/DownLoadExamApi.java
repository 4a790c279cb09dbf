package com.weldetra.dezheng.http.api;

import e.n.d.i.c_2;

/**
 * No response type is declared here, so the caller decides how the result is parsed.
 */
public final class DownLoadExamApi implements c_2 {

    private String examQusVersion;

    public DownLoadExamApi setExamQusVersion(String examQusVersion) {
        this.examQusVersion = examQusVersion;
        return this;
    }

    // 请求路径
    @Override
    public String b() {
        return "app/examQus/downLoad";
    }
}
