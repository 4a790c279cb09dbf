/*
 * Sends the error book's auto-remove setting as a String, while ErrorBookDetailsApi reports the
 * same setting back as an int. The Bean has no fields.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class AutoRemoveSwitchApi implements IRequestApi {

    private String removeSwitch;

    public AutoRemoveSwitchApi setRemoveSwitch(String removeSwitch) {
        this.removeSwitch = removeSwitch;
        return this;
    }

    // 请求路径
    @Override
    public String getApi() {
        return "app/errorBook/autoRemoveSwitch";
    }


    /**
     * 返回数据
     */
    public static final class Bean {

    }
}
