// Stand-in for WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk.openapi). WeChat Pay is billing and there is
// no WeChat app here: the handle sends nothing and answers false, so no payment is ever made through it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return req -> false;
    }
}
