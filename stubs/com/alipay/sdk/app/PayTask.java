// Stand-in for Alipay's PayTask (com.alipay.sdk.app, Alipay SDK 15.8.x). Payment is billing and can't be had
// here: every payment answers "not paid" (resultStatus 6001). Whether an order was paid is decided by the
// backend's order query only.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Ignores both arguments and opens no payment, unlike Alipay's payV2.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
