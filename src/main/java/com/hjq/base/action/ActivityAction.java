/*
 * Finds the Activity behind any Context by walking down the chain of wrapped base contexts, so
 * helpers that only hold a Context can still reach an Activity.
 */
package com.hjq.base.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 *    desc   : Context 意图处理（扩展非 Activity 需要跳转的需求）
 */
public interface ActivityAction {

    /**
     * 获取 Context
     */
    Context getContext();

    /**
     * 获取 Activity
     */
    default Activity getActivity() {
        Context context = getContext();
        // Stops at the first context that is not a wrapper; if no Activity was met on the way, the
        // result is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
