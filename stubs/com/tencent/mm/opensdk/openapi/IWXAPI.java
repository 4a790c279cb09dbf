// Stand-in for WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk.openapi): the handle that sends requests to WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean sendReq(BaseReq req);
}
