/*
 * Carries a submission to app/feedback/add: a contact way, the text content and a list of image
 * strings. Each is set by a chained setter that returns the same instance.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class FanKuiAddApi implements IRequestApi {
    private String contactWay;
    private String content;
    private List<String> imgList;

    @Override
    public String getApi() {
        return "app/feedback/add";
    }

    public FanKuiAddApi setContactWay(String contactWay) {
        this.contactWay = contactWay;
        return this;
    }

    public FanKuiAddApi setContent(String content) {
        this.content = content;
        return this;
    }

    public FanKuiAddApi setImgList(List<String> imgList) {
        this.imgList = imgList;
        return this;
    }
}
