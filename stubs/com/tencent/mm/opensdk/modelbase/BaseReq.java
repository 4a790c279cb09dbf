// Stand-in for WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk.modelbase): the base of requests sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
