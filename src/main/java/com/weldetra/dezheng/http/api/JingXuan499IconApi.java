/*
 * Requests app/imgServer/getAppIcon for an int examSub, which is 0 until setExamSub is called. The
 * reply is read as a Bean holding a single imgName string.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class JingXuan499IconApi implements IRequestApi {
    private int examSub;

    public JingXuan499IconApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    @Override
    public String getApi() {
        return "app/imgServer/getAppIcon";
    }

    public static final class Bean {
        private String imgName;

        public String getImgName() {
            return imgName;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }
    }
}
