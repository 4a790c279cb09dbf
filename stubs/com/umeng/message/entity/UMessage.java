// Stand-in for Umeng push's UMessage (see PushAgent): a push message, its raw JSON and its body text.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    public String text;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        text = body == null ? null : body.optString("text", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
