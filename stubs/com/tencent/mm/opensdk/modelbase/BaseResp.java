// Stand-in for WeChat OpenSDK's BaseResp (com.tencent.mm.opensdk.modelbase): WeChat's answer to a request.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    /** 0 done, -2 the user left it. */
    public int errCode;
}
