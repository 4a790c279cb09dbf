/*
 * Requests the question-bank download for one version string, the same kind of value
 * CheckExamQusApi's bean carries. No reply type is declared here.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class DownLoadExamApi implements IRequestApi {

    private String examQusVersion;

    public DownLoadExamApi setExamQusVersion(String examQusVersion) {
        this.examQusVersion = examQusVersion;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "app/examQus/downLoad";
    }
}
