package com.weldetra.dezheng.http.api;

import e.n.d.i.c_2;

public final class AutoRemoveSwitchApi implements c_2 {

    /**
     * Held as a String here, while ErrorBookDetailsApi.Bean reads removeSwitch back as an int.
     */
    private String removeSwitch;

    public AutoRemoveSwitchApi setRemoveSwitch(String removeSwitch) {
        this.removeSwitch = removeSwitch;
        return this;
    }

    // 请求路径
    @Override
    public String b() {
        return "app/errorBook/autoRemoveSwitch";
    }


    /**
     * 返回数据
     */
    public static final class Bean {

    }
}
