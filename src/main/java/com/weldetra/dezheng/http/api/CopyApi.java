package com.weldetra.dezheng.http.api;

import e.n.d.i.c_2;

public final class CopyApi implements c_2 {

    private int examSub;

    public CopyApi setExamSub(int examSub) {
        this.examSub = examSub;
        return this;
    }

    // 请求路径
    @Override
    public String b() {
        return "";
    }


    /**
     * 返回数据
     */
    public static final class Bean {


    }
}
