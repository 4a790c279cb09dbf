// Stand-in for Umeng U-Verify's UMTokenResultListener (see UMVerifyHelper): the result of getLoginToken,
// as the SDK's JSON text.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
